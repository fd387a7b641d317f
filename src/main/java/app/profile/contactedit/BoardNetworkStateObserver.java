/*
 * Maps each ApiResponse2 emission for EditPersonalInfoFragment onto navigation by the ordinal of
 * its status enum. Ordinal 0 calls the static proceedToNext, ordinals 1 to 3 call goBack, and
 * ordinal 3 also hands the whole state to CoroutineUtils.showNetworkError.
 */
package app.profile.contactedit;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.api.model.ApiResponse2;
import app.ui.text.ViewTextHelper;
import app.utils.CoroutineUtils;

public final class BoardNetworkStateObserver<T> implements Observer {
    public final EditPersonalInfoFragment fragment;

    public BoardNetworkStateObserver(EditPersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t2) {
        ApiResponse2 networkState = (ApiResponse2) t2;
        // networkState.status is read while building this log text, so a null emission throws here
        // before any branch runs.
        ViewTextHelper.appendResponseAndStartBuilder(ViewTextHelper.appendAndStartBuilder(ViewTextHelper.startBuilder("onChanged NetworkState: "), networkState.status, "onChanged getResponse: "), networkState.response,
                "onChanged getRequestFailure: ").append(networkState.metadata).toString();

        // Branching is by enum position, so reordering the enum's constants changes which branch
        // runs. Any ordinal above 3 does nothing.
        int ordinal = networkState.status.ordinal();
        if (ordinal == 0) {
            EditPersonalInfoFragment.proceedToNext(this.fragment);
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    this.fragment.goBack();
                    Context requireContext = this.fragment.requireContext();
                    CoroutineUtils.showNetworkError(requireContext, networkState);
                }
            } else {
                this.fragment.goBack();
            }
        } else {
            this.fragment.goBack();
        }
    }
}
