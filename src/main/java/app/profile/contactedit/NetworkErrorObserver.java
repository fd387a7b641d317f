/*
 * Maps each ApiResponse2 emission for EditPersonalInfoFragment onto navigation and error toasts by
 * the ordinal of its status enum. Ordinal 0 calls proceedToNext and ordinals 1 to 3 call goBack.
 * Ordinal 3 also shows a long toast, chosen from the error payload or the HTTP response code. A
 * null emission is logged and otherwise ignored.
 */
package app.profile.contactedit;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.api.model.ApiResponse2;
import app.api.model.ErrorResponse;
import app.ui.text.ViewTextHelper;

import kotlin.jvm.internal.Intrinsics;

import in.galrorix.R;

public final class NetworkErrorObserver<T> implements Observer {
    public final EditPersonalInfoFragment fragment;

    public NetworkErrorObserver(EditPersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t2) {
        ApiResponse2 networkState = (ApiResponse2) t2;
        ViewTextHelper.concatWithItem("onChanged NetworkState- : ", networkState);

        // A null state passes the log call above but triggers no navigation or toast.
        if (networkState != null) {
            ViewTextHelper.appendResponseAndStartBuilder(ViewTextHelper.appendAndStartBuilder(ViewTextHelper.startBuilder("onChanged NetworkState: "), networkState.status,
                    "onChanged NetworkState getResponse: "), networkState.response, "onChanged NetworkState getRequestFailure: ")
                    .append(networkState.metadata).toString();

            int ordinal = networkState.status.ordinal();
            if (ordinal == 0) {
                EditPersonalInfoFragment.proceedToNext(this.fragment);
            } else if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        this.fragment.goBack();
                        String errorLog = "NetworkState getErrorResponse --->>>> " + networkState.payload;
                        ErrorResponse apiError = networkState.payload;
                        if (apiError != null) {
                            String error = apiError.error;
                            // A payload whose error is null or exactly "0" (case-sensitive here)
                            // produces no toast at all. Duration 1 below is Toast.LENGTH_LONG.
                            if (error != null && !Intrinsics.areEqual(error, "0")) {
                                Toast.makeText(this.fragment.requireContext(), networkState.payload.message, 1).show();
                            }
                        } else if (networkState.response.code() == 417) {
                            Toast.makeText(this.fragment.requireContext(), this.fragment.getResources().getString(R.string.server_error), 1).show();
                        } else {
                            Toast.makeText(this.fragment.requireContext(),
                                    ViewTextHelper.startBuilder("Server Error !   Code : ").append(networkState.response.code()).toString(), 1)
                                    .show();
                        }
                    }
                } else {
                    this.fragment.goBack();
                }
            } else {
                this.fragment.goBack();
            }
        }
    }
}
