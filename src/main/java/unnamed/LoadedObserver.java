package unnamed;

import app.api.model.ApiResponse;
import app.institute.coaching.address.EditCoachingAddressFragment;

import y.q.z_2;

/**
 * Fills the edit-address form from each non-null ApiResponse; a null value is ignored.
 * capturedThis must be an EditCoachingAddressFragment.
 */
public final class LoadedObserver<T> implements z_2 {
    public final int switchingField;
    public final Object capturedThis;

    @Override
    public final void onChanged(Object apiResponse) {
        switch (this.switchingField) {
            case 0:
                ApiResponse response = (ApiResponse)apiResponse;
                // Case 0 sets dialogMode before populateFields runs; case 1 leaves dialogMode
                // unchanged.
                if (response != null) {
                    ((EditCoachingAddressFragment)this.capturedThis).dialogMode = true;
                    EditCoachingAddressFragment.populateFields(
                            (EditCoachingAddressFragment)this.capturedThis,
                            response
                    );
                }
                break;
            case 1:
                ApiResponse response1 = (ApiResponse)apiResponse;
                if (response1 != null) {
                    EditCoachingAddressFragment.populateFields(
                            (EditCoachingAddressFragment)this.capturedThis,
                            response1
                    );
                }
                break;
            default:
                // Any switchingField other than 0 or 1 throws NullPointerException.
                throw null;
        }
    }


    public LoadedObserver(int i, Object capturedThis0) {
        this.switchingField = i;
        this.capturedThis = capturedThis0;
    }
}
