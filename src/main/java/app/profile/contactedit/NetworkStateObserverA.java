/*
 * Maps each ApiResponse2 emission for ContactAddressFragment onto navigation by the ordinal of its
 * status enum. Ordinal 0 calls navigateBack, ordinals 1 to 3 call finishActivity, and ordinal 3
 * also passes the state to CoroutineUtils.showNetworkError.
 */
package app.profile.contactedit;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.api.model.ApiResponse2;
import app.ui.text.ViewTextHelper;
import app.utils.CoroutineUtils;

public final class NetworkStateObserverA<T> implements Observer {
    public final ContactAddressFragment fragment;

    public NetworkStateObserverA(ContactAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t2) {
        ApiResponse2 networkState = (ApiResponse2) t2;
        // networkState.status is read while building this log text, so a null emission throws here
        // before any branch runs.
        ViewTextHelper.appendResponseAndStartBuilder(ViewTextHelper.appendAndStartBuilder(ViewTextHelper.startBuilder("onChanged NetworkState: "), networkState.status, "onChanged getResponse: "), networkState.response,
                "onChanged getRequestFailure: ").append(networkState.metadata).toString();

        // Any ordinal above 3 leaves the fragment as it is. Reordering the enum's constants
        // changes which branch runs.
        int ordinal = networkState.status.ordinal();
        if (ordinal == 0) {
            this.fragment.navigateBack();
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    this.fragment.finishActivity();
                    Context requireContext = this.fragment.requireContext();
                    CoroutineUtils.showNetworkError(requireContext, networkState);
                }
            } else {
                this.fragment.finishActivity();
            }
        } else {
            this.fragment.finishActivity();
        }
    }
}
