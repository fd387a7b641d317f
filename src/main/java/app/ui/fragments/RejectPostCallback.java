/*
 * Handles the server reply to rejecting a post from the chat screen's reject dialog, whose
 * progress bar and button are swapped while the call runs. A failure restores the button, shows a
 * server-error toast, unticks the fourth checkbox and closes the dialog. A reply with a body, a
 * successful code and an "error" value of "0" marks the button Successful, closes the dialog and
 * opens ChatConvFragment with shouldRefresh set. Any other reply restores the button and shows a
 * retry toast, leaving the dialog open.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonObject;

import in.galrorix.R;
import in.galrorix.ui.activities.CommonMainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RejectPostCallback
  implements Callback<JsonObject>
{
  public final ChatMessagesFragment fragment;
  public final ProgressBar progressBar;
  public final MaterialButton button;
  public final AlertDialog dialog;
  
  public RejectPostCallback(ChatMessagesFragment fragment, ProgressBar progressBar, MaterialButton button, AlertDialog dialog)
  {
    this.fragment = fragment;
    this.progressBar = progressBar;
    this.button = button;
    this.dialog = dialog;
  }
  
  @Override
  public void onFailure(Call<JsonObject> call, Throwable error)
  {
    // 8 is View.GONE and 0 is View.VISIBLE, so the progress bar gives way to the button again.
    progressBar.setVisibility(8);
    button.setVisibility(0);
    Toast.makeText(fragment.requireContext(), fragment.requireContext().getResources().getString(R.string.server_error), 0).show();
    fragment.binding.fourthCheckBox.setChecked(false);
    dialog.dismiss();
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
      if (response.body().get("error").getAsString().equalsIgnoreCase("0"))
      {
        progressBar.setVisibility(8);
        button.setVisibility(0);
        button.setText("Successful");
        Toast.makeText(fragment.requireContext(), "Post rejected successfully", 0).show();
        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldRefresh", true);
        dialog.dismiss();
        ((CommonMainActivity)fragment.requireActivity()).openFragment("ChatConvFragment", bundle);
        return;
      }
    }
    // On this path the dialog stays open and the checkbox stays ticked, so the user can press the
    // button again.
    progressBar.setVisibility(8);
    button.setVisibility(0);
    Toast.makeText(fragment.requireContext(), "Cannot reject post. Try again.", 0).show();
  }
}
