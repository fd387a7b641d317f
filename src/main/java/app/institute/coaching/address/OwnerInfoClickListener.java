/*
 * Handles two kinds of click on the owner info form, chosen by the type given at construction.
 * Both branches cast target to OwnerInfoFragment and read its binding, calendar, date patterns and
 * profile, so the fragment's view must exist when the click arrives. The save branch reads every
 * field first, then runs its checks in a fixed order and stops at the first failure, leaving the
 * message on the field or in a toast. Only when every check passes does it call updateOwner on the
 * fragment's updateProfileViewModel, whose response the fragment handles through its own observer.
 */
package app.institute.coaching.address;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import app.api.model.ProfileResponse;
import app.viewmodel.MessagesViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import app.utils.CoroutineUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import ads.AppUtils;

// Action 0 opens the date of birth picker, action 1 validates and saves the owner info.
public final class OwnerInfoClickListener implements View.OnClickListener {
    /**
     * OwnerInfoFragment builds one listener with 0 for the age field and one with 1 for the save
     * button.
     */
    public final int type;
    /**
     * Always an OwnerInfoFragment; every branch casts it on use, so any other object fails with a
     * ClassCastException on click.
     */
    public final Object target;

    public OwnerInfoClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            if (this.type != 1) {
                // Any type other than 0 or 1 throws a NullPointerException, since that is what
                // throw null does.
                throw null;
            }
            Spinner spinner = ((OwnerInfoFragment) this.target).getBinding().editPersonalInfoTitle;
            // Spinner positions start at 0 and titles at 1, so position 0 sends "1" and position 2
            // sends "3"; updateUI reverses this with parseInt minus 1.
            String title = String.valueOf(spinner.getSelectedItemPosition() + 1);
            EditText firstNameInput = ((OwnerInfoFragment) this.target).getBinding().editPersonalInfoEtFirstName;
            Editable firstNameText = firstNameInput.getText();
            // Every text value is trimmed, so leading and trailing spaces never reach updateOwner.
            String firstName = StringsKt.trim(firstNameText).toString();
            EditText lastNameInput = ((OwnerInfoFragment) this.target).getBinding().editPersonalInfoEtLastName;
            Editable lastNameText = lastNameInput.getText();
            String lastName = StringsKt.trim(lastNameText).toString();
            EditText gstinInput = ((OwnerInfoFragment) this.target).getBinding().editPreferenceSettingsGstinNo;
            Editable gstinText = gstinInput.getText();
            String gstinCode = StringsKt.trim(gstinText).toString();
            OwnerInfoFragment ownerInfoFragment = (OwnerInfoFragment) this.target;
            String displayFormat = ownerInfoFragment.displayDateFormat;
            String serverFormat = ownerInfoFragment.serverDateFormat;
            EditText ageInput = ownerInfoFragment.getBinding().editPersonalInfoEtAge;
            Editable ageText = ageInput.getText();
            // The display pattern is passed as the source and the server pattern as the target,
            // the reverse of the call in updateUI.
            String dob = CoroutineUtils.convertDateFormat(displayFormat, serverFormat, StringsKt.trim(ageText).toString());
            EditText mobileInput = ((OwnerInfoFragment) this.target).getBinding().editPersonalInfoEtContactNumber;
            Editable mobileText = mobileInput.getText();
            String mobile = StringsKt.trim(mobileText).toString();
            EditText emailInput = ((OwnerInfoFragment) this.target).getBinding().editPersonalInfoEtEmailAddress;
            Editable emailText = emailInput.getText();
            String email = StringsKt.trim(emailText).toString();
            CheckBox socialMediaCheckBox = ((OwnerInfoFragment) this.target).getBinding().editPersonalInfoCheckboxSocialMedia;
            // The checkbox maps to "1" or "0", the same values updateUI compares against when
            // loading.
            String socialMedia = socialMediaCheckBox.isChecked() ? "1" : "0";
            EditText taglineInput = ((OwnerInfoFragment) this.target).getBinding().editPersonalInfoEtTagLine;
            Editable taglineText = taglineInput.getText();
            String tagline = StringsKt.trim(taglineText).toString();
            EditText summaryInput = ((OwnerInfoFragment) this.target).getBinding().editPersonalInfoEtProfileSummary;
            Editable summaryText = summaryInput.getText();
            String summary = StringsKt.trim(summaryText).toString();
            RadioButton maleButton = ((OwnerInfoFragment) this.target).getBinding().radioButtonMale;
            // Gender is the tag of the first checked button in male, female, others order, or an
            // empty string when none is checked; a checked button with no tag would throw on
            // toString.
            String gender = maleButton.isChecked() ? ((OwnerInfoFragment) this.target).getBinding().radioButtonMale.getTag().toString() : ((OwnerInfoFragment) this.target).getBinding().radioButtonFemale.isChecked() ? ((OwnerInfoFragment) this.target).getBinding().radioButtonFemale.getTag().toString() : ((OwnerInfoFragment) this.target).getBinding().radioButtonOthers.isChecked() ? ((OwnerInfoFragment) this.target).getBinding().radioButtonOthers.getTag().toString() : "";
            EditText firstNameField = ((OwnerInfoFragment) this.target).getBinding().editPersonalInfoEtFirstName;
            // A true result from validateRegex stops the save; false lets the next check run. The
            // checks nest, so each early exit falls through to one of the bare returns below.
            if (!CoroutineUtils.validateRegex(firstNameField, "^[a-zA-Z ]+$", "First name should contains only characters")) {
                EditText lastNameField = ((OwnerInfoFragment) this.target).getBinding().editPersonalInfoEtLastName;
                if (!CoroutineUtils.validateRegex(lastNameField, "^[a-zA-Z ]+$", "Last name should contains only characters")) {
                    EditText gstinField = ((OwnerInfoFragment) this.target).getBinding().editPreferenceSettingsGstinNo;
                    Editable gstinFieldText = gstinField.getText();
                    // GSTIN is optional: the alphanumeric check runs only when the trimmed field
                    // has text.
                    if (StringsKt.trim(gstinFieldText).length() > 0) {
                        EditText gstinCheckField = ((OwnerInfoFragment) this.target).getBinding().editPreferenceSettingsGstinNo;
                        if (CoroutineUtils.validateRegex(gstinCheckField, "^[a-zA-Z0-9]+$", "GST No. should contains only Alpha-Numeric characters")) {
                            return;
                        }
                    }
                    // An empty converted date stops the save with a toast instead of a field
                    // error.
                    if (dob.length() == 0) {
                        Toast.makeText(((OwnerInfoFragment) this.target).requireContext(), "Enter your date of birth", 0).show();
                        return;
                    }
                    EditText emailField = ((OwnerInfoFragment) this.target).getBinding().editPersonalInfoEtEmailAddress;
                    Pattern pattern = Patterns.EMAIL_ADDRESS;
                    // validatePattern follows the same true-means-stop rule, here with the
                    // platform's email address pattern.
                    if (!CoroutineUtils.validatePattern(emailField, pattern, "Not valid email format")) {
                        EditText mobileField = ((OwnerInfoFragment) this.target).getBinding().editPersonalInfoEtContactNumber;
                        CharSequence mobileFieldText = mobileField.getText();
                        // The length is taken from the untrimmed text: exactly 10 characters
                        // passes, while empty or any other length, such as 9 or 11, reaches the
                        // error set after this block.
                        if (!(mobileFieldText.length() == 0)) {
                            EditText mobileLengthField = ((OwnerInfoFragment) this.target).getBinding().editPersonalInfoEtContactNumber;
                            if (mobileLengthField.getText().length() == 10) {
                                EditText mobileValidField = ((OwnerInfoFragment) this.target).getBinding().editPersonalInfoEtContactNumber;
                                // Clears an error left on the field by an earlier failed attempt.
                                mobileValidField.setError(null);
                                EditText taglineField = ((OwnerInfoFragment) this.target).getBinding().editPersonalInfoEtTagLine;
                                if (CoroutineUtils.validateRegex(taglineField, "", "Tagline should contains only characters")) {
                                    return;
                                }
                                EditText summaryField = ((OwnerInfoFragment) this.target).getBinding().editPersonalInfoEtProfileSummary;
                                Editable summaryFieldText = summaryField.getText();
                                // The summary needs at least 50 characters after trimming; 49 sets
                                // an error on the field and stops the save.
                                if (StringsKt.trim(summaryFieldText).length() < 50) {
                                    EditText summaryShortField = ((OwnerInfoFragment) this.target).getBinding().editPersonalInfoEtProfileSummary;
                                    summaryShortField.setError("Please enter at least 50 characters");
                                    return;
                                }
                                EditText summaryValidField = ((OwnerInfoFragment) this.target).getBinding().editPersonalInfoEtProfileSummary;
                                // Clears the length error from an earlier attempt before the next
                                // check.
                                summaryValidField.setError(null);
                                EditText summaryCheckField = ((OwnerInfoFragment) this.target).getBinding().editPersonalInfoEtProfileSummary;
                                if (CoroutineUtils.validateRegex(summaryCheckField, "", "Profile summary should contains only characters")) {
                                    return;
                                }
                                MessagesViewModel messagesViewModel = ((OwnerInfoFragment) this.target).updateProfileViewModel;
                                // Sends the trimmed values, with the date in server pattern; the
                                // result is not read here but arrives through the fragment's
                                // observer on getOwnerResult.
                                messagesViewModel.repository.service.updateOwner(title, firstName, lastName, gender, dob, mobile, socialMedia, tagline, summary, email, gstinCode);
                                return;
                            }
                        }
                        EditText mobileErrorField = ((OwnerInfoFragment) this.target).getBinding().editPersonalInfoEtContactNumber;
                        mobileErrorField.setError("Mobile number should contains 10 digit number");
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH; the picker
        // starts at the fragment's calendar, which holds the last picked date or the time it was
        // created.
        int year = ((OwnerInfoFragment) this.target).calendar.get(1);
        int month = ((OwnerInfoFragment) this.target).calendar.get(2);
        int day = ((OwnerInfoFragment) this.target).calendar.get(5);
        ProfileResponse.InstituteProfile instituteProfile = ((OwnerInfoFragment) this.target).profileInfo;
        // A saved date of birth in the profile replaces that start date, so reopening the picker
        // shows the stored date.
        if ((instituteProfile != null ? instituteProfile.dob : null) != null) {
            ProfileResponse.InstituteProfile instituteProfile2 = ((OwnerInfoFragment) this.target).profileInfo;
            if (instituteProfile2 != null) {
                String savedDob = instituteProfile2.dob;
                if (savedDob != null && savedDob.length() > 0) {
                    try {
                        // The stored dob uses the server pattern; if parsing throws, the error is
                        // recorded to Crashlytics and year, month and day keep the calendar's
                        // values.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(((OwnerInfoFragment) this.target).serverDateFormat, Locale.getDefault());
                        ProfileResponse.InstituteProfile currentProfile = ((OwnerInfoFragment) this.target).profileInfo;
                        Date parse = simpleDateFormat.parse(currentProfile != null ? currentProfile.dob : null);
                        Calendar dobCalendar = Calendar.getInstance();
                        dobCalendar.setTime(parse);
                        year = dobCalendar.get(1);
                        month = dobCalendar.get(2);
                        day = dobCalendar.get(5);
                    } catch (Throwable th) {
                        try {
                            FirebaseCrashlytics.getInstance().recordException(th);
                        } catch (Exception ignored) {
                        }
                        String message = th.getMessage();
                    }
                }
            }
        }
        // Latest selectable birth date: at least 18 years ago.
        Calendar maxDate = Calendar.getInstance();
        // Fields 1 and 5 again: subtracting 18 years and then one more day makes the day exactly
        // 18 years back unselectable, with the day before it as the latest choice.
        maxDate.add(1, -18);
        maxDate.add(5, -1);
        // The chosen date goes to the fragment's dateSetListener, which stores it in the calendar
        // and writes it into the age field.
        DatePickerDialog datePickerDialog = new DatePickerDialog(((OwnerInfoFragment) this.target).requireContext(), ((OwnerInfoFragment) this.target).dateSetListener, year, month, day);
        DatePicker datePicker = datePickerDialog.getDatePicker();
        datePicker.setMaxDate(maxDate.getTimeInMillis());
        datePickerDialog.show();
    }
}
