/*
 * Receives profile responses for OwnerInfoFragment. When the status is "0" (case ignored), it
 * stores the data as profileInfo and passes it to updateUI.
 */
package app.institute.coaching.address;

import app.api.model.ProfileResponse;

import kotlin.text.StringsKt;

import androidx.lifecycle.Observer;

public final class MessageObserver<T> implements Observer {
    public final OwnerInfoFragment fragment;

    public MessageObserver(OwnerInfoFragment ownerInfoFragment) {
        this.fragment = ownerInfoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        ProfileResponse profileResponse = (ProfileResponse) value;
        StringBuilder message = new StringBuilder("setupViewModel: messages ");
        message.append(profileResponse);
        message.toString();
        // A null response or any other status leaves profileInfo and the screen unchanged.
        if (profileResponse != null && StringsKt.equals(profileResponse.status, "0", true)) {
            StringBuilder message2 = new StringBuilder("setupViewModel: apiResponse --->>  ");
            message2.append(profileResponse);
            message2.toString();
            OwnerInfoFragment ownerInfoFragment = this.fragment;
            // profileInfo is set before updateUI runs. GenderObserver reads this same field to
            // restore the saved gender, so it must be set before the gender constants arrive for
            // that choice to show.
            ownerInfoFragment.updateUI(ownerInfoFragment.profileInfo = profileResponse.data);
            StringBuilder message3 = new StringBuilder("apiResponse.getData() ");
            ProfileResponse.InstituteProfile instituteProfile = profileResponse.data;
            message3.append(instituteProfile);
            message3.toString();
        }
    }
}
