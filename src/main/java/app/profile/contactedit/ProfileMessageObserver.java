/*
 * Reacts to each StudentProfileInfo emission for EditPersonalInfoFragment: it calls goBack first,
 * then hands the response data to populateFields only when the error code reads "0".
 */
package app.profile.contactedit;

import androidx.lifecycle.Observer;

import app.api.model.StudentProfileInfo;
import app.ui.text.ViewTextHelper;

import kotlin.text.StringsKt;

public final class ProfileMessageObserver<T> implements Observer {
    public final EditPersonalInfoFragment fragment;

    public ProfileMessageObserver(EditPersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t2) {
        StudentProfileInfo message = (StudentProfileInfo) t2;
        // Runs before the null check, so null emissions and error responses still reach goBack.
        this.fragment.goBack();
        String messageLog = "setupViewModel: messages " + message;

        if (message != null) {
            StudentProfileInfo apiResponse = message;
            String error = apiResponse.error;
            if (error != null) {
                // The comparison ignores case. A null error or any other code leaves the fields as
                // they are.
                if (StringsKt.equals(error, "0", true)) {
                    String responseLog = "setupViewModel: apiResponse --->>  " + apiResponse;

                    if (apiResponse.data != null) {
                        ViewTextHelper.startBuilder("apiResponse.getData() ").append(apiResponse.data).toString();
                        this.fragment.populateFields(apiResponse.data);
                    }

                }
            }
        }
    }
}
