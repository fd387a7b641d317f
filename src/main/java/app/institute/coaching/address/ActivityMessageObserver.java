/*
 * Receives profile responses for EditPreferenceFragment. When a response has status "0" (case
 * ignored), it stores the response's data on the fragment and passes it to updateUi.
 */
package app.institute.coaching.address;

import app.api.model.ProfileResponse;

import kotlin.text.StringsKt;

import androidx.lifecycle.Observer;

public final class ActivityMessageObserver<T> implements Observer {
    public final EditPreferenceFragment activity;

    public ActivityMessageObserver(EditPreferenceFragment editPreferenceFragment) {
        this.activity = editPreferenceFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        ProfileResponse profileResponse = (ProfileResponse) value;
        StringBuilder message = new StringBuilder("setupViewModel: messages ");
        message.append(profileResponse);
        message.toString();
        // A null response or any other status leaves the fragment's profileResponse and its UI as
        // they were.
        if (profileResponse != null && StringsKt.equals(profileResponse.status, "0", true)) {
            StringBuilder message2 = new StringBuilder("setupViewModel: apiResponse --->>  ");
            message2.append(profileResponse);
            message2.toString();
            EditPreferenceFragment editPreferenceFragment = this.activity;
            // The assignment runs before the call, so profileResponse already holds the new data
            // while updateUi runs. The data is passed as it is, even when it is null.
            editPreferenceFragment.updateUi(editPreferenceFragment.profileResponse = profileResponse.data);
            StringBuilder message3 = new StringBuilder("apiResponse.getData() ");
            ProfileResponse.InstituteProfile instituteProfile = profileResponse.data;
            message3.append(instituteProfile);
            message3.toString();
        }
    }
}
