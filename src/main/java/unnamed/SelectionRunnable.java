/*
 * Checks one control of a PostRequirementFragment when run, picked by a code fixed at
 * construction. Codes 0 to 2 check the male, female or no-preference radio button, and codes 3 to
 * 5 check the my-home, tutor-home or online checkbox. Each run only sets its control to checked
 * and never clears another, so running several codes leaves several checkboxes checked.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.RadioButton;

import app.ui.fragments.PostRequirementFragment;

// Checks one control of the post-requirement form; switchingField selects which one.
public final class SelectionRunnable implements Runnable {
    public final int switchingField;
    /**
     * The PostRequirementFragment whose binding holds the controls; it is cast on each run, so a
     * wrong object fails when run, not when built.
     */
    public final Object capturedThis;

    private void run1() {
        RadioButton radioButton = ((PostRequirementFragment) this.capturedThis).getBinding().rbMale;
        // jumpDrawablesToCurrentState after setChecked ends the state-change animation at once, so
        // the control appears checked without animating.
        radioButton.setChecked(true);
        ((PostRequirementFragment) this.capturedThis).getBinding().rbMale.jumpDrawablesToCurrentState();
    }

    private void run2() {
        RadioButton radioButton = ((PostRequirementFragment) this.capturedThis).getBinding().rbFemale;
        radioButton.setChecked(true);
        ((PostRequirementFragment) this.capturedThis).getBinding().rbFemale.jumpDrawablesToCurrentState();
    }

    private void run3() {
        RadioButton radioButton = ((PostRequirementFragment) this.capturedThis).getBinding().rbNoPreference;
        radioButton.setChecked(true);
        ((PostRequirementFragment) this.capturedThis).getBinding().rbNoPreference.jumpDrawablesToCurrentState();
    }

    private void run4() {
        CheckBox checkBox = ((PostRequirementFragment) this.capturedThis).getBinding().cbMyHome;
        // Checkboxes are independent, so this leaves cbTutorHome and cbOnline as they were.
        checkBox.setChecked(true);
        ((PostRequirementFragment) this.capturedThis).getBinding().cbMyHome.jumpDrawablesToCurrentState();
    }

    private void run5() {
        CheckBox checkBox = ((PostRequirementFragment) this.capturedThis).getBinding().cbTutorHome;
        checkBox.setChecked(true);
        ((PostRequirementFragment) this.capturedThis).getBinding().cbTutorHome.jumpDrawablesToCurrentState();
    }

    private void run6() {
        CheckBox checkBox = ((PostRequirementFragment) this.capturedThis).getBinding().cbOnline;
        checkBox.setChecked(true);
        ((PostRequirementFragment) this.capturedThis).getBinding().cbOnline.jumpDrawablesToCurrentState();
    }

    @Override
    public final void run() {
        // Codes map to run1 through run6 one apart; other codes throw NullPointerException.
        switch (this.switchingField) {
            case 0:
                run1();
                break;
            case 1:
                run2();
                break;
            case 2:
                run3();
                break;
            case 3:
                run4();
                break;
            case 4:
                run5();
                break;
            case 5:
                run6();
                break;
            default:
                throw null;
        }
    }

    public SelectionRunnable(int switchingField0, Object capturedThis0) {
        this.switchingField = switchingField0;
        this.capturedThis = capturedThis0;
    }

}
