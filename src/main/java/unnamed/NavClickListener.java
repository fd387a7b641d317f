/*
 * Dispatches clicks on the post-requirement screen to a PostRequirementFragment by a code fixed at
 * construction. Code 0 goes back through the hosting activity; codes 1 and 2 open the subjects
 * picker, 3 and 4 the classes picker, 5 and 6 the timing picker, and 7 and 8 the city picker. Each
 * pair of codes gives the same result.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import app.ui.fragments.PostRequirementFragment;

// Click handler for the post-requirement form; switchingField selects the action.
public final class NavClickListener implements View.OnClickListener {
    public final int switchingField;
    /**
     * The PostRequirementFragment the actions run on, cast anew on each click.
     */
    public final Object capturedThis;

    /**
     * requireActivity throws IllegalStateException if the fragment is no longer attached when the
     * click arrives.
     */
    private void onClick0(View it) {
        new Bundle();
        ((PostRequirementFragment) this.capturedThis).requireActivity().onBackPressed();
    }

    private void onClick1(View it) {
        PostRequirementFragment.showSubjectsPicker((PostRequirementFragment) this.capturedThis);
    }

    private void onClick2(View it) {
        PostRequirementFragment.showSubjectsPicker((PostRequirementFragment) this.capturedThis);
    }

    private void onClick3(View it) {
        PostRequirementFragment.showClassesPicker((PostRequirementFragment) this.capturedThis);
    }

    private void onClick4(View it) {
        PostRequirementFragment.showClassesPicker((PostRequirementFragment) this.capturedThis);
    }

    private void onClick5(View it) {
        PostRequirementFragment.showTimingPicker((PostRequirementFragment) this.capturedThis);
    }

    private void onClick6(View it) {
        PostRequirementFragment.showTimingPicker((PostRequirementFragment) this.capturedThis);
    }

    private void onClick7(View it) {
        // stateCode is read at click time, not when the listener is built, so the city picker gets
        // whatever state the fragment holds at that moment.
        PostRequirementFragment.showCityPicker((PostRequirementFragment) this.capturedThis, ((PostRequirementFragment) this.capturedThis).stateCode);
    }

    private void onClick8(View it) {
        PostRequirementFragment.showCityPicker((PostRequirementFragment) this.capturedThis, ((PostRequirementFragment) this.capturedThis).stateCode);
    }

    @Override
    public final void onClick(View view) {
        switch (this.switchingField) {
            case 0:
                onClick0(view);
                break;
            case 1:
                onClick1(view);
                break;
            case 2:
                onClick2(view);
                break;
            case 3:
                onClick3(view);
                break;
            case 4:
                onClick4(view);
                break;
            case 5:
                onClick5(view);
                break;
            case 6:
                onClick6(view);
                break;
            case 7:
                onClick7(view);
                break;
            case 8:
                onClick8(view);
                break;
            default:
                // Codes above 8 or below 0 throw NullPointerException on click.
                throw null;
        }
    }

    public NavClickListener(int i, Object capturedThis0) {
        this.switchingField = i;
        this.capturedThis = capturedThis0;
    }
}
