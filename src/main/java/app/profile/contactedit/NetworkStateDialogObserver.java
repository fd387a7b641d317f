/*
 * Watches ApiResponse2 updates for a StudentPreferenceFragment and moves the screen according to
 * the position of the status enum. Ordinal 0 opens the home screen, and ordinals 1 and 2 close the
 * screen. Ordinal 3 closes the screen and then shows a network error built from the response,
 * using the fragment's context. Any other ordinal does nothing.
 */
package app.profile.contactedit;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.api.model.ApiResponse2;
import app.utils.CoroutineUtils;
import app.ui.text.ViewTextHelper;

public final class NetworkStateDialogObserver<T> implements Observer<ApiResponse2> {
    public final StudentPreferenceFragment fragment;

    public NetworkStateDialogObserver(StudentPreferenceFragment studentPreferenceFragment) {
        this.fragment = studentPreferenceFragment;
    }

    @Override
    public void onChanged(ApiResponse2 apiResponse) {
        // apiResponse must be non-null, since its status is read here with no null check, unlike
        // the toast observer.
        ViewTextHelper.appendResponseAndStartBuilder(ViewTextHelper.appendAndStartBuilder(ViewTextHelper.newBuilder("onChanged NetworkState: "), apiResponse.status, "onChanged getResponse: "), apiResponse.response, "onChanged getRequestFailure: ").append(apiResponse.metadata).toString();
        int ordinal = apiResponse.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        this.fragment.closeScreen();
                        Context requireContext = this.fragment.requireContext();
                        CoroutineUtils.showNetworkError(requireContext, apiResponse);
                    }
                } else {
                    this.fragment.closeScreen();
                }
            } else {
                this.fragment.closeScreen();
            }
        } else {
            this.fragment.openHomeScreen(this.fragment);
        }
    }
}
