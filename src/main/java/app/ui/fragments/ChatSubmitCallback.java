/*
 * A Retrofit callback for a chat submission that turns the shared IonAlert into a result dialog. A
 * transport failure shows a toast and closes the alert at once. A response counts as success only
 * when it is HTTP-successful, has a body, and the body's error field reads "0". On success, OK
 * opens ChatConvFragment with shouldRefresh set. On every error path, OK unchecks the checkbox and
 * closes the dialog.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.widget.Toast;
import app.ui.text.ViewTextHelper;


import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.gson.JsonObject;

import id.ionbit.ionalert.IonAlert;

import in.galrorix.R;
import in.galrorix.ui.activities.CommonMainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatSubmitCallback implements Callback<JsonObject> {
    public final IonAlert alert;
    public final ChatMessagesFragment fragment;
    public final MaterialCheckBox checkBox;
    public final String message;

    public ChatSubmitCallback(ChatMessagesFragment fragment, IonAlert alert, String message, MaterialCheckBox checkBox) {
        this.fragment = fragment;
        this.alert = alert;
        this.message = message;
        this.checkBox = checkBox;
    }
                                            
    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // On a transport failure, shows a server error toast while the fragment is attached,
        // unchecks the box and dismisses the alert without waiting for confirmation.
        if (fragment.getContext() != null) {
            // The context check skips the toast when the fragment is already detached, but the
            // checkbox and alert are still reset.
            Toast.makeText(fragment.getContext(), fragment.getContext().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
        }
        checkBox.setChecked(false);
        alert.dismissWithAnimation();

        t.getMessage();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        ViewTextHelper.newBuilder("onResponse: ").append(response.body()).toString();
        response.code();
        response.message();
        String errorString = ViewTextHelper.newBuilder("onResponse: ").append(response.errorBody()).toString();
        errorString = ViewTextHelper.newBuilder("onResponse: ").append(response.raw()).toString();
        // A non-2xx status and a missing body both land in the outer else, which shows the same
        // dialog as a server-reported error.
        if (response.body() != null && response.isSuccessful()) {
            // has is checked before get, so a body without an error field goes to the error
            // branch. Any value other than "0" also counts as an error.
            if (response.body().has("error") && response.body().get("error").getAsString().equalsIgnoreCase("0")) {
                // Alert type 2 goes with the Success! title. The error branches use type 1.
                alert.changeAlertType(2);
                alert.setTitleText("Success!")
                        .setContentText(message)
                        .setConfirmText("OK")
                        .showCancelButton(false)
                        .setConfirmClickListener(sDialog -> {
                            // The listener is cleared before acting, so this handler cannot run a
                            // second time for the same dialog.
                            sDialog.setConfirmClickListener(null);
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("shouldRefresh", true);
                            ((CommonMainActivity) fragment.requireActivity()).openFragment("ChatConvFragment", bundle);
                            sDialog.dismissWithAnimation();
                        });
            } else {
                alert.changeAlertType(1);
                alert.setTitleText(fragment.requireContext().getResources().getString(R.string.error_occurred))
                        .setContentText("Try again.")
                        .setConfirmText("OK")
                        .showCancelButton(false).setConfirmClickListener(sDialog -> {
                    // Here the box is unchecked only when the user confirms the error, whereas
                    // onFailure unchecks it immediately.
                    checkBox.setChecked(false);

                    sDialog.setConfirmClickListener(null);
                    sDialog.dismissWithAnimation();
                });
            }
        } else {
            alert.changeAlertType(1);
            alert.setTitleText(fragment.requireContext().getResources().getString(R.string.error_occurred))
                    .setContentText("Try again.")
                    .setConfirmText("OK")
                    .showCancelButton(false).setConfirmClickListener(sDialog -> {

                checkBox.setChecked(false);
                sDialog.setConfirmClickListener(null);
                sDialog.dismissWithAnimation();
            });
        }
    }

}
