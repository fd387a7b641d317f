/*
 * Retrofit callback for the qualification update request of EditQualificationFragment. Both
 * outcomes first call finishEditing. A response is then sorted by HTTP code and by the body's
 * "error" member, with a toast for each handled case.
 */
package app.affiliation.observers;

import android.widget.Toast;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.ui.activities.CompleteTutorProfile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.JsonObject;

public class QualificationUpdateCallback implements Callback<JsonObject> {
    public final EditQualificationFragment qualificationFragment;

    public QualificationUpdateCallback(EditQualificationFragment docActivity) {
        this.qualificationFragment = docActivity;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        this.qualificationFragment.finishEditing();
        t.getMessage();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // finishEditing runs before any check, so it happens on every response, including the
        // error codes below.
        this.qualificationFragment.finishEditing();
        String bodyMessage = "onResponse: " + String.valueOf(response.body());
        response.code();
        response.message();
        String errorMessage = "onResponse: " + response.errorBody();
        String rawMessage = "onResponse: " + response.raw();
        // A 401 shows a long toast with the auth error, and 406 and 405 show the short generic
        // error. Each returns early, so the body is never read for them.
        if (response.code() == 401) {
            Toast.makeText(this.qualificationFragment.requireContext(), this.qualificationFragment.requireContext().getResources().getString(R.string.auth_error_restart_app), 1).show();
            return;
        }
        if (response.code() == 406) {
            Toast.makeText(this.qualificationFragment.requireContext(), this.qualificationFragment.requireContext().getResources().getString(R.string.error_occurred), 0).show();
            return;
        }
        if (response.code() == 405) {
            Toast.makeText(this.qualificationFragment.requireContext(), this.qualificationFragment.requireContext().getResources().getString(R.string.error_occurred), 0).show();
            return;
        }
        // isSuccessful means a 2xx code. A null body, or any other code not handled above, ends
        // with no toast.
        if (response.body() != null && response.isSuccessful()) {
            // Gson's JsonObject.get returns null for a missing member, so the body must carry
            // "error" for this call to succeed.
            if (response.body().get("error").getAsString().equalsIgnoreCase("0")) {
                this.qualificationFragment.updateIpcStatus();
                App.flagTwo = Boolean.TRUE;
                Toast.makeText(this.qualificationFragment.requireContext(), this.qualificationFragment.requireContext().getResources().getString(R.string.qualification_updated), 0).show();
                // Inside CompleteTutorProfile, success also calls completeProfile(false). Under
                // any other activity, only the status update, the flag and the toast apply.
                if (this.qualificationFragment.requireActivity() instanceof CompleteTutorProfile) {
                    ((CompleteTutorProfile) this.qualificationFragment.requireActivity()).completeProfile(false);
                }
            } else {
                Toast.makeText(this.qualificationFragment.requireContext(), this.qualificationFragment.requireContext().getResources().getString(R.string.error_occurred), 0).show();
            }
        }
    }
}
