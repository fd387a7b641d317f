/*
 * Runs the owner info step of the institute profile as an app intro slide whose policy decides
 * whether the user may move to the next page. On view creation it reads the profile from a JSON
 * argument, or else requests account data through a UserAccountViewModel, and fills the form with
 * updateUI. It also wires the age and save listeners and sets up view models for gender constants
 * and the owner update. OwnerInfoClickListener reads this fragment's public binding, calendar,
 * date patterns, profileInfo and updateProfileViewModel directly. When a loaded profile already
 * has a date of birth and tagline, markOwnerInfoComplete records the step in encrypted preferences
 * and lets the slide advance.
 */
package app.institute.coaching.address;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.github.appintro.SlidePolicy;
import com.hbb20.CountryCodePicker;

import app.security.crypto.SecurePreferences;
import app.api.model.ProfileResponse;
import app.viewmodel.MessagesViewModel;
import app.viewmodel.StateViewModel;
import app.viewmodel.UserAccountViewModel;
import ads.JsonHelper;

import in.galrorix.App;
import in.galrorix.databinding.ProfileInstituteEditOwenerInfoBinding;
import in.galrorix.ui.activities.CommonMainActivity;
import in.galrorix.ui.activities.CompleteInstituteProfile;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import app.utils.CoroutineUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import ads.AppUtils;

public final class OwnerInfoFragment extends Fragment implements SlidePolicy {
    /**
     * Holds the Kotlin property reference for binding, passed to the delegate's getValue in
     * getBinding.
     */
    public static final KProperty[] DELEGATED_PROPERTIES;
    public boolean loaded;
    /**
     * Returned by isPolicyRespected; in this class only markOwnerInfoComplete sets it to true.
     */
    public boolean policyRespected;
    /**
     * Encrypted preferences in the "u_i" file, created in onViewCreated; markOwnerInfoComplete
     * uses it, so it must run after that point.
     */
    public SecurePreferences prefs;
    public StateViewModel ownerViewModel;
    public MessagesViewModel updateProfileViewModel;
    public UserAccountViewModel accountViewModel;
    /**
     * Set from the arguments in onViewCreated and null when they hold no profile; the date picker
     * reads its dob as the starting date.
     */
    public ProfileResponse.InstituteProfile profileInfo;
    public final ReadOnlyProperty bindingDelegate;
    /**
     * Copies of the loaded profile values, set by updateUI to fill the form; the save path reads
     * the fields, not these.
     */
    public String firstName;
    public String lastName;
    public String dob;
    public String mobile;
    public String email;
    public String tagline;
    public String summary;
    public String gstinCode;
    /**
     * Pattern of dates exchanged with the server and stored in profileInfo.dob.
     */
    public final String serverDateFormat;
    /**
     * Pattern shown in the age field; the save path converts it back to serverDateFormat before
     * sending.
     */
    public final String displayDateFormat;
    /**
     * Shared with the date picker: it gives the starting date when no saved dob is usable and
     * receives each picked date.
     */
    public Calendar calendar;
    public final DatePickerDialog.OnDateSetListener dateSetListener;

