/*
 * Handles the server reply to a profile picture upload started from ProfilePictureFragment, in
 * whichever activity hosts that fragment. Both failure and response first call
 * refreshActivityState on the fragment. A successful upload does four things: it renews the ?v=
 * suffix on the two stored image URLs, sets App.flagTwo, rechecks profile completion and shows a
 * toast worded for institutes or for others. It then hands control to the host activity. Every
 * step runs inside a try that swallows exceptions, so a detached fragment or an unexpected body
 * ends the handler silently.
 */
package app.ui.fragments;

import android.widget.Toast;

import app.security.crypto.SecurePreferences;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.ui.activities.CommonMainActivity;
import in.galrorix.ui.activities.CompleteInstituteProfile;
import in.galrorix.ui.activities.CompleteStudentProfile;
import in.galrorix.ui.activities.CompleteTutorProfile;
import in.galrorix.ui.activities.MainActivityInstitute;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePictureUploadCallback
  implements Callback<com.google.gson.JsonObject>
{
  public final ProfilePictureFragment fragment;
  
  public ProfilePictureUploadCallback(ProfilePictureFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onFailure(Call<com.google.gson.JsonObject> call, Throwable error)
  {
    try
    {
      // refreshActivityState runs before the toast, so the fragment's state is reset even if
      // showing the toast throws.
      fragment.refreshActivityState();
      Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.server_error), 0).show();
      error.getMessage();
    }
    catch (Exception ignored) {}
  }
  
  @Override
  public void onResponse(Call<com.google.gson.JsonObject> call, Response<com.google.gson.JsonObject> response)
  {
    try
    {
      fragment.refreshActivityState();
      if (response.code() == 401)
      {
        // A 401 shows a long toast asking for a restart and stops here, leaving the stored URLs
        // unchanged.
        Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.auth_error_restart_app), 1).show();
        return;
      }
      // Any other non-200 code, or an empty body, returns without any message.
      if ((response.code() != 200) || (response.body() == null)) {
        return;
      }
      // Only an error value of "1", in any case, counts as failure; any other value continues on
      // the success path.
      if (response.body().get("error").getAsString().equalsIgnoreCase("1"))
      {
        Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.something_wrong), 0).show();
        return;
      }
      // A timestamp query parameter makes the stored image URLs differ, so cached copies are not reused
      String timestamp = String.valueOf(System.currentTimeMillis());
      // Each key is handled separately, and a missing value is skipped rather than written.
      String smallImageUrl = fragment.securePreferences.getDecryptedString("simU");
      if (smallImageUrl != null)
      {
        // Any earlier suffix is cut first, so repeated uploads replace the version instead of
        // stacking it: pic.jpg?v=100 becomes pic.jpg?v= followed by the new time.
        if (smallImageUrl.contains("?v=")) {
          smallImageUrl = smallImageUrl.substring(0, smallImageUrl.indexOf("?v="));
        }
        String updatedUrl = smallImageUrl.concat("?v=").concat(timestamp);
        SecurePreferences.SecureEditor editor = fragment.securePreferences.edit();
        editor.putEncryptedString("simU", updatedUrl);
        editor.commit();
      }
      String imageUrl = fragment.securePreferences.getDecryptedString("imU");
      if (imageUrl != null)
      {
        if (imageUrl.contains("?v=")) {
          imageUrl = imageUrl.substring(0, imageUrl.indexOf("?v="));
        }
        String updatedUrl = imageUrl.concat("?v=").concat(timestamp);
        SecurePreferences.SecureEditor editor = fragment.securePreferences.edit();
        editor.putEncryptedString("imU", updatedUrl);
        editor.commit();
      }
      // The global App.flagTwo is set to true before the completion check and the host callbacks
      // below run.
      App.flagTwo = Boolean.valueOf(true);
      fragment.checkProfileCompletion();
      // Institute hosts, whether completing a profile or on the institute main screen, get the
      // logo wording; every other host gets the profile picture wording.
      if (((fragment.requireActivity() instanceof CompleteInstituteProfile)) || ((fragment.requireActivity() instanceof MainActivityInstitute))) {
        Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.institute_logo_updated), 0).show();
      } else {
        Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.profile_picture_updated), 0).show();
      }
      // Profile-completion hosts continue with completeProfile(false). CommonMainActivity only
      // refreshes its header, with the account details reloaded, and other hosts get nothing
      // further.
      if ((fragment.requireActivity() instanceof CompleteTutorProfile))
      {
        ((CompleteTutorProfile)fragment.requireActivity()).completeProfile(false);
      }
      else if ((fragment.requireActivity() instanceof CompleteInstituteProfile))
      {
        ((CompleteInstituteProfile)fragment.requireActivity()).completeProfile(false);
      }
      else if ((fragment.requireActivity() instanceof CompleteStudentProfile))
      {
        ((CompleteStudentProfile)fragment.requireActivity()).completeProfile(false);
      }
      else if ((fragment.requireActivity() instanceof CommonMainActivity))
      {
        ((CommonMainActivity)fragment.requireActivity()).populateUserHeader();
        // The account details name the new picture; saving them fills the header again.
        new app.ui.account.AccountDetailsLoader((CommonMainActivity)fragment.requireActivity()).getUserAccountDetails();
      }
    }
    catch (Exception ignored) {}
  }
}
