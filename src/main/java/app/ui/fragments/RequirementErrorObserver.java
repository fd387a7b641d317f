/*
 * Reacts to an error JsonObject posted to JobsFragment. It first hides the progress indicator,
 * then branches on "error_type". For "profile_complete" and for "package_type" it shows an alert
 * with the server's "message" as its text; any other string type gives a server-error toast. A
 * body without "error_type" shows nothing. A null body is handed to the ServerErrorToastAction
 * fallback.
 */
package app.ui.fragments;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import app.ui.text.ViewTextHelper;

import app.utils.CoroutineUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import id.ionbit.ionalert.IonAlert;

import in.galrorix.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RequirementErrorObserver<T> implements Observer<JsonObject> {
    public final JobsFragment fragment;

    @Override
    public void onChanged(JsonObject json) {
        JsonObject body = json;
        // Progress is hidden before anything else, so it clears on every emission, including a
        // null one.
        JobsFragment.hideProgress(this.fragment);
        Unit unit = null;
        if (body != null) {
            String log = "getRequirementDetailsErrorResponseBody -> : " + body;
            // With no "error_type" key nothing is shown, but unit is still set, so the fallback
            // below is skipped.
            if (body.has("error_type")) {
                JsonElement errorTypeElement = body.get("error_type");
                Intrinsics.checkNotNullExpressionValue(errorTypeElement, "it.get(\"error_type\")");
                String errorType = errorTypeElement.getAsString();
                if (errorType != null) {
                    // String-switch form: the hash only narrows the choice, and equals confirms
                    // the exact text. A hash match with different text falls to the server-error
                    // toast.
                    int hashCode = errorType.hashCode();
                    if (hashCode != -1876963437) {
                        if (hashCode == -438196465 && errorType.equals("profile_complete")) {
                            JobsFragment jobsFragment = this.fragment;
                            // A missing "message" key fails the non-null check and throws instead
                            // of showing the alert.
                            JsonElement json2 = body.get("message");
                            Intrinsics.checkNotNullExpressionValue(json2, "it.get(\"message\")");
                            String message = json2.getAsString();
                            if (jobsFragment == null) {
                                throw null;
                            }
                            // Cancel dismisses through DismissClickListener.dismissDefault, and
                            // confirm passes the fragment to ProfileNavigationListener.
                            ViewTextHelper.setAlertTexts(new IonAlert(jobsFragment.requireContext(), 3), "Sorry!", message, "OK", "Cancel").setCancelClickListener(DismissClickListener.dismissDefault).setConfirmClickListener(new ProfileNavigationListener(jobsFragment)).show();
                        } else {
                            Toast.makeText(this.fragment.requireContext(), this.fragment.getResources().getString(R.string.server_error), 0).show();
                        }
                    } else if (errorType.equals("package_type")) {
                        JobsFragment jobsFragment2 = this.fragment;
                        JsonElement json3 = body.get("message");
                        Intrinsics.checkNotNullExpressionValue(json3, "it.get(\"message\")");
                        String message2 = json3.getAsString();
                        if (jobsFragment2 == null) {
                            throw null;
                        }
                        // The confirm button reads "Subscribe" here and passes the fragment to
                        // PlansAlertClickListener.
                        ViewTextHelper.setAlertTexts(new IonAlert(jobsFragment2.requireContext(), 3), "Sorry!", message2, "Subscribe", "Cancel").setCancelClickListener(DismissClickListener.dismissDefault).setConfirmClickListener(new PlansAlertClickListener(jobsFragment2)).show();
                    } else {
                        Toast.makeText(this.fragment.requireContext(), this.fragment.getResources().getString(R.string.server_error), 0).show();
                    }
                } else {
                    Toast.makeText(this.fragment.requireContext(), this.fragment.getResources().getString(R.string.server_error), 0).show();
                }
            }
            unit = Unit.INSTANCE;
        }
        // unit stays null only for a null body, which is the one case passed to the
        // ServerErrorToastAction fallback.
        CoroutineUtils.ifNull(unit, new ServerErrorToastAction(this));
    }

    public RequirementErrorObserver(JobsFragment jobsFragment, Ref.BooleanRef marker) {
        this.fragment = jobsFragment;
    }
}
