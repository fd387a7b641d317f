/*
 * Drives an EditPersonalInfoFragment from the network state of one of its requests. Each update is
 * logged with its status, response and failure. The status ordinal then chooses between the
 * fragment's completion call and its companion's progress call. The failure case also passes the
 * state to CoroutineUtils.showNetworkError together with the fragment's context.
 */
package app.affiliation.observers;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.api.model.ApiResponse2;
import app.ui.text.ViewTextHelper;
import app.utils.CoroutineUtils;

public final class QualificationNetworkStateObserver implements Observer<Object> {
    public final EditPersonalInfoFragment fragment;

    public QualificationNetworkStateObserver(EditPersonalInfoFragment editPersonalInfoFragment) {
        fragment = editPersonalInfoFragment;
    }

    @Override
    public void onChanged(Object t) {
        // Each value must be an ApiResponse2 with a non-null status; anything else fails here or
        // at the switch.
        ApiResponse2 networkState = (ApiResponse2) t;
        ViewTextHelper.appendWithLabel(ViewTextHelper.appendStatusWithLabel(ViewTextHelper.newBuilder("onChanged NetworkState: "),
                networkState.status, "onChanged getResponse: "), networkState.response,
                "onChanged getRequestFailure: ").append(networkState.requestFailure).toString();

        // Branches go by the enum ordinal, so reordering its constants changes behaviour. Ordinal
        // 0 shows the host's progress, 1 and 2 only hide it, and 3 also shows the
        // network error. Other ordinals are ignored.
        switch (networkState.status.ordinal()) {
            case 1:
            case 2:
                fragment.notifyHostCompleted();
                break;
            case 3: {
                EditPersonalInfoFragment editPersonalInfoFragment = fragment;
                fragment.notifyHostCompleted();
                // requireContext throws if the fragment is no longer attached, so a failure state
                // arriving after detachment raises here.
                Context requireContext = editPersonalInfoFragment.requireContext();
                CoroutineUtils.showNetworkError(requireContext, networkState);
            }
            break;

            case 0:
                // Progress goes through the companion's static helper, which is given the
                // fragment.
                EditPersonalInfoFragment.Companion.showHostProgress(fragment);
                break;
        }
    }
}
