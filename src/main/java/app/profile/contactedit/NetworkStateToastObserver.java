/*
 * Watches ApiResponse2 updates for a ContactAddressFragment and acts on the position of the status
 * enum. Ordinal 0 navigates back, and ordinals 1 and 2 finish the activity. Ordinal 3 finishes the
 * activity and then shows a long toast describing the error. A null update only reaches the first
 * logging call and is otherwise ignored. The toast text comes from the error payload when there is
 * one, otherwise from the HTTP code of the response.
 */
package app.profile.contactedit;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.api.model.ErrorResponse;
import app.ui.text.ViewTextHelper;
import app.api.model.ApiResponse2;

import in.galrorix.R;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateToastObserver<T> implements Observer<ApiResponse2> {
    public final ContactAddressFragment fragment;

    public NetworkStateToastObserver(ContactAddressFragment contactAddressFragment) {
        this.fragment = contactAddressFragment;
    }

    @Override
    public void onChanged(ApiResponse2 apiResponse) {
        ViewTextHelper.concatWithItem("onChanged NetworkState- : ", apiResponse);
        if (apiResponse != null) {
            ViewTextHelper.appendResponseAndStartBuilder(ViewTextHelper.appendAndStartBuilder(ViewTextHelper.newBuilder("onChanged NetworkState: "), apiResponse.status, "onChanged NetworkState getResponse: "), apiResponse.response, "onChanged NetworkState getRequestFailure: ").append(apiResponse.metadata).toString();
            int ordinal = apiResponse.status.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            this.fragment.finishActivity();
                            String errorLog = "NetworkState getErrorResponse --->>>> " + apiResponse.payload;
                            ErrorResponse errorResponse = apiResponse.payload;
                            // With a payload, its message is shown only when its error field is
                            // non-null and not "0", and the HTTP code is never consulted. For
                            // example, an error of "0" shows no toast at all.
                            if (errorResponse != null) {
                                String error = errorResponse.error;
                                // An error code of "0" shows no message
                                if (error != null && !Intrinsics.areEqual(error, "0")) {
                                    // The literal 1 is Toast.LENGTH_LONG.
                                    Toast.makeText(this.fragment.requireContext(), apiResponse.payload.message, 1).show();
                                }
                            } else if (apiResponse.response.code() == 417) {
                                Toast.makeText(this.fragment.requireContext(), this.fragment.getResources().getString(R.string.server_error), 1).show();
                            } else {
                                Toast.makeText(this.fragment.requireContext(), ViewTextHelper.newBuilder("Server Error !   Code : ").append(apiResponse.response.code()).toString(), 1).show();
                            }
                        }
                    } else {
                        this.fragment.finishActivity();
                    }
                } else {
                    this.fragment.finishActivity();
                }
            } else {
                this.fragment.navigateBack();
            }
        }
    }
}
