/*
 * Handles the server reply to cancelling an application from the chat screen, and drives an
 * IonAlert that is already on screen. A network failure shows a server-error toast, unticks the
 * fragment's second checkbox and closes the alert. A reply counts as success only when it is
 * HTTP-successful, has a body, and its "error" field reads "0" in any case. On success the alert
 * becomes a confirmation whose OK opens ChatConvFragment with shouldRefresh set. Any other reply
 * turns the alert into an error whose OK unticks the checkbox.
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

public class CancelApplicationCallback
  implements Callback<JsonObject>
{
  public final ChatMessagesFragment fragment;
  public final IonAlert alert;
  
  public CancelApplicationCallback(ChatMessagesFragment fragment, IonAlert alert)
  {
    this.fragment = fragment;
    this.alert = alert;
  }
  
  @Override
  public void onFailure(Call<JsonObject> call, Throwable error)
  {
    Toast.makeText(fragment.requireContext(), fragment.requireContext().getResources().getString(R.string.server_error), 0).show();
    // Unticking the checkbox reverts the user's choice so the screen matches the cancellation that
    // did not happen.
    fragment.binding.secondCheckBox.setChecked(false);
    alert.dismissWithAnimation();
    error.getMessage();
  }
  
  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response)
  {
    StringBuilder message = new StringBuilder();
    message.append("onResponse: ");
    message.append(response.body());
    message.toString();
    response.code();
    response.message();
    message = new StringBuilder();
    message.append("onResponse: ");
    message.append(response.errorBody());
    message.toString();
    message = new StringBuilder();
    message.append("onResponse: ");
    message.append(response.raw());
    message.toString();
    if ((response.body() != null) && (response.isSuccessful())) {
      // The has("error") check comes first, so a body without that field falls through to the
      // error alert instead of being read.
      if (response.body().has("error") && response.body().get("error").getAsString().equalsIgnoreCase("0"))
      {
        alert.changeAlertType(2);
        alert.setTitleText("Canceled!").setContentText("Your application has been canceled!").setConfirmText("OK").showCancelButton(false).setConfirmClickListener(clickedAlert -> {
          // The listener is cleared before navigating, so a repeated tap does not run this
          // navigation again.
          clickedAlert.setConfirmClickListener(null);
          Bundle bundle = new Bundle();
          bundle.putBoolean("shouldRefresh", true);
          ((CommonMainActivity)fragment.requireActivity()).openFragment("ChatConvFragment", bundle);
          clickedAlert.dismissWithAnimation();
        });
        // Returning here skips the error alert below, which every other path reaches.
        return;
      }
    }
    alert.changeAlertType(1);
    alert.setTitleText(fragment.requireContext().getResources().getString(R.string.error_occurred)).setContentText("Your application cannot be canceled! Try again.").setConfirmText("OK").showCancelButton(false).setConfirmClickListener(clickedAlert -> {
      fragment.binding.secondCheckBox.setChecked(false);
      clickedAlert.setConfirmClickListener(null);
      clickedAlert.dismissWithAnimation();
    });
  }
}
