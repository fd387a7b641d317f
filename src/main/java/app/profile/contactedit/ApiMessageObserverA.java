/*
 * Reacts to each StudentProfileInfo emission for ContactAddressFragment: it calls finishActivity
 * on the fragment first, then passes the response data to updateUI only when the response's error
 * code reads "0".
 */
package app.profile.contactedit;

import androidx.lifecycle.Observer;

import app.api.model.StudentProfileInfo;
import app.ui.text.ViewTextHelper;

import kotlin.text.StringsKt;

public final class ApiMessageObserverA<T> implements Observer {
    public final ContactAddressFragment fragment;

    public ApiMessageObserverA(ContactAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t2) {
        StudentProfileInfo apiResponse = (StudentProfileInfo) t2;
        // Runs before any null check, so a null emission or an error response still reaches
        // finishActivity.
        this.fragment.finishActivity();

        String messageLog = "setupViewModel: messages " + apiResponse;
        if (apiResponse != null) {

            String error = apiResponse.error;
            if (error != null) {
                // The comparison ignores case. A null error or any other code leaves the UI
                // untouched.
                if (StringsKt.equals(error, "0", true)) {
                    String responseLog = "setupViewModel: apiResponse --->>  " + apiResponse;

                    if (apiResponse.data != null) {
                        ViewTextHelper.startBuilder("apiResponse.getData() ").append(apiResponse.data).toString();
                        this.fragment.updateUI(apiResponse.data);
                    }

                }
            }
        }
    }
}
