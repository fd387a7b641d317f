/*
 * The same two-mode observer, here aimed at a tutor contact fragment through its static
 * bindTutorInfo. Although the class is a typed Observer<T>, each value is still cast to
 * ApiResponse, so values of any other type fail with a ClassCastException.
 */
package unnamed;

import app.api.model.ApiResponse;
import app.ui.fragments.ContactTutorFragment;
import androidx.lifecycle.Observer;

public final class ChangeObserverB<T> implements Observer<T> {
    public final int mode;
    public final Object target;

    public ChangeObserverB(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(T response) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                ApiResponse response2 = (ApiResponse) response;
                if (response2 != null) {
                    String message = "onChanged cities: " + response2;
                    ContactTutorFragment.bindTutorInfo((ContactTutorFragment) this.target, response2);
                    return;
                }
                return;
            }
            throw null;
        } else {
            ApiResponse response3 = (ApiResponse) response;
            if (response3 != null) {
                ((ContactTutorFragment) this.target).isCityPickerMode = true;
                String message = "onChanged constants: " + response3;
                ContactTutorFragment.bindTutorInfo((ContactTutorFragment) this.target, response3);
            }
        }
    }
}
