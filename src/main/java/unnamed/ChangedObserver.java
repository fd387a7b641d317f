/*
 * Observes ApiResponse values for a CoachingAddressFragment and passes each non-null one to
 * populateForm. Code 0 also sets the fragment's useDialogPicker flag to true first, while code 1
 * leaves the flag as it is; null values are ignored in both.
 */
package unnamed;

import app.api.model.ApiResponse;
import app.affiliation.observers.CoachingAddressFragment;

import androidx.lifecycle.Observer;

public final class ChangedObserver<T> implements Observer {
    public final int switchingField;
    /**
     * Must be the CoachingAddressFragment; the cast happens on each change, so a wrong type fails
     * only when a value arrives.
     */
    public final Object capturedThis;

    @Override
    public final void onChanged(Object apiResponse) {
        switch (this.switchingField) {
            case 0:
                ApiResponse response = (ApiResponse)apiResponse;
                if (response != null) {
                    ((CoachingAddressFragment)this.capturedThis).useDialogPicker = true;
                    CoachingAddressFragment.populateForm(
                            (CoachingAddressFragment)this.capturedThis,
                            response
                    );
                }
                break;
            case 1:
                ApiResponse response1 = (ApiResponse)apiResponse;
                if (response1 != null) {
                    CoachingAddressFragment.populateForm(
                            (CoachingAddressFragment)this.capturedThis,
                            response1
                    );
                }
                break;
            default:
                // Any code other than 0 or 1 throws NullPointerException on the first change.
                throw null;
        }
    }


    public ChangedObserver(int i, Object capturedThis0) {
        this.switchingField = i;
        this.capturedThis = capturedThis0;
    }
}
