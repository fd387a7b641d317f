/*
 * Receives profile responses. Only when the status is 0, compared case-insensitively, it stores
 * the response data on the owning fragment and binds that data to the screen.
 */
package app.institute.coaching.address;

import app.api.model.ProfileResponse;

import kotlin.text.StringsKt;

import androidx.lifecycle.Observer;

public final class SetupMessageObserver<T> implements Observer {
    public final EditCoachingAddressFragment owner;

    public SetupMessageObserver(EditCoachingAddressFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        ProfileResponse profileResponse = (ProfileResponse) obj;
        StringBuilder sb = new StringBuilder();
        sb.append("setupViewModel: messages ");
        sb.append(profileResponse);
        sb.toString();
        // A null response or any other status leaves the fragment untouched, so previously bound
        // data stays on screen.
        if (profileResponse == null || !StringsKt.equals(profileResponse.status, "0", true)) {
            return;
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("setupViewModel: apiResponse --->>  ");
        sb2.append(profileResponse);
        sb2.toString();
        EditCoachingAddressFragment fragment = this.owner;
        // profileResponse is set before bindProfile runs, so code called during binding sees the
        // new data in the field.
        fragment.profileResponse = profileResponse.data;
        fragment.bindProfile(profileResponse.data);
        StringBuilder sb3 = new StringBuilder();
        sb3.append("apiResponse.getData() ");
        sb3.append(profileResponse.data);
        sb3.toString();
    }
}
