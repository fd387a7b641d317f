/*
 * Observes ApiResponse values for an EditCoachingAddressFragment and hands each non-null one to
 * populateFields. Code 0 also sets dialogMode to true before filling, code 1 only fills, and a
 * null value does nothing.
 */
package unnamed;

import app.api.model.ApiResponse;
import app.institute.coaching.address.EditCoachingAddressFragment;

import androidx.lifecycle.Observer;

public final class LoadedObserver<T> implements Observer {
    public final int switchingField;
    public final Object capturedThis;

    @Override
    public final void onChanged(Object apiResponse) {
        switch (this.switchingField) {
            case 0:
                // The raw Observer delivers Object, so a value that is not an ApiResponse throws
                // ClassCastException here.
                ApiResponse response = (ApiResponse)apiResponse;
                if (response != null) {
                    ((EditCoachingAddressFragment)this.capturedThis).dialogMode = true;
                    ((EditCoachingAddressFragment)this.capturedThis).populateFields(response);
                }
                break;
            case 1:
                ApiResponse response1 = (ApiResponse)apiResponse;
                if (response1 != null) {
                    ((EditCoachingAddressFragment)this.capturedThis).populateFields(response1);
                }
                break;
            default:
                // Other codes throw NullPointerException when a value arrives.
                throw null;
        }
    }


    public LoadedObserver(int i, Object capturedThis0) {
        this.switchingField = i;
        this.capturedThis = capturedThis0;
    }
}
