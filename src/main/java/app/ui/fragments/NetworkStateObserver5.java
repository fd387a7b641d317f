package app.ui.fragments;

import androidx.lifecycle.Observer;

import app.api.model.ApiResponse2;
import app.utils.CoroutineUtils;
import in.galrorix.ui.activities.CommonMainActivity;

/**
 * The contact form's loading of states and cities: the progress overlay while a request runs,
 * hidden when it ends, and the error shown when it failed.
 */
public final class NetworkStateObserver5 implements Observer<ApiResponse2> {
    public final ContactTutorFragment fragment;

    public NetworkStateObserver5(ContactTutorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ApiResponse2 networkState) {
        if (networkState == null || !(fragment.getActivity() instanceof CommonMainActivity)) return;
        CommonMainActivity activity = (CommonMainActivity) fragment.requireActivity();
        switch (networkState.status) {
            case RUNNING:
                activity.showProgress();
                break;
            case FAILED:
                activity.hideProgress();
                CoroutineUtils.showNetworkError(fragment.requireContext(), networkState);
                break;
            default:
                activity.hideProgress();
                break;
        }
    }
}
