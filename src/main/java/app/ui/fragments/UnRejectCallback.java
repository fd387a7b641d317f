/*
 * Handles the result of the un-reject request made from ChatMessagesFragment, turning the
 * fragment's open alert dialog into a success or error message. Only a successful HTTP response
 * whose body has an "error" field equal to "0" counts as success, and its OK button opens
 * ChatConvFragment with shouldRefresh set. Every other outcome, including a network failure, sets
 * fourthCheckBox back to checked, either at once or when the error dialog's OK is tapped.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.JsonObject;

import id.ionbit.ionalert.IonAlert;

import in.galrorix.R;
import in.galrorix.ui.activities.CommonMainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnRejectCallback implements Callback<JsonObject> {
    public final ChatMessagesFragment fragment;

    /**
     * On a network or conversion failure, shows the server-error toast and dismisses the dialog at
     * once instead of changing it into an error alert.
     */
    @Override
    public void onFailure(Call<JsonObject> call, Throwable th) {
        Toast.makeText(this.fragment.requireContext(), this.fragment.requireContext().getResources().getString(R.string.server_error), 0).show();
        this.fragment.binding.fourthCheckBox.setChecked(true);
        this.fragment.alertDialog.dismissWithAnimation();
        th.getMessage();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        String str = "onResponse: " + response.body();
        int code = response.code();
        response.message();
        String str2 = "onResponse: " + response.errorBody();
        String str3 = "onResponse: " + response.raw();
        // The body is checked first because Retrofit leaves it null for an unsuccessful response;
        // the "error" comparison ignores case.
        if (response.body() != null && response.isSuccessful()) {
            if (response.body().get("error").getAsString().equalsIgnoreCase("0")) {
        this.fragment.alertDialog.changeAlertType(2);
        this.fragment.alertDialog.setTitleText("Success!").setContentText("This tutor is Un-Rejected. Now, you can receive message from him/her").setConfirmText("OK").showCancelButton(false).setConfirmClickListener(new IonAlert.ClickListener() {

            @Override
            public void onClick(IonAlert sweetAlertDialog) {
                // Navigation goes through the host activity, so the cast needs a
                // CommonMainActivity host.
                sweetAlertDialog.setConfirmClickListener(null);
        Bundle bundle = new Bundle();
                bundle.putBoolean("shouldRefresh", true);
                ((CommonMainActivity) UnRejectCallback.this.fragment.requireActivity()).openFragment("ChatConvFragment", bundle);
                sweetAlertDialog.dismissWithAnimation();
            }
        });
            return;
            }
            // Reached when the server answered but "error" is not "0"; shows the same error dialog
            // as the branch below.
            this.fragment.alertDialog.changeAlertType(1);
            this.fragment.alertDialog.setTitleText(this.fragment.requireContext().getResources().getString(R.string.error_occurred)).setContentText("Try again.").setConfirmText("OK").showCancelButton(false).setConfirmClickListener(new IonAlert.ClickListener() {

                @Override
                public void onClick(IonAlert sweetAlertDialog) {
                    UnRejectCallback.this.fragment.binding.fourthCheckBox.setChecked(true);
                    sweetAlertDialog.setConfirmClickListener(null);
                    sweetAlertDialog.dismissWithAnimation();
                }
            });
            return;
        }
        // A null body or a non-2xx status ends here with the same error dialog.
        this.fragment.alertDialog.changeAlertType(1);
        this.fragment.alertDialog.setTitleText(this.fragment.requireContext().getResources().getString(R.string.error_occurred)).setContentText("Try again.").setConfirmText("OK").showCancelButton(false).setConfirmClickListener(new IonAlert.ClickListener() {

            @Override
            public void onClick(IonAlert sweetAlertDialog) {
                UnRejectCallback.this.fragment.binding.fourthCheckBox.setChecked(true);
                sweetAlertDialog.setConfirmClickListener(null);
                sweetAlertDialog.dismissWithAnimation();
            }
        });
    }

    public UnRejectCallback(ChatMessagesFragment chatMessagesFragment) {
        this.fragment = chatMessagesFragment;
    }
}
