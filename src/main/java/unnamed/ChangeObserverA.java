/*
 * Observes API responses for a contact address fragment, with the mode choosing one of two
 * handlers. Both handlers pass a non-null response to populateFromData and ignore null.
 */
package unnamed;

import app.api.model.ApiResponse;
import app.profile.contactedit.ContactAddressFragment;
import androidx.lifecycle.Observer;

public final class ChangeObserverA<T> implements Observer {
    public final int mode;
    public final Object target;

    public ChangeObserverA(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object response) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                ApiResponse response2 = (ApiResponse) response;
                if (response2 != null) {
                    String message = "onChanged cities: " + response2;
                    ((ContactAddressFragment) this.target).populateFromData(response2);
                    return;
                }
                return;
            }
            // Modes other than 0 and 1 throw a NullPointerException here.
            throw null;
        } else {
            ApiResponse response3 = (ApiResponse) response;
            if (response3 != null) {
                ((ContactAddressFragment) this.target).setUseCityPicker(true);
                String message = "onChanged constants: " + response3;
                ((ContactAddressFragment) this.target).populateFromData(response3);
            }
        }
    }
}