    static {
        // Builds the reference to the binding property that getBinding hands to the delegate.
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OwnerInfoFragment.class), "binding", "getBinding()Lin/galrorix/databinding/ProfileInstituteEditOwenerInfoBinding;");
        Reflection.property1(property);
        DELEGATED_PROPERTIES = new KProperty[]{property};
    }

    public OwnerInfoFragment() {
        // The layout id goes to Fragment's constructor, so the default onCreateView inflates this
        // layout.
        super(in.galrorix.R.layout.profile_institute_edit_owener_info);
        // The binding is created from the fragment's view on first access.
        this.bindingDelegate = CoroutineUtils.viewBinding(this, new Function0<ProfileInstituteEditOwenerInfoBinding>() {
            @Override
            public ProfileInstituteEditOwenerInfoBinding invoke() {
                return ProfileInstituteEditOwenerInfoBinding.bind(OwnerInfoFragment.this.requireView());
            }
        });
        // The value fields start empty rather than null until updateUI copies the profile in.
        this.firstName = "";
        this.lastName = "";
        this.dob = "";
        this.mobile = "";
        this.email = "";
        this.tagline = "";
        this.summary = "";
        this.gstinCode = "";
        this.serverDateFormat = "yyyy-MM-dd";
        this.displayDateFormat = "dd-MM-yyyy";
        this.calendar = Calendar.getInstance();
        this.dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                // Stores YEAR, MONTH and DAY_OF_MONTH (fields 1, 2, 5), so the next picker opening
                // starts here unless a saved dob replaces it.
                OwnerInfoFragment.this.calendar.set(1, year);
                OwnerInfoFragment.this.calendar.set(2, month);
                OwnerInfoFragment.this.calendar.set(5, dayOfMonth);
                OwnerInfoFragment fragment = OwnerInfoFragment.this;
                SimpleDateFormat format = new SimpleDateFormat(fragment.displayDateFormat, Locale.getDefault());
                EditText ageInput = fragment.getBinding().editPersonalInfoEtAge;
                Calendar cal = fragment.calendar;
                // Writes the date in the display pattern, so day 5 with month index 2 becomes
                // 05-03 followed by the year; the save path reads this text back.
                ageInput.setText(format.format(cal.getTime()));
            }
        };
    }

    public static final void notifyOwnerInfoUpdated(OwnerInfoFragment ownerInfoFragment) {
        // Shows the progress indicator for whichever of the two known host activities holds this
        // fragment; any other host is left unchanged.
        FragmentActivity requireActivity = ownerInfoFragment.requireActivity();
        if (requireActivity instanceof CommonMainActivity) {
            ((CommonMainActivity) requireActivity).showProgress();
        } else if (requireActivity instanceof CompleteInstituteProfile) {
            ((CompleteInstituteProfile) requireActivity).showProgressBar();
        }
    }

    /**
     * Hides the same indicator; if requireActivity throws because the fragment is detached, the
     * error is recorded to Crashlytics instead of crashing.
     */
    public final void notifyOwnerInfoClosed() {
        try {
            FragmentActivity requireActivity = requireActivity();
            if (requireActivity instanceof CommonMainActivity) {
                ((CommonMainActivity) requireActivity).hideProgress();
            } else if (requireActivity instanceof CompleteInstituteProfile) {
                ((CompleteInstituteProfile) requireActivity).hideProgressBar();
            }
        } catch (Throwable th) {
            try {
                FirebaseCrashlytics.getInstance().recordException(th);
            } catch (Exception ignored) {
            }
            String message = th.getMessage();
        }
    }

    // Marks this step as done and the whole profile as complete once every step is done.
    public final void markOwnerInfoComplete() {
        // Marks this step and unlocks the slide before reading the other step flags.
        this.prefs.edit().putEncryptedString("ipc_c_oi", "t").commit();
        this.policyRespected = true;
        // Each of the six step flags counts as "f" when missing, so an unset step is treated as
        // not done.
        String ppStatus = this.prefs.getDecryptedString("ipc_c_pp");
        if (ppStatus == null) {
            ppStatus = "f";
        }
        String ciStatus = this.prefs.getDecryptedString("ipc_c_ci");
        if (ciStatus == null) {
            ciStatus = "f";
        }
        String caiStatus = this.prefs.getDecryptedString("ipc_c_cai");
        if (caiStatus == null) {
            caiStatus = "f";
        }
        String siStatus = this.prefs.getDecryptedString("ipc_c_si");
        if (siStatus == null) {
            siStatus = "f";
        }
        String diStatus = this.prefs.getDecryptedString("ipc_c_di");
        if (diStatus == null) {
            diStatus = "f";
        }
        String oiStatus = this.prefs.getDecryptedString("ipc_c_oi");
        if (oiStatus == null) {
            oiStatus = "f";
        }
        // Flags are compared with "t" ignoring case; only when all six match is the overall ipc
        // flag set.
        if (StringsKt.equals(ppStatus, "t", true) && StringsKt.equals(ciStatus, "t", true) && StringsKt.equals(caiStatus, "t", true) && StringsKt.equals(oiStatus, "t", true) && StringsKt.equals(siStatus, "t", true) && StringsKt.equals(diStatus, "t", true)) {
            this.prefs.edit().putEncryptedString("ipc", "t").commit();
        }
    }

    /**
     * Copies the profile into the fields and form and applies the verified-field locks; any
     * exception is recorded to Crashlytics and skips the rest of the update, leaving later fields
     * unfilled.
     */
    public final void updateUI(ProfileResponse.InstituteProfile instituteProfile) {
        String logMessage = "updateUI: " + instituteProfile;
        if (instituteProfile != null) {
            try {
                this.firstName = instituteProfile.firstName;
                this.lastName = instituteProfile.lastName;
                String dateOfBirth = instituteProfile.dob;
                this.dob = dateOfBirth;
                this.mobile = instituteProfile.mobileNumber;
                this.email = instituteProfile.email;
                this.tagline = instituteProfile.tagline;
                this.summary = instituteProfile.summary;
                this.gstinCode = instituteProfile.gstinCode;
                // A null dob or tagline throws here and lands in the outer catch before any field
                // is filled; when both are non-empty the step is marked complete.
                if (dateOfBirth.length() > 0 && this.tagline.length() > 0) {
                    markOwnerInfoComplete();
                }
                try {
                    // Server titles start at 1 and spinner positions at 0, so title "3" selects
                    // position 2; a title that fails to parse is recorded and the remaining fields
                    // still fill.
                    getBinding().editPersonalInfoTitle.setSelection(Integer.parseInt(instituteProfile.title) - 1);
                } catch (Throwable th) {
                    try {
                        FirebaseCrashlytics.getInstance().recordException(th);
                    } catch (Exception ignored) {
                    }
                    String message = th.getMessage();
                }
                getBinding().editPersonalInfoEtFirstName.setText(this.firstName);
                getBinding().editPersonalInfoEtLastName.setText(this.lastName);
                getBinding().editPreferenceSettingsGstinNo.setText(this.gstinCode);
                // The stored date is converted from the server pattern to the display pattern for
                // the age field.
                getBinding().editPersonalInfoEtAge.setText(CoroutineUtils.convertDateFormat(this.serverDateFormat, this.displayDateFormat, this.dob));
                getBinding().editPersonalInfoEtTagLine.setText(this.tagline);
                getBinding().editPersonalInfoEtProfileSummary.setText(this.summary);
                getBinding().editPersonalInfoEtEmailAddress.setText(this.email);
                getBinding().editPersonalInfoEtContactNumber.setText(this.mobile);
                CheckBox socialMediaCheckBox = getBinding().editPersonalInfoCheckboxSocialMedia;
                // Only the exact string "1" checks the box, matching the "1" or "0" the save path
                // sends.
                socialMediaCheckBox.setChecked(Objects.equals(instituteProfile.socialMedia, "1"));
                // Skips the checkbox animation so the loaded state shows at once.
                getBinding().editPersonalInfoCheckboxSocialMedia.jumpDrawablesToCurrentState();
                CountryCodePicker countryCodePicker = getBinding().ccp;
                countryCodePicker.setCountryForNameCode(instituteProfile.countryCode);
                // A verified email shows a lock icon, disables the field and makes the label open
                // the explanatory alert; otherwise the icon is cleared and the field enabled.
                if (AppUtils.isNonEmptyAndEquals(instituteProfile.emailVerified, "t")) {
                    getBinding().editPersonalInfoTvEmailAddress.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, in.galrorix.R.drawable.ic_lock_16, 0);
                    EditText emailInput = getBinding().editPersonalInfoEtEmailAddress;
                    emailInput.setEnabled(false);
                    getBinding().editPersonalInfoTvEmailAddress.setOnClickListener(new EmailLockClickListener(instituteProfile, this));
                } else {
                    getBinding().editPersonalInfoTvEmailAddress.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    EditText emailInput = getBinding().editPersonalInfoEtEmailAddress;
                    emailInput.setEnabled(true);
                }
                // The mobile field follows the same rule; the return here only skips the unlocked
                // branch below.
                if (AppUtils.isNonEmptyAndEquals(instituteProfile.mobileVerified, "t")) {
                    getBinding().editPersonalInfoTvContactNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, in.galrorix.R.drawable.ic_lock_16, 0);
                    EditText mobileInput = getBinding().editPersonalInfoEtContactNumber;
                    mobileInput.setEnabled(false);
                    getBinding().editPersonalInfoTvContactNumber.setOnClickListener(new MobileLockClickListener(instituteProfile, this));
                    return;
                }
                getBinding().editPersonalInfoTvContactNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                EditText mobileInput = getBinding().editPersonalInfoEtContactNumber;
                mobileInput.setEnabled(true);
            } catch (Throwable th) {
                try {
                    FirebaseCrashlytics.getInstance().recordException(th);
                } catch (Exception ignored) {
                }
                String message = th.getMessage();
            }
        }
    }

    @Override
    public boolean isPolicyRespected() {
        // The app intro library checks this before leaving the slide and calls
        // onUserIllegallyRequestedNextPage when it is false.
        return this.policyRespected;
    }

    @Override
    public void onDestroyView() {
        // Hides the host's progress indicator before the view goes, so it is not left showing.
        notifyOwnerInfoClosed();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onUserIllegallyRequestedNextPage() {
        try {
            Toast.makeText(requireContext(), "Update Owner information.", 0).show();
        } catch (Throwable th) {
            try {
                FirebaseCrashlytics.getInstance().recordException(th);
            } catch (Exception ignored) {
            }
            String message = th.getMessage();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Context context = requireContext();
        // The preferences must exist before updateUI, which may call markOwnerInfoComplete.
        this.prefs = new SecurePreferences(context, "u_i");
        Bundle arguments = getArguments();
        String string;
        ProfileResponse.InstituteProfile instituteProfile;
        // The profile arrives as JSON under instituteProfileResponse; with no arguments
        // profileInfo stays null and account data is requested instead.
        if (arguments != null && (string = arguments.getString("instituteProfileResponse", "")) != null) {
            instituteProfile = JsonHelper.fromJson(string, ProfileResponse.InstituteProfile.class);
        } else {
            instituteProfile = null;
        }
        this.profileInfo = instituteProfile;
        if (instituteProfile != null) {
            // With a profile at hand the form fills at once and no account request is made.
            updateUI(instituteProfile);
        } else {
            Activity activity = requireActivity();
            Application application = activity.getApplication();
            UserAccountViewModel userAccountViewModel = new ViewModelProvider(this, new AllViewModelFactory(application)).get(UserAccountViewModel.class);
            this.accountViewModel = userAccountViewModel;
            String accountKey = App.apiKey;
            // Requests account data with the app's API key and "C"; both observers are tied to the
            // view lifecycle and stop when the view is destroyed.
            userAccountViewModel.getLiveDataAfterSet(accountKey, "C").observe(getViewLifecycleOwner(), new MessageObserver<>(this));
            userAccountViewModel.getUserState().observe(getViewLifecycleOwner(), new NetworkStateObserver<>(this));
        }
        // Type 0 opens the date picker from the age field and type 1 saves; updateProfileViewModel
        // is assigned later in this method, which still runs before any click can be handled.
        getBinding().editPersonalInfoEtAge.setOnClickListener(new OwnerInfoClickListener(0, this));
        getBinding().editPersonalInfoSaveButton.setOnClickListener(new OwnerInfoClickListener(1, this));
        Activity activity2 = requireActivity();
        Application application2 = activity2.getApplication();
        AppViewModelFactory appViewModelFactory2 = new AppViewModelFactory(application2);
        StateViewModel stateViewModel = new ViewModelProvider(this, appViewModelFactory2).get(StateViewModel.class);
        this.ownerViewModel = stateViewModel;
        // Requests the gender constants; the observers below receive the result and network state
        // while the view lives.
        stateViewModel.repository.service.fetchConstants("gender", "");
        stateViewModel.getEmptyState().observe(getViewLifecycleOwner(), new GenderObserver<>(this));
        stateViewModel.getNetworkState().observe(getViewLifecycleOwner(), new DebugNetworkStateObserver<>(this));
        Activity activity3 = requireActivity();
        Application application3 = activity3.getApplication();
        AppViewModelFactory appViewModelFactory3 = new AppViewModelFactory(application3);
        MessagesViewModel messagesViewModel = new ViewModelProvider(this, appViewModelFactory3).get(MessagesViewModel.class);
        this.updateProfileViewModel = messagesViewModel;
        // The owner update started by the save button reports back here, since updateOwner is
        // called on this same service.
        messagesViewModel.repository.service.getOwnerResult().observe(getViewLifecycleOwner(), new CoachingInfoObserver<>(this));
        this.updateProfileViewModel.getNetworkState().observe(getViewLifecycleOwner(), new NetworkErrorObserver<>(this));
    }

    public final ProfileInstituteEditOwenerInfoBinding getBinding() {
        // The delegate's factory calls requireView, so the binding cannot be made before the view
        // exists.
        return (ProfileInstituteEditOwenerInfoBinding) this.bindingDelegate.getValue(this, DELEGATED_PROPERTIES[0]);
    }
}
