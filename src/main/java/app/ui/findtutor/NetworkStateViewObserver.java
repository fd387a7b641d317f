/*
 * Maps each network status emission onto a TutorFilterSheet's progress indicator. Ordinal 0 shows
 * it and ordinals 1 to 3 hide it, and ordinal 3 also shows a short failure toast.
 */
package app.ui.findtutor;

import android.widget.Toast;

import app.api.model.ApiResponse2;

import androidx.lifecycle.Observer;

public final class NetworkStateViewObserver implements Observer<ApiResponse2> {
    /**
     * Holds the sheet that receives every progress call and supplies the context for the toast.
     */
    public final TutorFilterSheet viewModel;

    public NetworkStateViewObserver(TutorFilterSheet tutorFilterSheet) {
        this.viewModel = tutorFilterSheet;
    }

    @Override
    public void onChanged(ApiResponse2 apiResponse2) {
        StringBuilder sb = new StringBuilder();
        sb.append("onChanged NetworkState: ");
        // A null emission throws here, because status is read before any check.
        sb.append(apiResponse2.status);
        sb.append("onChanged getResponse: ");
        sb.append(apiResponse2.response);
        sb.append("onChanged getRequestFailure: ");
        sb.append(apiResponse2.metadata);
        sb.toString();
        // 0 shows progress, 1 and 2 hide it, and 3 hides it and shows a toast. Other ordinals
        // leave progress untouched. This relies on the enum's declaration order.
        int ordinal = apiResponse2.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // Ordinal 2 has its own branch, but it does the same as ordinal 1 by hiding
                    // progress and returning.
                    this.viewModel.hideProgress();
                    return;
                } else if (ordinal != 3) {
                    return;
                }
                this.viewModel.hideProgress();
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.viewModel.getContext(), "REQUEST FAILED", 0).show();
                return;
            }
            this.viewModel.hideProgress();
            return;
        }
        this.viewModel.showProgress();
    }
}
