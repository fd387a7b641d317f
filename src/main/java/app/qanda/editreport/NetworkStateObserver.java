/*
 * Drives the progress overlay of RequestDemoClassSheet from network state updates. The status
 * enum's declaration position decides the action: position 0 shows the overlay, and positions 1 to
 * 3 hide it. Position 3 also shows a network error built from the whole state object. Other
 * positions change nothing, and a null update ends in a NullPointerException.
 */
package app.qanda.editreport;

import android.content.Context;
import android.widget.RelativeLayout;

import app.utils.CoroutineUtils;
import app.api.model.ApiResponse2;
import app.viewmodel.StateViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class NetworkStateObserver<T> implements Observer {
    public final StateViewModel viewModel;
    public final RequestDemoClassSheet fragment;


    public NetworkStateObserver(StateViewModel viewModel, RequestDemoClassSheet requestDemoDialog) {
        this.viewModel = viewModel;
        this.fragment = requestDemoDialog;
    }

    @Override
    public void onChanged(Object o) {
        ApiResponse2 networkState = (ApiResponse2) o;
        if (networkState == null) {
            Intrinsics.checkNotNullParameter(null, "networkState");
            throw null;
        }

        CoroutineUtils.logTag(viewModel);
        String tag = "onChanged NetworkState: " + networkState.status;

        CoroutineUtils.logTag(viewModel);
        tag = "onChanged getResponse: " + networkState.response;

        CoroutineUtils.logTag(viewModel);
        tag = "onChanged getRequestFailure: " + networkState.metadata;
        // The ordinal follows the order in which the status enum declares its constants, so
        // reordering that enum changes what each branch handles.
        int status = networkState.status.ordinal();
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    if (status == 3) {
                       fragment.hideProgressBar();
                        Context requireContext = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        CoroutineUtils.showNetworkError(requireContext, networkState);
                    }
                } else {
                    fragment.hideProgressBar();
                }
            } else {
               fragment.hideProgressBar();
            }
        } else {
            // Showing goes through the binding's progress layout directly, while hiding goes
            // through the sheet's hideProgressBar.
            RelativeLayout relativeLayout = fragment.getBinding().myProgressBar.relativeLayout;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.myProgressBar.relativeLayout");
            CoroutineUtils.show(relativeLayout);
        }
    }
}
