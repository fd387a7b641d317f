/*
 * Change-password screen. onCreateView builds the form binding by hand, gets the
 * NotificationsViewModel, and observes two live data streams from its repository's service: one
 * for the reply body and one for request state. onSaveClicked validates the three fields and, when
 * they pass, calls changePassword on that service, after which the screen reacts only through
 * those observers. onNetworkStateChanged drives the activity's progress indicator, a retry
 * snackbar and error toasts by status ordinal, and retryRequest reruns a failed request. binding
 * and viewModel are set in onCreateView and cleared in onDestroy, and the handlers rely on them in
 * between.
 */
package app.ui.fragments;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import app.api.model.ApiResponse2;
import app.api.model.ErrorResponse;
import app.databinding.CredentialsFormBinding;
import app.viewmodel.NotificationsViewModel;

import ads.AppUtils;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.ui.activities.CommonMainActivity;
import app.ui.text.ViewTextHelper;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class PasswordChangeFragment extends Fragment {

    /**
     * Built in onCreateView from views found by ID. It is null before that and after onDestroy.
     */
    public CredentialsFormBinding binding;
    public NotificationsViewModel viewModel;
    /**
     * Holds the most recent "Request Failed!" snackbar so retryRequest can dismiss it before
     * retrying. It is replaced each time an ordinal-2 state arrives.
     */
    public Snackbar retrySnackbar;

    /**
     * Hides the activity's progress indicator. Any exception is swallowed, such as requireActivity
     * failing when the fragment is detached or the activity not being a CommonMainActivity, so a
     * late state update cannot crash the screen.
     */
    public final void hideLoader() {
        try {
            CommonMainActivity activity = (CommonMainActivity) requireActivity();
            activity.hideProgress();
        } catch (Exception ignored) {
        }
    }

    /**
     * Hides the soft keyboard and drops focus from all three fields after a submit. The returned
     * value is always null.
     */
    public Object clearInputFocus() {
        AppUtils.hideKeyboard(requireActivity());
        this.binding.oldPassword.clearFocus();
        this.binding.newPassword.clearFocus();
        this.binding.confirmPassword.clearFocus();
        return null;
    }

    /**
     * Checks run in this order and only the first failure is shown: empty old password, empty new
     * password, any field shorter than 6 characters, then new and confirm differing. For example,
     * old "abc123", new "secret1" and confirm "secret2" pass the length check and stop at the
     * mismatch toast.
     */
    public void onSaveClicked(View v) {
        String oldPassword = ViewTextHelper.getTrimmedText(this.binding.oldPassword);
        String newPassword = ViewTextHelper.getTrimmedText(this.binding.newPassword);
        String confirmPassword = ViewTextHelper.getTrimmedText(this.binding.confirmPassword);
        if (oldPassword.isEmpty()) {
            Toast.makeText(requireContext(), "Enter your old password!", Toast.LENGTH_SHORT).show();
        } else if (newPassword.isEmpty()) {
            Toast.makeText(requireContext(), "Enter your new password!", Toast.LENGTH_SHORT).show();
        } else if (newPassword.length() < 6 || oldPassword.length() < 6 || confirmPassword.length() < 6) {
            Toast.makeText(requireContext(), "Password must be minimum 6 character", Toast.LENGTH_SHORT).show();
        } else if (!newPassword.equals(confirmPassword)) {
            Toast.makeText(requireContext(), "Confirm password not matched!", Toast.LENGTH_SHORT).show();
        } else {
            // Sends the old and new passwords with App.apiKey and App.email. Nothing comes back
            // here; the screen hears the result only through the observers registered in
            // onCreateView.
            this.viewModel.repository.service.changePassword(App.apiKey, App.email, oldPassword, newPassword);
            // A failure while clearing focus is reported to Crashlytics and otherwise ignored, so
            // a submitted request is not followed by a crash here. The inner try keeps a
            // Crashlytics failure from escaping as well.
            try {
                clearInputFocus();
            } catch (Throwable throwable) {
                try {
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                } catch (Exception ignored) {
                }
                throwable.getMessage();
            }
        }
    }

    /**
     * Called by the snackbar's Retry action with the failed response. When the response carries
     * failure metadata, the snackbar is dismissed first and the metadata's retryable callback then
     * reruns the request.
     */
    public void retryRequest(ApiResponse2 apiResponse, View view) {
        if (apiResponse.metadata != null) {
            this.retrySnackbar.dismiss();
            apiResponse.metadata.retryable.onEvent();
        }
    }

    /**
     * Observer for request state; a null state is ignored. Ordinal 0 shows the activity's progress
     * indicator and ordinal 1 hides it. Ordinal 2 hides it and shows an indefinite retry snackbar.
     * Ordinal 3 hides it and shows an error toast chosen by HTTP code.
     */
    public void onNetworkStateChanged(ApiResponse2 apiResponse) {
        ViewTextHelper.concatWithItem("onChanged NetworkState- : ", apiResponse);
        if (apiResponse != null) {
            ViewTextHelper.appendResponseAndStartBuilder(ViewTextHelper.appendAndStartBuilder(ViewTextHelper.newBuilder("onChanged NetworkState: "), apiResponse.status, "onChanged NetworkState getResponse: "), apiResponse.response, "onChanged NetworkState getRequestFailure: ").append(apiResponse.metadata).toString();
            int ordinal = apiResponse.status.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            hideLoader();
                            String log = "NetworkState getErrorResponse --->>>> " + apiResponse.payload;
                            // Toast by code: 401 means the old password was rejected, 404 shows
                            // server_error with the code appended, and 417 shows server_error
                            // alone. Any other code shows the payload's message, or server_error
                            // plus the code when the message or the payload is missing. For
                            // example, code 500 with an empty message gives server_error + " -
                            // Code : 500".
                            int code = apiResponse.response.code();
                            if (code == 401) {
                                Toast.makeText(requireContext(), "The old password you have entered is incorrect", Toast.LENGTH_LONG).show();
                            } else if (code == 404) {
                                Toast.makeText(requireContext(), getResources().getString(R.string.server_error) + apiResponse.response.code(), Toast.LENGTH_LONG).show();
                            } else if (code != 417) {
                                ErrorResponse errorResponse = apiResponse.payload;
                                if (errorResponse != null) {
                                    String message = errorResponse.message;
                                    // A null or empty message falls back to the generic text, so
                                    // the toast is never blank.
                                    if (message == null || message.isEmpty()) {
                                        Context context = requireContext();
                                        Toast.makeText(context, getResources().getString(R.string.server_error) + " - Code : " + apiResponse.response.code(), Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(requireContext(), apiResponse.payload.message, Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    Context context = requireContext();
                                    Toast.makeText(context, getResources().getString(R.string.server_error) + " ? Code : " + apiResponse.response.code(), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Context context = requireContext();
                                Toast.makeText(context, getResources().getString(R.string.server_error), Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {
                        hideLoader();
                        // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the snackbar stays up
                        // until it is dismissed, for example by retryRequest.
                        Snackbar snackbar = Snackbar.make(binding.scrollView, "Request Failed!", -2);
                        this.retrySnackbar = snackbar;
                        // The listener captures this state, so Retry reruns the request that
                        // failed and not any later one.
                        snackbar.setAction("Retry", new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                retryRequest(apiResponse, view);
                            }
                        });
                        this.retrySnackbar.show();
                    }
                } else {
                    hideLoader();
                }
            } else {
                ((CommonMainActivity) requireActivity()).showProgress();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are looked up one at a time, and id always names the view being checked. If a
        // lookup returns null, the exception below reports that view's resource name; for example,
        // a missing newPassword yields "Missing required view with ID: " plus its name.
        final View rootView = inflater.inflate(R.layout.change_password_layout, container, false);
        int id = R.id.confirmPassword;
        EditText confirmPasswordText = (EditText) rootView.findViewById(R.id.confirmPassword);
        if (confirmPasswordText != null) {
            id = R.id.newPassword;
            EditText newPasswordText = (EditText) rootView.findViewById(R.id.newPassword);
            if (newPasswordText != null) {
                id = R.id.oldPassword;
                EditText oldPasswordText = (EditText) rootView.findViewById(R.id.oldPassword);
                if (oldPasswordText != null) {
                    id = R.id.saveButton;
                    MaterialButton saveButton = (MaterialButton) rootView.findViewById(R.id.saveButton);
                    if (saveButton != null) {
                        // The layout root must be a NestedScrollView. It becomes
                        // binding.scrollView, which is both the returned view and the snackbar
                        // anchor.
                        this.binding = new CredentialsFormBinding((NestedScrollView) rootView, confirmPasswordText, newPasswordText, oldPasswordText, saveButton);
                        Context context = requireContext();
                        context.getApplicationContext();
                        context.getSharedPreferences("u_i", Context.MODE_PRIVATE);
                        context.getApplicationContext();
                        // Keyguard security is queried twice; the results are not used
                        Object systemService = context.getSystemService(Context.KEYGUARD_SERVICE);
                        if (!(systemService instanceof KeyguardManager)) {
                            systemService = null;
                        }
                        KeyguardManager keyguardManager = (KeyguardManager) systemService;
                        if (keyguardManager != null) {
                            boolean secure = Build.VERSION.SDK_INT >= 23 ? keyguardManager.isDeviceSecure() : keyguardManager.isKeyguardSecure();
                        }
                        Object systemService2 = context.getSystemService(Context.KEYGUARD_SERVICE);
                        if (!(systemService2 instanceof KeyguardManager)) {
                            systemService2 = null;
                        }
                        KeyguardManager keyguardManager2 = (KeyguardManager) systemService2;
                        if (keyguardManager2 != null) {
                            boolean secure2 = Build.VERSION.SDK_INT >= 23 ? keyguardManager2.isDeviceSecure() : keyguardManager2.isKeyguardSecure();
                        }
                        Application application = this.requireActivity().getApplication();
                        ViewModelFactory4 factory = new ViewModelFactory4(this, application);

                        String canonical = NotificationsViewModel.class.getCanonicalName();
                        if (canonical == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }

                        // Builds the same key that ViewModelProvider uses by default for a class,
                        // so this fragment shares its instance with a plain
                        // get(NotificationsViewModel.class). The canonical-name check above
                        // mirrors the provider's own rejection of local and anonymous classes.
                        String key = ViewTextHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonical);
                        this.viewModel = new ViewModelProvider(this, factory).get(key, NotificationsViewModel.class);
                        // Success is detected only when the reply has an "error" field whose
                        // string value equals "0", ignoring case; it then shows a confirmation
                        // toast and clears all three fields. A reply without that field, or with
                        // another value such as "1", changes nothing here.
                        this.viewModel.repository.service.getResponseLiveData().observe(getViewLifecycleOwner(), messageStatus -> {
                            String log = "setupViewModel: messages " + messageStatus;
                            if (messageStatus != null && messageStatus.has("error") && messageStatus.get("error").getAsString().equalsIgnoreCase("0")) {
                                String checkLog = "apiResponse Error Checking " + messageStatus;
                                Toast.makeText(requireContext(), "Password Updated Successfully", Toast.LENGTH_LONG).show();
                                binding.oldPassword.setText("");
                                binding.newPassword.setText("");
                                binding.confirmPassword.setText("");
                            }
                        });
                        // Request-state updates go to onNetworkStateChanged. Both observers are
                        // bound to the view lifecycle owner, so they stop when the view is
                        // destroyed.
                        this.viewModel.repository.service.getResourceLiveData().observe(getViewLifecycleOwner(), this::onNetworkStateChanged);
                        final EditText oldPasswordInput = binding.oldPassword;
                        // Each field gets its own SpaceStrippingTextWatcher, tied to that
                        // EditText.
                        oldPasswordInput.addTextChangedListener(new SpaceStrippingTextWatcher(this, oldPasswordInput));
                        final EditText newPasswordInput = binding.newPassword;
                        newPasswordInput.addTextChangedListener(new SpaceStrippingTextWatcher(this, newPasswordInput));
                        final EditText confirmPasswordInput = binding.confirmPassword;
                        confirmPasswordInput.addTextChangedListener(new SpaceStrippingTextWatcher(this, confirmPasswordInput));
                        // The save button validates and submits through onSaveClicked.
                        this.binding.saveButton.setOnClickListener(this::onSaveClicked);
                        return binding.scrollView;
                    }
                }
            }
        }
        // Reached only when a lookup above returned null, and id holds that view's ID.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onDestroy() {
        // Drops the binding and view model when the fragment itself is destroyed. Any handler
        // running after this finds them null.
        this.binding = null;
        this.viewModel = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
