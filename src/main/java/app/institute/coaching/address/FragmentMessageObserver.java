/*
 * Receives profile responses for CentreInfoFragment. When the status is "0" (case ignored), it
 * saves the data as the fragment's instituteProfile and shows it through showProfileInfo.
 */
package app.institute.coaching.address;

import app.api.model.ProfileResponse;

import kotlin.text.StringsKt;

import androidx.lifecycle.Observer;

public final class FragmentMessageObserver<T> implements Observer {
    public final CentreInfoFragment fragment;

    public FragmentMessageObserver(CentreInfoFragment centreInfoFragment) {
        this.fragment = centreInfoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        ProfileResponse profileResponse = (ProfileResponse) value;
        StringBuilder message = new StringBuilder("setupViewModel: messages ");
        message.append(profileResponse);
        message.toString();
        // A null response or any other status leaves instituteProfile and the displayed info
        // unchanged.
        if (profileResponse != null && StringsKt.equals(profileResponse.status, "0", true)) {
            StringBuilder message2 = new StringBuilder("setupViewModel: apiResponse --->>  ");
            message2.append(profileResponse);
            message2.toString();
            CentreInfoFragment centreInfoFragment = this.fragment;
            // The field is assigned first, so showProfileInfo sees instituteProfile already
            // updated. A null data value is passed through as it is.
            centreInfoFragment.showProfileInfo(centreInfoFragment.instituteProfile = profileResponse.data);
            StringBuilder message3 = new StringBuilder("apiResponse.getData() ");
            ProfileResponse.InstituteProfile instituteProfile = profileResponse.data;
            message3.append(instituteProfile);
            message3.toString();
        }
    }
}
