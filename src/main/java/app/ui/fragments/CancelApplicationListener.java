/*
 * Confirm handler for a cancel-application alert in MyApplicationsFragment. With a non-empty jobId
 * it turns the same IonAlert into a waiting state, then sends candleJobApplication with
 * App.authToken and App.apiKey. It reports the outcome in that alert. On success, pressing OK
 * removes the row at the captured position from the fragment's adapter. A missing jobId or a
 * network failure gives a toast, and a rejected response gives an error alert.
 */
package app.ui.fragments;

import android.widget.Toast;

import app.adapters.ApplicationsAdapter;
import app.api.model.MyApplications;
import app.utils.CoroutineUtils;
import app.network.ApiClient;
import app.ui.text.ViewTextHelper;

import com.google.gson.JsonObject;

import id.ionbit.ionalert.IonAlert;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.data.api.ApiServiceInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CancelApplicationListener implements IonAlert.ClickListener {
    /**
     * The application being canceled. A null value is handled the same way as a missing jobId.
     */
    public final MyApplications.Data $application;
    /**
     * Adapter position captured when the handler was built. It is not re-checked against the
     * adapter when the request returns.
     */
    public final int $position;
    public final MyApplicationsFragment fragment;

    @Override
    public final void onClick(IonAlert ionAlert) {
        String jobId;
        MyApplications.Data data = this.$application;
        Unit unit = null;
        // A null application and a null jobId both leave jobId null.
        if (data == null || (jobId = data.jobId) == null) {
            jobId = null;
        }
        boolean hasJobId = true;
        // An empty string counts as missing, the same as null: jobId "" gives hasJobId false.
        if (jobId == null || jobId.length() == 0) {
            hasJobId = false;
        }
        // Setting unit here marks this case as handled, so the fallback at the end does not show a
        // second toast.
        if (!hasJobId) {
            Toast.makeText(this.fragment.requireContext(), this.fragment.getResources().getString(R.string.something_wrong), 0).show();
            ionAlert.dismissWithAnimation();
            unit = Unit.INSTANCE;
        }
        // Only a non-null, non-empty id reaches the request.
        if (hasJobId) {
            // The alert is changed in place rather than replaced: its type, texts and spinner
            // change, and the cancel button is hidden while the request is pending.
            ionAlert.changeAlertType(5);
            ionAlert.setTitleText("Canceling application...");
            ionAlert.setContentText("Please wait");
            ionAlert.setSpinKit("ThreeBounce");
            ionAlert.showCancelButton(false);
            ApiServiceInterface apiService = ApiClient.instance.createService();
            String accessToken = App.authToken;
            // A null App.authToken or App.apiKey throws here, before any request is sent.
            Intrinsics.checkNotNullExpressionValue(accessToken, "App.authToken");
            String accountKey = App.apiKey;
            Intrinsics.checkNotNullExpressionValue(accountKey, "App.apiKey");
            // enqueue sends the call asynchronously. Retrofit on Android delivers onResponse or
            // onFailure on the main thread, so the alert and toasts are updated from there.
            apiService.candleJobApplication(accessToken, accountKey, jobId).enqueue(new Callback<JsonObject>() {
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if (call == null) {
                        Intrinsics.checkNotNullParameter(null, "call");
                        throw null;
                    } else if (t != null) {
                        // requireContext throws IllegalStateException if the fragment has been
                        // detached by the time the callback arrives.
                        Toast.makeText(CancelApplicationListener.this.fragment.requireContext(), CancelApplicationListener.this.fragment.requireContext().getResources().getString(R.string.server_error), 0).show();
                        ionAlert.dismissWithAnimation();
                        t.getMessage();
                    } else {
                        Intrinsics.checkNotNullParameter(null, "t");
                        throw null;
                    }
                }

                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (call == null) {
                        Intrinsics.checkNotNullParameter(null, "call");
                        throw null;
                    } else if (response != null) {
                        ViewTextHelper.newBuilder("onResponse: ").append(response.body()).toString();
                        response.code();
                        response.message();
                        String errorBodyLog = "onResponse: " + response.errorBody();
                        String rawLog = "onResponse: " + response.raw();
                        // Success needs a 2xx code, a non-null body and an "error" field matching
                        // "0". A body without an "error" field gets the error alert.
                        if (response.body() != null && response.isSuccessful()) {
                            JsonObject body = response.body();
                            if (body == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else if (body.has("error") && StringsKt.equals(body.get("error").getAsString(), "0", true)) {
                                ionAlert.changeAlertType(2);
                                ionAlert.setTitleText("Canceled!").setContentText("Your application has been canceled!").setConfirmText("OK").showCancelButton(false).setConfirmClickListener(new IonAlert.ClickListener() {
                                    @Override
                                    public final void onClick(IonAlert ionAlert) {
                                        // The row is removed only when OK is pressed, not when the
                                        // response arrives. A null adapter skips the removal, but
                                        // the alert still closes.
                                        ApplicationsAdapter applicationsAdapter = CancelApplicationListener.this.fragment.adapter;
                                        if (applicationsAdapter != null) {
                                            int i = CancelApplicationListener.this.$position;
                                            // $position must still lie within getItems(), or
                                            // remove throws IndexOutOfBoundsException.
                                            applicationsAdapter.getItems().remove(i);
                                            // Calling notifyItemRemoved after the list has changed
                                            // lets the RecyclerView update only that row.
                                            applicationsAdapter.notifyItemRemoved(i);
                                        }
                                        // The listener is cleared before the dismiss animation, so
                                        // later taps on this alert no longer reach the removal
                                        // code.
                                        ionAlert.setConfirmClickListener(null);
                                        ionAlert.dismissWithAnimation();
                                    }
                                });
                            } else {
                                ionAlert.changeAlertType(1);
                                // A 2xx response whose body does not report error "0" ends here.
                                // Its confirm button uses dismissAfterError, not the
                                // dismissDefault used for failed HTTP responses.
                                ionAlert.setTitleText(CancelApplicationListener.this.fragment.requireContext().getResources().getString(R.string.error_occurred)).setContentText("Your application cannot be canceled! Try again.").setConfirmText("OK").showCancelButton(false).setConfirmClickListener(DismissClickListener.dismissAfterError);
                            }
                        } else {
                            ionAlert.changeAlertType(1);
                            // Non-2xx codes and null bodies end here.
                            ionAlert.setTitleText(CancelApplicationListener.this.fragment.requireContext().getResources().getString(R.string.error_occurred)).setContentText("Your application cannot be canceled! Try again.").setConfirmText("OK").showCancelButton(false).setConfirmClickListener(DismissClickListener.dismissDefault);
                        }
                    } else {
                        Intrinsics.checkNotNullParameter(null, "response");
                        throw null;
                    }
                }
            });
            // unit is set right after enqueue, before any response arrives, so the fallback below
            // does not fire while the request is pending.
            unit = Unit.INSTANCE;
        }
        // unit is set on both paths above, so the toast and dismiss here run only if neither did.
        CoroutineUtils.ifNull(unit, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Toast.makeText(CancelApplicationListener.this.fragment.requireContext(), CancelApplicationListener.this.fragment.getResources().getString(R.string.something_wrong), 0).show();
                ionAlert.dismissWithAnimation();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Arguments are stored as given; nothing is checked until onClick runs.
     */
    public CancelApplicationListener(MyApplicationsFragment myApplicationsFragment, MyApplications.Data application, int position) {
        this.fragment = myApplicationsFragment;
        this.$application = application;
        this.$position = position;
    }
}
