/*
 * Shows an institute account's profile screen and keeps it in step with a view model. onCreateView
 * finds every view by ID, builds the nested bindings, wires the edit, photo, plan and password
 * taps, builds the support text, and then observes the view model's profile and network-state
 * streams. Each profile with status "0" is written to encrypted preferences, kept as JSON in
 * profileJson for the edit screens, and drawn into the cards. The network state drives the
 * pull-to-refresh spinner. Swipe refresh, a "COMPLETED" message, a successful OTP result, and a
 * true App.flagTwo on resume or unhide all call viewModel.deleteAccount(App.apiKey) again.
 */
package app.institute.coaching.address;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.api.model.ApiResponse2;
import app.api.model.ProfileResponse;
import app.cache.AppCache;
import app.utils.CoroutineUtils;
import app.databinding.CardTextBinding;
import app.databinding.ClassCardBinding;
import app.databinding.ListingCardBinding;
import app.databinding.ProfileInstituteBinding;
import app.databinding.SubjectDetailBinding;
import app.databinding.TutorDetailBinding;
import app.databinding.VerifiedBannerBinding;
import app.databinding.VerifyBannerBinding;
import app.security.crypto.SecurePreferences;
import app.ui.text.ViewTextHelper;
import app.viewmodel.UserAccountViewModel;
import ads.AppUtils;
import ads.JsonHelper;
import ads.StyledText;

import id.ionbit.ionalert.IonAlert;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.ui.activities.CommonMainActivity;
import in.galrorix.ui.activities.OTPPage;
import in.galrorix.views.DrawSetTextView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.CropTransformation;

import static ads.AppUtils.isBlank;
import static ads.AppUtils.orDefault;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * Fragment that owns one ProfileInstituteBinding per created view and one UserAccountViewModel
 * kept in its own ViewModelStore. The profile reaches the screen only through onProfileLoaded, and
 * the spinner is stopped only through onNetworkStateChanged. The binding, preferences and
 * viewModel fields are set in onCreateView. Apart from the delayed posts, which test binding for
 * null, the methods here read these fields without checks, so they may run only after onCreateView
 * has returned and before onDestroy clears them.
 */
public class ProfileInstituteFragment extends Fragment {

    /**
     * Assigned once per onCreateView, and only after every required view was found, then set to
     * null in onDestroy. The delayed posts in reloadProfile, onResume and the "COMPLETED" observer
     * test it for null before touching it. All other code here assumes it is set.
     */
    public ProfileInstituteBinding binding;
    /**
     * Encrypted store named "u_i", created in onCreateView before loadProfilePhoto first reads it.
     * onProfileLoaded writes each profile's fields into it under short keys, and loadProfilePhoto
     * reads the image URL back from the "imU" key, so the two methods share this object.
     */
    public SecurePreferences preferences;
    /**
     * Obtained from a ViewModelProvider with this fragment as the store owner, so the same
     * instance comes back if the view is recreated while the fragment lives. It is cleared to null
     * in onDestroy. Every call on it in this class, including those from listeners and onResume,
     * assumes it is set.
     */
    public UserAccountViewModel viewModel;
    /**
     * JSON form of the last profile with status "0", made by JsonHelper.shared.toJson. It stays ""
     * until the first such profile arrives. Every edit tap set up in onCreateView checks that it
     * is non-empty before passing it as "instituteProfileResponse". Until then the tap only shows
     * the something_wrong toast.
     */
    public String profileJson = "";
    /**
     * Set to true by the first profile with status "0", whether or not that profile needs an
     * alert, and never reset in this class. So the incomplete-profile alert is considered at most
     * once per fragment instance, even across refreshes and reloads.
     */
    public boolean alertShown = false;

    /**
     * Hides the pull-to-refresh spinner. Called from onNetworkStateChanged for each finished or
     * failed state. binding must be non-null, so it cannot run after onDestroy.
     */
    public final void stopRefreshing() {
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Handles each profile value from the view model. The loader is hidden for any value. Nothing
     * else happens unless the value is a non-null ProfileResponse with status "0". Many fields
     * are read without null checks, so the server must send them as strings, possibly empty. Only
     * the fields wrapped in orDefault, or checked with isBlank or isNonEmptyAndEquals, may be
     * null.
     */
    public void onProfileLoaded(Object o) {
        // The activity loader is hidden first, for every value including null or a non-zero
        // status. The cast needs the host activity to be a CommonMainActivity, and requireActivity
        // needs the fragment attached. Any exception from either is ignored, so the profile is
        // still drawn when hiding fails.
        try {
            ((CommonMainActivity) requireActivity()).hideProgress();
        } catch (Exception e) {
            
        }
        String DataTag = "setupViewModel: messages " + o;

        if (o != null) {
            // The value must be a ProfileResponse. Anything else makes this cast throw
            // ClassCastException, which nothing in this method catches.
            ProfileResponse apiResponse = (ProfileResponse) o;
            // Only status "0", in any case, updates anything. status must be non-null. Other
            // statuses leave the previous profile on screen and in profileJson.
            if (apiResponse.status.equalsIgnoreCase("0")) {
                o.toString();
                String DataTag1 = "apiResponse.getData() " + apiResponse.data;
                // data must be non-null from here on. Its fields are read directly for the
                // preferences, the alert and most of the cards.
                ProfileResponse.InstituteProfile msg = apiResponse.data;
                String DataTag2 = "updateUI: " + msg;
                String DataTag3 = "Don'tKnowHowThisDummyLogFixesCrashInProductionBuild " + JsonHelper.shared;
                // Serialized before any preference or view update, so profileJson already holds
                // this profile even if a later step throws on a null field. The edit screens
                // receive this string, not the ProfileResponse object.
                profileJson = JsonHelper.shared.toJson(msg);
                // Every field below goes into one editor and is committed once. commit is called
                // before loadProfilePhoto, which reads "imU" back through preferences, so the
                // image URL from this response is the one that gets loaded.
                SecurePreferences.SecureEditor e = preferences.edit();
                // The title stored here is also what the email verify button sends, through
                // msg.title.
                e.putEncryptedString("t", msg.title);
                // "n" is firstName, one space, then lastName. For example, "a" and "b" give "a b",
                // and "a" with "" gives "a " with a trailing space. Both names must be non-null,
                // because String.concat throws NullPointerException on a null argument.
                e.putEncryptedString("n", msg.firstName.concat(" ").concat(msg.lastName));
                e.putEncryptedString("fn", msg.firstName);
                e.putEncryptedString("ln", msg.lastName);
                // The remaining values are stored exactly as received, without defaults. In this
                // class only "imU" is read back, by loadProfilePhoto.
                e.putEncryptedString("mNo", msg.mobileNumber);
                e.putEncryptedString("em", msg.email);
                e.putEncryptedString("s_t_a", msg.stateId);
                e.putEncryptedString("c_t", msg.city);
                e.putEncryptedString("imU", msg.profileImageUrl);
                e.putEncryptedString("simU", msg.smallImageUrl);
                e.putEncryptedString("eV", msg.emailVerified);
                e.putEncryptedString("mV", msg.mobileVerified);
                e.putEncryptedString("st", msg.status);
                e.putEncryptedString("ipc", msg.profileComplete);
                e.putEncryptedString("c_d_c", msg.countryDialCode);
                e.putEncryptedString("c_i_c", msg.countryIsoCode);
                e.putEncryptedString("u_a_i", msg.affiliateId);
                e.commit();

                // Both calls come after commit. loadProfilePhoto reads "imU" from preferences, so
                // it picks up this response's profileImageUrl rather than the one stored before.
                App.loadSavedPreferences();
                loadProfilePhoto();
                // alertShown is set before any message is checked. If the first profile needs no
                // warning, later profiles with missing items still show no alert while this
                // fragment instance lives.
                if (!alertShown) {
                    alertShown = true;
                    // Messages are joined with "<br><br>" only between entries. The length test
                    // before each later append keeps the text from starting with a break. For
                    // example, an incomplete profile with no photo yields message one, "<br><br>",
                    // message two. A missing photo alone yields just message two.
                    StringBuilder verificationAlert = new StringBuilder();
                    // A profileComplete of "0" or "f", in any case, counts as incomplete. Any
                    // other value, such as "1" or "t", adds nothing. profileComplete must be
                    // non-null.
                    if (msg.profileComplete.equalsIgnoreCase("0") || msg.profileComplete.equalsIgnoreCase("f")) {
                        verificationAlert.append("&#10071; Your profile is incomplete. Tutor profiles that are complete in all respect stand a better chance of attracting more students. Please complete your profile to get connected with more students.");
                    }
                    // An empty smallImageUrl, not profileImageUrl, decides the missing-photo
                    // message. The field must be non-null, and a value made only of spaces counts
                    // as present.
                    if (msg.smallImageUrl.isEmpty()) {
                        if (verificationAlert.length() != 0) {
                            verificationAlert.append("<br><br>");
                        }
                        verificationAlert.append("&#10071; You have not uploaded you profile photo. A profile photo is important to instill confidence in the minds of students or parents. Please upload profile photo to reach out to more and more students.");
                    }
                    // The ID proof counts as missing when idProofUploaded equals the server-supplied
                    // maxFileCount, ignoring case. Neither value is compared with a fixed
                    // string here. idProofUploaded must be non-null.
                    if (msg.idProofUploaded.equalsIgnoreCase(msg.maxFileCount)) {
                        if (verificationAlert.length() != 0) {
                            verificationAlert.append("<br><br>");
                        }
                        verificationAlert.append("&#10071; You have not uploaded your photo id proof. Please upload a valid photo id document <b>(Aadhaar / PAN / Passport / Voter ID / Driving License)</b> to get your identity verified. Unverified accounts are liable to be suspended without any notification.");
                    }

                    // The alert is built only when at least one message was added. With none,
                    // nothing is shown and alertShown still stays true. requireContext throws if
                    // the fragment was detached before this value arrived. The confirm button only
                    // dismisses the alert, and no cancel button is offered.
                    if (verificationAlert.length() != 0) {
                        IonAlert ionAlert = new IonAlert(requireContext(), 1)
                                .setTitleText("Alert!")
                                .setContentText(verificationAlert.toString())
                                .setConfirmText("OK")
                                .showCancelButton(false)
                                .setConfirmClickListener(IonAlert::dismissWithAnimation);
                        ionAlert.show();
                    }
                }

                // Name and tagline fall back to "" when null. A missing value therefore clears
                // text left from an earlier profile instead of keeping it.
                binding.tutorName.setText(orDefault(msg.instituteName, ""));
                binding.tutorTagline.setText(orDefault(msg.tagline, ""));
                // The plan line shows only for a non-null, non-empty currentPlan. For example,
                // "Gold" gives "You are currently subscribed under Gold". Inside this branch
                // currentPlan is known to be non-null, so the concat below has a real argument.
                if (!orDefault(msg.currentPlan, "").isEmpty()) {
                    binding.tutorCurrentPlan.setVisibility(VISIBLE);
                    binding.tutorCurrentPlan.setText("You are currently subscribed under ".concat(msg.currentPlan));
                } else {
                    // A null or empty currentPlan removes the plan line from the layout, not just
                    // its text.
                    binding.tutorCurrentPlan.setVisibility(GONE);
                }
                // planCode must be non-null. A code without the character "0", such as "12",
                // switches the button text to "Upgrade Now". A code containing "0" anywhere, such
                // as "10", leaves whatever text the button already has, and nothing here sets it
                // back.
                if (!msg.planCode.contains("0")) {
                    binding.planUpgradeButton.setText("Upgrade Now");
                }
                // Unlike the check above, this reads currentPlan without orDefault, so it must be
                // non-null even when empty. Any plan name containing "Premium", case-sensitive,
                // hides the button. Other names show the button and make both the plan line and
                // the button open PlansFragment. Listeners set here stay attached on later loads,
                // including a later Premium one.
                if (msg.currentPlan.contains("Premium")) {
                    binding.planUpgradeButton.setVisibility(GONE);
                } else {
                    binding.planUpgradeButton.setVisibility(VISIBLE);

                    // Both listeners pass a null bundle, since the plans screen gets no profile
                    // data from here.
                    binding.tutorCurrentPlan.setOnClickListener(v -> ((CommonMainActivity) requireActivity()).loadFragment("PlansFragment", null));
                    binding.planUpgradeButton.setOnClickListener(v -> ((CommonMainActivity) requireActivity()).loadFragment("PlansFragment", null));
                }

                // A badge of "t" in any case shows the badge. Null, "" or any other value hides
                // it.
                if (AppUtils.orDefault(msg.badge, "").equalsIgnoreCase("t")) {
                    binding.tutorBadge.setVisibility(VISIBLE);
                } else {
                    binding.tutorBadge.setVisibility(GONE);
                }

                // The placeholder appears only when orDefault substitutes for summary. aboutMe is
                // also a tap target that opens the owner-info edit screen, set up in onCreateView.
                binding.aboutMe.setText(orDefault(msg.summary, "This is where you briefly write about your skills and experience, so that a student will know at a glance about you."));

                binding.coachingCentreInfo.instituteName.setText(orDefault(msg.instituteName, ""));
                // Established year and number of tutors are set as received, with no default or
                // formatting.
                binding.coachingCentreInfo.instituteEstablishedYear.setText(msg.establishedYear);
                binding.coachingCentreInfo.numbersOfTutor.setText(msg.numberOfTutors);

                // Age is added only when it is non-empty. For example, "Male" with "34" gives
                // "Male, 34 Years", and "Male" with "" gives just "Male". Both the gender's name and
                // age must be non-null.
                binding.ownerInfo.pInfoGenderDob.setText(msg.genderDescr.concat(msg.age.isEmpty() ? "" : ", ".concat(msg.age).concat(" Years")));
                // Email and number fall back to "" for null, so the owner card drops contact text
                // left from an earlier profile.
                binding.ownerInfo.pInfoEmail.setText(orDefault(msg.email, ""));
                binding.ownerInfo.pInfoNumber.setText(orDefault(msg.mobileNumber, ""));


                // Exactly one of the two email banners is visible after this block. The verified
                // one shows when emailVerified passes isNonEmptyAndEquals with "t". The
                // not-verified one shows otherwise, null included.
                if (AppUtils.isNonEmptyAndEquals(msg.emailVerified, "t")) {
                    binding.ownerInfo.emailNotVerifiedAlertLayout.notVerifiedLayout.setVisibility(GONE);
                    binding.ownerInfo.emailVerifiedAlertLayout.verifiedLayout.setVisibility(VISIBLE);
                } else {
                    binding.ownerInfo.emailNotVerifiedAlertLayout.notVerifiedLayout.setVisibility(VISIBLE);
                    binding.ownerInfo.emailVerifiedAlertLayout.verifiedLayout.setVisibility(GONE);
                }

                // For an unverified mobile, the not-verified banner is turned on only when
                // countryIsoCode is "IN" in any case, and countryIsoCode must then be non-null.
                // For other countries, that banner's visibility is left as it was. The verified
                // banner is hidden either way.
                if (AppUtils.isNonEmptyAndEquals(msg.mobileVerified, "t")) {
                    binding.ownerInfo.phoneNotVerifiedAlertLayout.notVerifiedLayout.setVisibility(GONE);
                    binding.ownerInfo.mobileVerifiedAlertLayout.verifiedLayout.setVisibility(VISIBLE);
                } else {
                    if (msg.countryIsoCode.equalsIgnoreCase("IN")) {
                        binding.ownerInfo.phoneNotVerifiedAlertLayout.notVerifiedLayout.setVisibility(VISIBLE);
                    }
                    binding.ownerInfo.mobileVerifiedAlertLayout.verifiedLayout.setVisibility(GONE);
                }

                // The OTP screen starts with request code 1412 and a true "reVerifyMobileNumber"
                // extra. onActivityResult matches that same code, so the two values must change
                // together. The listener is replaced with every loaded profile.
                binding.ownerInfo.phoneNotVerifiedAlertLayout.verifyButton.setOnClickListener(v -> {
                    Intent intent = new Intent(requireContext(), OTPPage.class);
                    intent.putExtra("reVerifyMobileNumber", true);
                    startActivityForResult(intent, 1412);
                });
                // The lambda captures this load's msg, so the request carries the fields of the
                // profile shown at the time of the tap. Each later profile replaces the listener
                // with one holding the newer msg.
                binding.ownerInfo.emailNotVerifiedAlertLayout.verifyButton.setOnClickListener(v -> sendVerificationRequest(msg, v));
                // The address begins with street and adds each non-empty part with ", " before it,
                // in the order landmark, city, district, stateId, pincode. For example, street "12
                // Main Rd", landmark "", city "Pune", district "Pune", stateId "MH" and pincode
                // "411001" give "12 Main Rd, Pune, Pune, MH, 411001". All six fields must be
                // non-null. An empty street leaves the text starting with ", ".
                binding.coachingAddressInfo.coachingAddress.setText(msg.street.concat(msg.landmark.isEmpty() ? "" : ", ".concat(msg.landmark)).concat(msg.city.isEmpty() ? "" : ", ".concat(msg.city)).concat(msg.district.isEmpty() ? "" : ", ".concat(msg.district)).concat(msg.stateId.isEmpty() ? "" : ", ".concat(msg.stateId)).concat(msg.pincode.isEmpty() ? "" : ", ".concat(msg.pincode)));

                // The landmark also gets its own line, with "" for null. The joined address above
                // only skips it when it is empty.
                binding.coachingAddressInfo.landmark.setText(orDefault(msg.landmark, ""));

                // These three lines show "Not Mentioned" for an empty value. Each field must be
                // non-null, since isEmpty is called on it directly.
                binding.preferenceSettingsInfo.pInfoBoardUniversity.setText(msg.boardUniversity.isEmpty() ? "Not Mentioned" : msg.boardUniversity);
                binding.preferenceSettingsInfo.pInfoEmailClassLevel.setText(msg.classLevel.isEmpty() ? "Not Mentioned" : msg.classLevel);
                binding.preferenceSettingsInfo.pInfoSubjectTaught.setText(!msg.subjectsTaught.isEmpty() ? msg.subjectsTaught : "Not Mentioned");


                // A blank availability shows only the no_preference text and hides all four mode
                // lines. Nothing is parsed in that case, so a null value is accepted.
                if (isBlank(msg.availability)) {
                    binding.preferenceSettingsInfo.pInfoAvailabilityNoPreference.setText(getResources().getString(R.string.no_preference));
                    binding.preferenceSettingsInfo.pInfoAvailabilityNoPreference.setVisibility(VISIBLE);

                    binding.preferenceSettingsInfo.pInfoAvailabilityTutorHome.setVisibility(GONE);
                    binding.preferenceSettingsInfo.pInfoAvailabilityStudentHome.setVisibility(GONE);
                    binding.preferenceSettingsInfo.pInfoAvailabilityTutorCoaching.setVisibility(GONE);
                    binding.preferenceSettingsInfo.pInfoAvailabilityOnline.setVisibility(GONE);
                } else {
                    // Availability comes as "{all,tutorHome,studentHome,tutorCoaching,online}" flags
                    String[] arr = msg.availability.replace("{", "").replace("}", "").split(",");
                    // For example, "{t,f,f,f,f}" parses to ["t","f","f","f","f"]. An index 0 of
                    // "t", in any case, shows all four modes with a check icon and reads no other
                    // index. Otherwise "{f,t,f,t,f}" gives check, cross, check, cross for tutor
                    // home, student home, tutor coaching and online. That branch reads indexes 1
                    // to 4, so the list must hold at least five entries, or
                    // ArrayIndexOutOfBoundsException is thrown.
                    if (arr[0].equalsIgnoreCase("t")) {
                        // The no-preference text is hidden in both branches, because a non-blank
                        // value always shows all four mode lines.
                        binding.preferenceSettingsInfo.pInfoAvailabilityNoPreference.setVisibility(GONE);
                        binding.preferenceSettingsInfo.pInfoAvailabilityTutorHome.setVisibility(VISIBLE);
                        binding.preferenceSettingsInfo.pInfoAvailabilityStudentHome.setVisibility(VISIBLE);
                        binding.preferenceSettingsInfo.pInfoAvailabilityTutorCoaching.setVisibility(VISIBLE);
                        binding.preferenceSettingsInfo.pInfoAvailabilityOnline.setVisibility(VISIBLE);


                        // In this branch every mode gets the check drawable on its left side, and
                        // no cross appears.
                        binding.preferenceSettingsInfo.pInfoAvailabilityTutorHome.setCompoundDrawablesWithIntrinsicBounds(requireContext().getDrawable(R.drawable.ic_check_black_24dp), null, null, null);
                        binding.preferenceSettingsInfo.pInfoAvailabilityStudentHome.setCompoundDrawablesWithIntrinsicBounds(requireContext().getDrawable(R.drawable.ic_check_black_24dp), null, null, null);
                        binding.preferenceSettingsInfo.pInfoAvailabilityTutorCoaching.setCompoundDrawablesWithIntrinsicBounds(requireContext().getDrawable(R.drawable.ic_check_black_24dp), null, null, null);
                        binding.preferenceSettingsInfo.pInfoAvailabilityOnline.setCompoundDrawablesWithIntrinsicBounds(requireContext().getDrawable(R.drawable.ic_check_black_24dp), null, null, null);
                    } else {
                        // Each mode line is shown, then given a check for "t" in any case or a
                        // cross for anything else. A value such as "1" therefore counts as off.
                        binding.preferenceSettingsInfo.pInfoAvailabilityNoPreference.setVisibility(GONE);
                        binding.preferenceSettingsInfo.pInfoAvailabilityTutorHome.setVisibility(VISIBLE);
                        binding.preferenceSettingsInfo.pInfoAvailabilityStudentHome.setVisibility(VISIBLE);
                        binding.preferenceSettingsInfo.pInfoAvailabilityTutorCoaching.setVisibility(VISIBLE);
                        binding.preferenceSettingsInfo.pInfoAvailabilityOnline.setVisibility(VISIBLE);

                        // Entries are used straight from split, without trimming. For example,
                        // "{f, t,f,f,f}" leaves " t" at index 1, which does not equal "t" and
                        // shows a cross.
                        if (arr[1].equalsIgnoreCase("t")) {
                            binding.preferenceSettingsInfo.pInfoAvailabilityTutorHome.setCompoundDrawablesWithIntrinsicBounds(requireContext().getDrawable(R.drawable.ic_check_black_24dp), null, null, null);
                        } else {
                            binding.preferenceSettingsInfo.pInfoAvailabilityTutorHome.setCompoundDrawablesWithIntrinsicBounds(requireContext().getDrawable(R.drawable.ic_cross_black_24), null, null, null);
                        }
                        if (arr[2].equalsIgnoreCase("t")) {
                            binding.preferenceSettingsInfo.pInfoAvailabilityStudentHome.setCompoundDrawablesWithIntrinsicBounds(requireContext().getDrawable(R.drawable.ic_check_black_24dp), null, null, null);
                        } else {
                            binding.preferenceSettingsInfo.pInfoAvailabilityStudentHome.setCompoundDrawablesWithIntrinsicBounds(requireContext().getDrawable(R.drawable.ic_cross_black_24), null, null, null);
                        }
                        if (arr[3].equalsIgnoreCase("t")) {
                            binding.preferenceSettingsInfo.pInfoAvailabilityTutorCoaching.setCompoundDrawablesWithIntrinsicBounds(requireContext().getDrawable(R.drawable.ic_check_black_24dp), null, null, null);
                        } else {
                            binding.preferenceSettingsInfo.pInfoAvailabilityTutorCoaching.setCompoundDrawablesWithIntrinsicBounds(requireContext().getDrawable(R.drawable.ic_cross_black_24), null, null, null);
                        }
                        if (arr[4].equalsIgnoreCase("t")) {
                            binding.preferenceSettingsInfo.pInfoAvailabilityOnline.setCompoundDrawablesWithIntrinsicBounds(requireContext().getDrawable(R.drawable.ic_check_black_24dp), null, null, null);
                        } else {
                            binding.preferenceSettingsInfo.pInfoAvailabilityOnline.setCompoundDrawablesWithIntrinsicBounds(requireContext().getDrawable(R.drawable.ic_cross_black_24), null, null, null);
                        }
                    }
                }

                // statusMessage is shown as the documents text. When it is null, the string
                // resource for a missing photo ID upload is shown instead.
                binding.documentsInfo.docVerifiedText.setText(orDefault(msg.statusMessage, getResources().getString(R.string.you_haven_t_uploaded_your_photo_id_proof_yet)));
            }
        }
    }

    /**
     * Drives the pull-to-refresh spinner from each network-state value. A null value is ignored.
     * apiResponse2.status must be a non-null enum value, since its ordinal picks the branch.
     * Ordinals above 3 change nothing.
     */
    public void onNetworkStateChanged(ApiResponse2 apiResponse2) {
        String TAG = "onChanged NetworkState- : ";
        ViewTextHelper.concatWithItem(TAG, apiResponse2);
        if (apiResponse2 != null) {
            ViewTextHelper.appendResponseAndStartBuilder(ViewTextHelper.appendAndStartBuilder(ViewTextHelper.newBuilder("onChanged NetworkState: "), apiResponse2.status,
                    "onChanged NetworkState getResponse: "), apiResponse2.response, "onChanged NetworkState getRequestFailure: ")
                    .append(apiResponse2.requestFailure).toString();

            // 0: loading, 1 and 2: finished, 3: failed with an error to show
            switch (apiResponse2.status.ordinal()) {
                // Ordinal 0 turns the spinner on directly. This also lets the 300 ms checks in
                // reloadProfile and onResume find isRefreshing true and show the activity loader.
                case 0:
                    binding.swipeRefreshLayout.setRefreshing(true);
                    break;
                case 1:
                    stopRefreshing();
                    break;
                case 2:
                    stopRefreshing();
                    break;
                // Ordinal 3 stops the spinner before CoroutineUtils.showNetworkError is called
                // with requireContext, which throws if the fragment is no longer attached.
                case 3:
                    stopRefreshing();
                    CoroutineUtils.showNetworkError(requireContext(), apiResponse2);
                    break;
            }
        }
    }

    /**
     * Sends the profile's title, first name, last name, email and mobile number, in that order, to
     * viewModel.updateProfile. msg is the profile captured when the email banner's button listener
     * was set. viewModel must be set.
     */
    public void sendVerificationRequest(ProfileResponse.InstituteProfile msg, View view) {
        viewModel.updateProfile(msg.title, msg.firstName, msg.lastName, msg.email, msg.mobileNumber);
    }


    /**
     * Loads the image whose URL onProfileLoaded stored under "imU", so it always shows the last
     * committed URL, not a field of a response in hand. A null or empty value returns early and
     * leaves the current picture in place. Glide crops the image to 150 by 150 pixels, keeping the
     * top, and shows user_withbg while loading or on error. DiskCacheStrategy.ALL caches both the
     * source and the transformed image on disk.
     */
    public final void loadProfilePhoto() {
        String img = preferences.getDecryptedString("imU");
        if (img == null || img.isEmpty()) {
            return;
        }
        Glide.with(requireContext()).load(img)
                .apply(RequestOptions.bitmapTransform(new CropTransformation(150, 150, CropTransformation.CropType.TOP)))
                .placeholder(R.drawable.user_withbg).error(R.drawable.user_withbg)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.profileTutorImage);
    }

    /**
     * Reloads after the "COMPLETED" message. It clears App.flagTwo first, so a following
     * onResume does not reload a second time. The spinner is turned on here and turned off again
     * by onNetworkStateChanged.
     */
    public void reloadProfile() {
        try {
            // The loader appears 300 ms later, if the load still runs. The try covers only scheduling the post, not the
            // delayed call itself.
            new Handler(Looper.getMainLooper()).postDelayed(() -> { if (binding != null && binding.swipeRefreshLayout.isRefreshing()) ((CommonMainActivity) requireActivity()).showProgress(); }, 300L);
        } catch (Exception e) {
            
        }
        App.flagTwo = Boolean.FALSE;
        // This is the same call the swipe refresh listener makes. Its progress comes back through
        // onNetworkStateChanged, which stops the spinner set below.
        viewModel.deleteAccount(App.apiKey);
        loadProfilePhoto();
        // The 300 ms post tests isRefreshing when it runs. By then this call has set it, unless
        // onNetworkStateChanged has already cleared it.
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Handles only request code 1412, the OTP screen, and ignores every other code. RESULT_OK
     * calls viewModel.deleteAccount(App.apiKey) when the "success" extra is true or missing, since
     * the default is true. RESULT_OK with false and RESULT_CANCELED both show the same canceled
     * toast. Any other result code does nothing. data must be non-null with RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String onActivityResult = "onActivityResult: requestCode " + requestCode + "  resultCode : " + resultCode + "  data" + data;
        switch (requestCode) {
            case 1412:
                if (resultCode == Activity.RESULT_OK) {
                    if (data.getBooleanExtra("success", true)) {
                        viewModel.deleteAccount(App.apiKey);
                    } else {
                        Toast.makeText(requireContext().getApplicationContext(), "Mobile verification canceled", Toast.LENGTH_SHORT).show();
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Toast.makeText(requireContext().getApplicationContext(), "Mobile verification canceled", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Inflates profile_institute_fragment, then looks up each required view in a fixed nested
     * order, descending into each included card for that card's children. Only when every lookup
     * succeeds does it build ProfileInstituteBinding, create preferences, set listeners, build the
     * support text, load the photo, attach the view model and return the root. A null from any
     * lookup makes control fall out of the nesting to the exception at the end.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.profile_institute_fragment, container, false);
        // id is reassigned before each lookup and never after a failure. So when a view is
        // missing, id still holds that view's ID, and the exception at the end names exactly the
        // first missing view.
        int id = R.id.about_me;
        TextView aboutMe = root.findViewById(id);
        if (aboutMe != null) {
            id = R.id.agent_contact_cardView;
            MaterialCardView agentContactCardView = root.findViewById(id);
            if (agentContactCardView != null) {
                id = R.id.barrier2;
                Barrier barrier2 = root.findViewById(id);
                if (barrier2 != null) {
                    id = R.id.change_password_button;
                    MaterialButton changePasswordButton = root.findViewById(id);
                    if (changePasswordButton != null) {
                        // Included cards are looked up on root, and their children on the card
                        // itself. Each child search is therefore limited to its own card.
                        id = R.id.coachingAddressInfo;
                        View coachingAddressInfo = root.findViewById(id);
                        if (coachingAddressInfo != null) {
                            id = R.id.coachingAddress;
                            TextView coachingAddress = coachingAddressInfo.findViewById(id);
                            if (coachingAddress != null) {
                                id = R.id.coachingAddressInfoCard;
                                ConstraintLayout coachingAddressInfoCard = coachingAddressInfo.findViewById(id);
                                if (coachingAddressInfoCard != null) {
                                    id = R.id.landmark;
                                    TextView landmark = coachingAddressInfo.findViewById(id);
                                    if (landmark != null) {
                                        id = R.id.p_info_label_coaching_address;
                                        DrawSetTextView pInfoLabelCoachingAddress = coachingAddressInfo.findViewById(id);
                                        if (pInfoLabelCoachingAddress != null) {
                                            id = R.id.p_info_label_coaching_landmark;
                                            DrawSetTextView pInfoLabelCoachingLandmark = coachingAddressInfo.findViewById(id);
                                            if (pInfoLabelCoachingLandmark != null) {
                                                // R.id.view is looked up again inside
                                                // preferenceSettingsInfo. Scoping each lookup to its
                                                // card keeps the two copies from resolving to the
                                                // same view.
                                                id = R.id.view;
                                                View view = coachingAddressInfo.findViewById(id);
                                                if (view != null) {
                                                    // The card root is cast to MaterialCardView, so the
                                                    // included layout's top view must be one. Otherwise
                                                    // ClassCastException is thrown instead of the
                                                    // missing-view exception.
                                                    ListingCardBinding binding1 = new ListingCardBinding(
                                                            (MaterialCardView) coachingAddressInfo,
                                                            coachingAddress, coachingAddressInfoCard, landmark, pInfoLabelCoachingAddress,
                                                            pInfoLabelCoachingLandmark, view);
                                                    id = R.id.coachingCentreInfo;
                                                    View coachingCentreInfo = root.findViewById(id);
                                                    if (coachingCentreInfo != null) {
                                                        id = R.id.coachingInfoCard;
                                                        ConstraintLayout coachingInfoCard = coachingCentreInfo.findViewById(id);
                                                        if (coachingInfoCard != null) {
                                                            id = R.id.instituteEstablishedYear;
                                                            TextView instituteEstablishedYear = coachingCentreInfo.findViewById(id);
                                                            if (instituteEstablishedYear != null) {
                                                                id = R.id.instituteName;
                                                                TextView instituteName = coachingCentreInfo.findViewById(id);
                                                                if (instituteName != null) {
                                                                    id = R.id.numbersOfTutor;
                                                                    TextView numbersOfTutor = coachingCentreInfo.findViewById(id);
                                                                    if (numbersOfTutor != null) {
                                                                        id = R.id.p_info_label_board_university;
                                                                        DrawSetTextView pInfoLabelBoardUniversity = coachingCentreInfo.findViewById(id);
                                                                        if (pInfoLabelBoardUniversity != null) {
                                                                            id = R.id.p_info_label_class_level;
                                                                            DrawSetTextView pInfoLabelClassLevel = coachingCentreInfo.findViewById(id);
                                                                            if (pInfoLabelClassLevel != null) {
                                                                                id = R.id.p_info_label_subject_taught;
                                                                                DrawSetTextView pInfoLabelSubjectTaught = coachingCentreInfo.findViewById(id);
                                                                                if (pInfoLabelSubjectTaught != null) {
                                                                                    // view2 and view3 appear again under ownerInfo and
                                                                                    // preferenceSettingsInfo. Each copy is found under
                                                                                    // its own card and kept in its own local.
                                                                                    id = R.id.view2;
                                                                                    View view2 = coachingCentreInfo.findViewById(id);
                                                                                    if (view2 != null) {
                                                                                        id = R.id.view3;
                                                                                        View view3 = coachingCentreInfo.findViewById(id);
                                                                                        if (view3 != null) {
                                                                                            // This binding holds the centre name, established
                                                                                            // year and tutor count that onProfileLoaded fills
                                                                                            // in. It also holds coachingInfoCard, which opens
                                                                                            // the centre edit screen when tapped.
                                                                                            ClassCardBinding binding2 = new ClassCardBinding(
                                                                                                    (MaterialCardView) coachingCentreInfo,
                                                                                                    coachingInfoCard, instituteEstablishedYear, instituteName, numbersOfTutor,
                                                                                                    pInfoLabelBoardUniversity, pInfoLabelClassLevel, pInfoLabelSubjectTaught,
                                                                                                    view2, view3);
                                                                                            id = R.id.documentsInfo;
                                                                                            View documentsInfo = root.findViewById(id);
                                                                                            if (documentsInfo != null) {
                                                                                                id = R.id.doc_verified_text;
                                                                                                DrawSetTextView docVerifiedText = documentsInfo.findViewById(id);
                                                                                                if (docVerifiedText != null) {
                                                                                                    id = R.id.uploadDocumentsCard;
                                                                                                    ConstraintLayout uploadDocumentsCard = documentsInfo.findViewById(id);
                                                                                                    if (uploadDocumentsCard != null) {
                                                                                                        // The documents binding gives onProfileLoaded the
                                                                                                        // status text, and gives onCreateView
                                                                                                        // uploadDocumentsCard as a second tap target for the
                                                                                                        // upload screen.
                                                                                                        CardTextBinding binding3 = new CardTextBinding(
                                                                                                                (MaterialCardView) documentsInfo,
                                                                                                                docVerifiedText, uploadDocumentsCard);
                                                                                                        // These lookups are required like the others. A
                                                                                                        // missing guideline, image view or numbered text
                                                                                                        // view fails the whole inflate with the same
                                                                                                        // exception.
                                                                                                        id = R.id.guideline4;
                                                                                                        Guideline guideline4 = root.findViewById(id);
                                                                                                        if (guideline4 != null) {
                                                                                                            id = R.id.guideline6;
                                                                                                            Guideline guideline6 = root.findViewById(id);
                                                                                                            if (guideline6 != null) {
                                                                                                                id = R.id.imageView13;
                                                                                                                ImageView imageView13 = root.findViewById(id);
                                                                                                                if (imageView13 != null) {
                                                                                                                    id = R.id.imageView5;
                                                                                                                    ImageView imageView5 = root.findViewById(id);
                                                                                                                    if (imageView5 != null) {
                                                                                                                        id = R.id.ownerInfo;
                                                                                                                        View ownerInfo = root.findViewById(id);
                                                                                                                        if (ownerInfo != null) {
                                                                                                                            // The banner layouts are handed to bind, which
                                                                                                                            // builds their own bindings. onProfileLoaded later
                                                                                                                            // reads notVerifiedLayout, verifiedLayout and
                                                                                                                            // verifyButton from them.
                                                                                                                            id = R.id.email_not_verified_alert_layout;
                                                                                                                            View emailNotVerifiedAlertLayout = ownerInfo.findViewById(id);
                                                                                                                            if (emailNotVerifiedAlertLayout != null) {
                                                                                                                                VerifyBannerBinding binding4 = VerifyBannerBinding.bind(emailNotVerifiedAlertLayout);
                                                                                                                                id = R.id.email_verified_alert_layout;
                                                                                                                                View emailVerifiedAlertLayout = ownerInfo.findViewById(id);
                                                                                                                                if (emailVerifiedAlertLayout != null) {
                                                                                                                                    VerifiedBannerBinding binding5 = VerifiedBannerBinding.bind(emailVerifiedAlertLayout);
                                                                                                                                    // The same VerifiedBannerBinding type serves both
                                                                                                                                    // the email and the mobile verified banners. The two
                                                                                                                                    // instances differ only in the layout each is bound
                                                                                                                                    // to.
                                                                                                                                    id = R.id.mobile_verified_alert_layout;
                                                                                                                                    View mobileVerifiedAlertLayout = ownerInfo.findViewById(id);
                                                                                                                                    if (mobileVerifiedAlertLayout != null) {
                                                                                                                                        VerifiedBannerBinding binding6 = VerifiedBannerBinding.bind(mobileVerifiedAlertLayout);
                                                                                                                                        id = R.id.ownerInfoCard;
                                                                                                                                        ConstraintLayout ownerInfoCard = ownerInfo.findViewById(id);
                                                                                                                                        if (ownerInfoCard != null) {
                                                                                                                                            id = R.id.p_info_email;
                                                                                                                                            TextView pInfoEmail = ownerInfo.findViewById(id);
                                                                                                                                            if (pInfoEmail != null) {
                                                                                                                                                id = R.id.p_info_gender_dob;
                                                                                                                                                TextView pInfoGenderDob = ownerInfo.findViewById(id);
                                                                                                                                                if (pInfoGenderDob != null) {
                                                                                                                                                    id = R.id.p_info_label_email;
                                                                                                                                                    DrawSetTextView pInfoLabelEmail = ownerInfo.findViewById(id);
                                                                                                                                                    if (pInfoLabelEmail != null) {
                                                                                                                                                        id = R.id.p_info_label_email_verified;
                                                                                                                                                        ImageView pInfoLabelEmailVerified = ownerInfo.findViewById(id);
                                                                                                                                                        if (pInfoLabelEmailVerified != null) {
                                                                                                                                                            id = R.id.p_info_label_gender_age;
                                                                                                                                                            DrawSetTextView pInfoLabelGenderAge = ownerInfo.findViewById(id);
                                                                                                                                                            if (pInfoLabelGenderAge != null) {
                                                                                                                                                                id = R.id.p_info_label_number;
                                                                                                                                                                DrawSetTextView pInfoLabelNumber = ownerInfo.findViewById(id);
                                                                                                                                                                if (pInfoLabelNumber != null) {
                                                                                                                                                                    id = R.id.p_info_label_number_verified;
                                                                                                                                                                    ImageView pInfoLabelNumberVerified = ownerInfo.findViewById(id);
                                                                                                                                                                    if (pInfoLabelNumberVerified != null) {
                                                                                                                                                                        id = R.id.p_info_number;
                                                                                                                                                                        TextView pInfoNumber = ownerInfo.findViewById(id);
                                                                                                                                                                        if (pInfoNumber != null) {
                                                                                                                                                                            // The phone not-verified banner is bound last in
                                                                                                                                                                            // this card. Its verifyButton gets the OTP listener
                                                                                                                                                                            // in onProfileLoaded.
                                                                                                                                                                            id = R.id.phone_not_verified_alert_layout;
                                                                                                                                                                            View phoneNotVerifiedAlertLayout = ownerInfo.findViewById(id);
                                                                                                                                                                            if (phoneNotVerifiedAlertLayout != null) {
                                                                                                                                                                                VerifyBannerBinding binding7 = VerifyBannerBinding.bind(phoneNotVerifiedAlertLayout);
                                                                                                                                                                                id = R.id.view2;
                                                                                                                                                                                View view22 = ownerInfo.findViewById(id);
                                                                                                                                                                                if (view22 != null) {
                                                                                                                                                                                    id = R.id.view3;
                                                                                                                                                                                    View view32 = ownerInfo.findViewById(id);
                                                                                                                                                                                    if (view32 != null) {
                                                                                                                                                                                        // The owner binding gathers the gender and age,
                                                                                                                                                                                        // email and number text, and the four banner
                                                                                                                                                                                        // bindings that onProfileLoaded toggles. It also
                                                                                                                                                                                        // holds ownerInfoCard, which is a tap target for the
                                                                                                                                                                                        // owner edit screen.
                                                                                                                                                                                        TutorDetailBinding binding8 = new TutorDetailBinding(
                                                                                                                                                                                                (MaterialCardView) ownerInfo,
                                                                                                                                                                                                binding4, binding5, binding6,
                                                                                                                                                                                                ownerInfoCard, pInfoEmail, pInfoGenderDob, pInfoLabelEmail, pInfoLabelEmailVerified,
                                                                                                                                                                                                pInfoLabelGenderAge, pInfoLabelNumber, pInfoLabelNumberVerified, pInfoNumber,
                                                                                                                                                                                                binding7, view22, view32);
                                                                                                                                                                                        id = R.id.plan_upgrade_button;
                                                                                                                                                                                        MaterialButton planUpgradeButton = root.findViewById(id);
                                                                                                                                                                                        if (planUpgradeButton != null) {
                                                                                                                                                                                            id = R.id.preferenceSettingsInfo;
                                                                                                                                                                                            View preferenceSettingsInfo = root.findViewById(id);
                                                                                                                                                                                            if (preferenceSettingsInfo != null) {
                                                                                                                                                                                                // Some locals here are named differently from their
                                                                                                                                                                                                // IDs, such as morePreferenceText for
                                                                                                                                                                                                // p_info_availability_no_preference. onProfileLoaded
                                                                                                                                                                                                // reaches these views through the binding's fields,
                                                                                                                                                                                                // such as pInfoAvailabilityNoPreference, not through
                                                                                                                                                                                                // these locals.
                                                                                                                                                                                                id = R.id.p_info_availability_no_preference;
                                                                                                                                                                                                TextView morePreferenceText = preferenceSettingsInfo.findViewById(id);
                                                                                                                                                                                                if (morePreferenceText != null) {
                                                                                                                                                                                                    id = R.id.p_info_availability_online;
                                                                                                                                                                                                    DrawSetTextView onlineCheckText = preferenceSettingsInfo.findViewById(id);
                                                                                                                                                                                                    if (onlineCheckText != null) {
                                                                                                                                                                                                        id = R.id.p_info_availability_student_home;
                                                                                                                                                                                                        DrawSetTextView studentHomeCheckText = preferenceSettingsInfo.findViewById(id);
                                                                                                                                                                                                        if (studentHomeCheckText != null) {
                                                                                                                                                                                                            id = R.id.p_info_availability_tutor_coaching;
                                                                                                                                                                                                            DrawSetTextView pInfoTutorCoachingCheck = preferenceSettingsInfo.findViewById(id);
                                                                                                                                                                                                            if (pInfoTutorCoachingCheck != null) {
                                                                                                                                                                                                                id = R.id.p_info_availability_tutor_home;
                                                                                                                                                                                                                DrawSetTextView pInfoAvailabilityTutorHome = preferenceSettingsInfo.findViewById(id);
                                                                                                                                                                                                                if (pInfoAvailabilityTutorHome != null) {
                                                                                                                                                                                                                    id = R.id.p_info_board_university;
                                                                                                                                                                                                                    TextView pInfoBoardUniversity = preferenceSettingsInfo.findViewById(id);
                                                                                                                                                                                                                    if (pInfoBoardUniversity != null) {
                                                                                                                                                                                                                        id = R.id.p_info_email_class_level;
                                                                                                                                                                                                                        TextView pInfoEmailClassLevel = preferenceSettingsInfo.findViewById(id);
                                                                                                                                                                                                                        if (pInfoEmailClassLevel != null) {
                                                                                                                                                                                                                            id = R.id.p_info_label_availability;
                                                                                                                                                                                                                            DrawSetTextView pInfoLabelAvailability = preferenceSettingsInfo.findViewById(id);
                                                                                                                                                                                                                            if (pInfoLabelAvailability != null) {
                                                                                                                                                                                                                                id = R.id.p_info_label_board_university;
                                                                                                                                                                                                                                DrawSetTextView pInfoLabelBoardUniversity2 = preferenceSettingsInfo.findViewById(id);
                                                                                                                                                                                                                                if (pInfoLabelBoardUniversity2 != null) {
                                                                                                                                                                                                                                    id = R.id.p_info_label_class_level;
                                                                                                                                                                                                                                    DrawSetTextView pInfoLabelClassLevel2 = preferenceSettingsInfo.findViewById(id);
                                                                                                                                                                                                                                    if (pInfoLabelClassLevel2 != null) {
                                                                                                                                                                                                                                        id = R.id.p_info_label_subject_taught;
                                                                                                                                                                                                                                        DrawSetTextView pInfoLabelSubjectTaught2 = preferenceSettingsInfo.findViewById(id);
                                                                                                                                                                                                                                        if (pInfoLabelSubjectTaught2 != null) {
                                                                                                                                                                                                                                            id = R.id.p_info_subject_taught;
                                                                                                                                                                                                                                            TextView pInfoSubjectTaught = preferenceSettingsInfo.findViewById(id);
                                                                                                                                                                                                                                            if (pInfoSubjectTaught != null) {
                                                                                                                                                                                                                                                id = R.id.preferenceInfoCard;
                                                                                                                                                                                                                                                ConstraintLayout preferenceInfoCard = preferenceSettingsInfo.findViewById(id);
                                                                                                                                                                                                                                                if (preferenceInfoCard != null) {
                                                                                                                                                                                                                                                    id = R.id.view;
                                                                                                                                                                                                                                                    View view4 = preferenceSettingsInfo.findViewById(id);
                                                                                                                                                                                                                                                    if (view4 != null) {
                                                                                                                                                                                                                                                        id = R.id.view2;
                                                                                                                                                                                                                                                        View view5 = preferenceSettingsInfo.findViewById(id);
                                                                                                                                                                                                                                                        if (view5 != null) {
                                                                                                                                                                                                                                                            id = R.id.view3;
                                                                                                                                                                                                                                                            View view6 = preferenceSettingsInfo.findViewById(id);
                                                                                                                                                                                                                                                            if (view6 != null) {
                                                                                                                                                                                                                                                                // This binding supplies the board, class level and
                                                                                                                                                                                                                                                                // subject text, the availability lines toggled in
                                                                                                                                                                                                                                                                // onProfileLoaded, and preferenceInfoCard, which
                                                                                                                                                                                                                                                                // opens the preference edit screen.
                                                                                                                                                                                                                                                                SubjectDetailBinding binding9 = new SubjectDetailBinding(
                                                                                                                                                                                                                                                                        (MaterialCardView) preferenceSettingsInfo,
                                                                                                                                                                                                                                                                        morePreferenceText, onlineCheckText, studentHomeCheckText, pInfoTutorCoachingCheck,
                                                                                                                                                                                                                                                                        pInfoAvailabilityTutorHome, pInfoBoardUniversity, pInfoEmailClassLevel, pInfoLabelAvailability,
                                                                                                                                                                                                                                                                        pInfoLabelBoardUniversity2, pInfoLabelClassLevel2, pInfoLabelSubjectTaught2,
                                                                                                                                                                                                                                                                        pInfoSubjectTaught,
                                                                                                                                                                                                                                                                        preferenceInfoCard, view4, view5, view6);
                                                                                                                                                                                                                                                                // The edit icons found next are tap targets for the
                                                                                                                                                                                                                                                                // edit screens. Most of them pair with a card tap
                                                                                                                                                                                                                                                                // that opens the same screen.
                                                                                                                                                                                                                                                                id = R.id.profile_institute_edit_coaching_address_info_iv;
                                                                                                                                                                                                                                                                ImageView profileInstituteEditCoachingAddressInfoIv = root.findViewById(id);
                                                                                                                                                                                                                                                                if (profileInstituteEditCoachingAddressInfoIv != null) {
                                                                                                                                                                                                                                                                    id = R.id.profile_institute_edit_preference_settings_iv;
                                                                                                                                                                                                                                                                    ImageView profileInstituteEditPreferenceSettingsIv = root.findViewById(id);
                                                                                                                                                                                                                                                                    if (profileInstituteEditPreferenceSettingsIv != null) {
                                                                                                                                                                                                                                                                        id = R.id.profile_institute_edit_upload_documents_iv;
                                                                                                                                                                                                                                                                        ImageView profileInstituteEditUploadDocumentsIv = root.findViewById(id);
                                                                                                                                                                                                                                                                        if (profileInstituteEditUploadDocumentsIv != null) {
                                                                                                                                                                                                                                                                            id = R.id.profile_tutor_edit_centre_info_iv;
                                                                                                                                                                                                                                                                            ImageView profileTutorEditCentreInfoIv = root.findViewById(id);
                                                                                                                                                                                                                                                                            if (profileTutorEditCentreInfoIv != null) {
                                                                                                                                                                                                                                                                                id = R.id.profile_tutor_edit_owner_info_iv;
                                                                                                                                                                                                                                                                                ImageView profileTutorEditOwnerInfoIv = root.findViewById(id);
                                                                                                                                                                                                                                                                                if (profileTutorEditOwnerInfoIv != null) {
                                                                                                                                                                                                                                                                                    // profileTutorImage is the AvatarImageView that
                                                                                                                                                                                                                                                                                    // loadProfilePhoto draws into. A tap on it or on its
                                                                                                                                                                                                                                                                                    // edit icon opens ProfilePictureFragment.
                                                                                                                                                                                                                                                                                    id = R.id.profile_tutor_image;
                                                                                                                                                                                                                                                                                    AvatarImageView profileTutorImage = root.findViewById(id);
                                                                                                                                                                                                                                                                                    if (profileTutorImage != null) {
                                                                                                                                                                                                                                                                                        id = R.id.profile_tutor_image_editIcon;
                                                                                                                                                                                                                                                                                        ImageView profileTutorImageEditIcon = root.findViewById(id);
                                                                                                                                                                                                                                                                                        if (profileTutorImageEditIcon != null) {
                                                                                                                                                                                                                                                                                            // supportHelpText gets the spanned support message,
                                                                                                                                                                                                                                                                                            // which is built after the binding exists.
                                                                                                                                                                                                                                                                                            id = R.id.supportHelpText;
                                                                                                                                                                                                                                                                                            TextView supportHelpText = root.findViewById(id);
                                                                                                                                                                                                                                                                                            if (supportHelpText != null) {
                                                                                                                                                                                                                                                                                                id = R.id.textView10;
                                                                                                                                                                                                                                                                                                TextView textView10 = root.findViewById(id);
                                                                                                                                                                                                                                                                                                if (textView10 != null) {
                                                                                                                                                                                                                                                                                                    id = R.id.textView12;
                                                                                                                                                                                                                                                                                                    TextView textView12 = root.findViewById(id);
                                                                                                                                                                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                                                                                                                                                                        id = R.id.textView17;
                                                                                                                                                                                                                                                                                                        TextView textView17 = root.findViewById(id);
                                                                                                                                                                                                                                                                                                        if (textView17 != null) {
                                                                                                                                                                                                                                                                                                            id = R.id.textView25;
                                                                                                                                                                                                                                                                                                            TextView textView25 = root.findViewById(id);
                                                                                                                                                                                                                                                                                                            if (textView25 != null) {
                                                                                                                                                                                                                                                                                                                id = R.id.textView3;
                                                                                                                                                                                                                                                                                                                TextView textView3 = root.findViewById(id);
                                                                                                                                                                                                                                                                                                                if (textView3 != null) {
                                                                                                                                                                                                                                                                                                                    id = R.id.textView7;
                                                                                                                                                                                                                                                                                                                    TextView textView7 = root.findViewById(id);
                                                                                                                                                                                                                                                                                                                    if (textView7 != null) {
                                                                                                                                                                                                                                                                                                                        id = R.id.tutor_badge;
                                                                                                                                                                                                                                                                                                                        ImageView tutorBadge = root.findViewById(id);
                                                                                                                                                                                                                                                                                                                        if (tutorBadge != null) {
                                                                                                                                                                                                                                                                                                                            id = R.id.tutor_current_plan;
                                                                                                                                                                                                                                                                                                                            TextView tutorCurrentPlan = root.findViewById(id);
                                                                                                                                                                                                                                                                                                                            if (tutorCurrentPlan != null) {
                                                                                                                                                                                                                                                                                                                                id = R.id.tutor_name;
                                                                                                                                                                                                                                                                                                                                TextView tutorName = root.findViewById(id);
                                                                                                                                                                                                                                                                                                                                if (tutorName != null) {
                                                                                                                                                                                                                                                                                                                                    // The inflated root is the SwipeRefreshLayout
                                                                                                                                                                                                                                                                                                                                    // itself. It is cast here and handed to the binding
                                                                                                                                                                                                                                                                                                                                    // twice, once as the root view and once as
                                                                                                                                                                                                                                                                                                                                    // swipeRefreshLayout. If the layout's top view is
                                                                                                                                                                                                                                                                                                                                    // not a SwipeRefreshLayout, ClassCastException is
                                                                                                                                                                                                                                                                                                                                    // thrown here, after all earlier lookups have
                                                                                                                                                                                                                                                                                                                                    // passed.
                                                                                                                                                                                                                                                                                                                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) root;
                                                                                                                                                                                                                                                                                                                                    id = R.id.tutor_tagline;
                                                                                                                                                                                                                                                                                                                                    TextView tutorTagline = root.findViewById(id);
                                                                                                                                                                                                                                                                                                                                    if (tutorTagline != null) {
                                                                                                                                                                                                                                                                                                                                        // binding is assigned only after every lookup has
                                                                                                                                                                                                                                                                                                                                        // succeeded, so a half-built binding is never
                                                                                                                                                                                                                                                                                                                                        // stored. If an exception is thrown earlier, the
                                                                                                                                                                                                                                                                                                                                        // field keeps the value it had before.
                                                                                                                                                                                                                                                                                                                                        binding = new ProfileInstituteBinding(swipeRefreshLayout, aboutMe, agentContactCardView,
                                                                                                                                                                                                                                                                                                                                                barrier2, changePasswordButton, binding1, binding2, binding3, guideline4, guideline6,
                                                                                                                                                                                                                                                                                                                                                imageView13, imageView5, binding8, planUpgradeButton, binding9,
                                                                                                                                                                                                                                                                                                                                                profileInstituteEditCoachingAddressInfoIv,
                                                                                                                                                                                                                                                                                                                                                profileInstituteEditPreferenceSettingsIv,
                                                                                                                                                                                                                                                                                                                                                profileInstituteEditUploadDocumentsIv,
                                                                                                                                                                                                                                                                                                                                                profileTutorEditCentreInfoIv,
                                                                                                                                                                                                                                                                                                                                                profileTutorEditOwnerInfoIv, profileTutorImage,
                                                                                                                                                                                                                                                                                                                                                profileTutorImageEditIcon, supportHelpText, textView10, textView12, textView17,
                                                                                                                                                                                                                                                                                                                                                textView25, textView3, textView7, tutorBadge, tutorCurrentPlan, tutorName,
                                                                                                                                                                                                                                                                                                                                                swipeRefreshLayout, tutorTagline);

                                                                                                                                                                                                                                                                                                                                        // preferences must exist before loadProfilePhoto
                                                                                                                                                                                                                                                                                                                                        // below, which reads from it, and before any profile
                                                                                                                                                                                                                                                                                                                                        // arrives, since onProfileLoaded writes to it.
                                                                                                                                                                                                                                                                                                                                        preferences = new SecurePreferences(requireContext(), "u_i");

                                                                                                                                                                                                                                                                                                                                        // Each edit tap sends profileJson under
                                                                                                                                                                                                                                                                                                                                        // "instituteProfileResponse" to the named screen
                                                                                                                                                                                                                                                                                                                                        // through CommonMainActivity.loadFragment. An icon
                                                                                                                                                                                                                                                                                                                                        // and its card, or aboutMe, open the same screen, so
                                                                                                                                                                                                                                                                                                                                        // a change to one listener needs the same change to
                                                                                                                                                                                                                                                                                                                                        // its partners. Until a profile with status "0" has
                                                                                                                                                                                                                                                                                                                                        // arrived, profileJson is "" and the tap only shows
                                                                                                                                                                                                                                                                                                                                        // something_wrong.
                                                                                                                                                                                                                                                                                                                                        binding.profileTutorEditOwnerInfoIv.setOnClickListener(v -> {
                                                                                                                                                                                                                                                                                                                                            if (profileJson != null && !profileJson.isEmpty()) {
                                                                                                                                                                                                                                                                                                                                                Bundle bundle = new Bundle();
                                                                                                                                                                                                                                                                                                                                                bundle.putString("instituteProfileResponse", profileJson);
                                                                                                                                                                                                                                                                                                                                                ((CommonMainActivity) requireActivity()).loadFragment("EditInstituteOwnerInfoFragment", bundle);
                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        });
                                                                                                                                                                                                                                                                                                                                        // A tap on the owner card opens the same owner-info
                                                                                                                                                                                                                                                                                                                                        // screen as the icon above, with the same
                                                                                                                                                                                                                                                                                                                                        // profileJson guard.
                                                                                                                                                                                                                                                                                                                                        binding.ownerInfo.ownerInfoCard.setOnClickListener(v -> {
                                                                                                                                                                                                                                                                                                                                            if (profileJson != null && !profileJson.isEmpty()) {
                                                                                                                                                                                                                                                                                                                                                Bundle bundle = new Bundle();
                                                                                                                                                                                                                                                                                                                                                bundle.putString("instituteProfileResponse", profileJson);
                                                                                                                                                                                                                                                                                                                                                ((CommonMainActivity) requireActivity()).loadFragment("EditInstituteOwnerInfoFragment", bundle);
                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        });
                                                                                                                                                                                                                                                                                                                                        // aboutMe also opens the owner-info edit screen
                                                                                                                                                                                                                                                                                                                                        // rather than a screen of its own, with the same
                                                                                                                                                                                                                                                                                                                                        // guard.
                                                                                                                                                                                                                                                                                                                                        binding.aboutMe.setOnClickListener(v -> {
                                                                                                                                                                                                                                                                                                                                            if (profileJson != null && !profileJson.isEmpty()) {
                                                                                                                                                                                                                                                                                                                                                Bundle bundle = new Bundle();
                                                                                                                                                                                                                                                                                                                                                bundle.putString("instituteProfileResponse", profileJson);
                                                                                                                                                                                                                                                                                                                                                ((CommonMainActivity) requireActivity()).loadFragment("EditInstituteOwnerInfoFragment", bundle);
                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        });
                                                                                                                                                                                                                                                                                                                                        // The coaching-address icon and its card both open
                                                                                                                                                                                                                                                                                                                                        // EditInstituteCoachingAddressFragment.
                                                                                                                                                                                                                                                                                                                                        binding.profileInstituteEditCoachingAddressInfoIv.setOnClickListener(v -> {
                                                                                                                                                                                                                                                                                                                                            if (profileJson != null && !profileJson.isEmpty()) {
                                                                                                                                                                                                                                                                                                                                                Bundle bundle = new Bundle();
                                                                                                                                                                                                                                                                                                                                                bundle.putString("instituteProfileResponse", profileJson);
                                                                                                                                                                                                                                                                                                                                                ((CommonMainActivity) requireActivity()).loadFragment("EditInstituteCoachingAddressFragment", bundle);
                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        });
                                                                                                                                                                                                                                                                                                                                        binding.coachingAddressInfo.coachingAddressInfoCard.setOnClickListener(v -> {
                                                                                                                                                                                                                                                                                                                                            if (profileJson != null && !profileJson.isEmpty()) {
                                                                                                                                                                                                                                                                                                                                                Bundle bundle = new Bundle();
                                                                                                                                                                                                                                                                                                                                                bundle.putString("instituteProfileResponse", profileJson);
                                                                                                                                                                                                                                                                                                                                                ((CommonMainActivity) requireActivity()).loadFragment("EditInstituteCoachingAddressFragment", bundle);
                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        });
                                                                                                                                                                                                                                                                                                                                        // The centre icon and coachingInfoCard both open
                                                                                                                                                                                                                                                                                                                                        // EditInstituteCentreFragment.
                                                                                                                                                                                                                                                                                                                                        binding.profileTutorEditCentreInfoIv.setOnClickListener(v -> {
                                                                                                                                                                                                                                                                                                                                            if (profileJson != null && !profileJson.isEmpty()) {
                                                                                                                                                                                                                                                                                                                                                Bundle bundle = new Bundle();
                                                                                                                                                                                                                                                                                                                                                bundle.putString("instituteProfileResponse", profileJson);
                                                                                                                                                                                                                                                                                                                                                ((CommonMainActivity) requireActivity()).loadFragment("EditInstituteCentreFragment", bundle);
                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        });
                                                                                                                                                                                                                                                                                                                                        binding.coachingCentreInfo.coachingInfoCard.setOnClickListener(v -> {
                                                                                                                                                                                                                                                                                                                                            if (profileJson != null && !profileJson.isEmpty()) {
                                                                                                                                                                                                                                                                                                                                                Bundle bundle = new Bundle();
                                                                                                                                                                                                                                                                                                                                                bundle.putString("instituteProfileResponse", profileJson);
                                                                                                                                                                                                                                                                                                                                                ((CommonMainActivity) requireActivity()).loadFragment("EditInstituteCentreFragment", bundle);
                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        });
                                                                                                                                                                                                                                                                                                                                        // The preference icon and preferenceInfoCard both
                                                                                                                                                                                                                                                                                                                                        // open EditInstitutePreferenceSettingsFragment.
                                                                                                                                                                                                                                                                                                                                        binding.profileInstituteEditPreferenceSettingsIv.setOnClickListener(v -> {
                                                                                                                                                                                                                                                                                                                                            if (profileJson != null && !profileJson.isEmpty()) {
                                                                                                                                                                                                                                                                                                                                                Bundle bundle = new Bundle();
                                                                                                                                                                                                                                                                                                                                                bundle.putString("instituteProfileResponse", profileJson);
                                                                                                                                                                                                                                                                                                                                                ((CommonMainActivity) requireActivity()).loadFragment("EditInstitutePreferenceSettingsFragment", bundle);
                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        });
                                                                                                                                                                                                                                                                                                                                        binding.preferenceSettingsInfo.preferenceInfoCard.setOnClickListener(v -> {
                                                                                                                                                                                                                                                                                                                                            if (profileJson != null && !profileJson.isEmpty()) {
                                                                                                                                                                                                                                                                                                                                                Bundle bundle = new Bundle();
                                                                                                                                                                                                                                                                                                                                                bundle.putString("instituteProfileResponse", profileJson);
                                                                                                                                                                                                                                                                                                                                                ((CommonMainActivity) requireActivity()).loadFragment("EditInstitutePreferenceSettingsFragment", bundle);
                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        });
                                                                                                                                                                                                                                                                                                                                        // Photo taps pass a null bundle and do not check
                                                                                                                                                                                                                                                                                                                                        // profileJson, so they work before any profile has
                                                                                                                                                                                                                                                                                                                                        // loaded.
                                                                                                                                                                                                                                                                                                                                        binding.profileTutorImage.setOnClickListener(v -> ((CommonMainActivity) requireActivity()).loadFragment("ProfilePictureFragment", null));
                                                                                                                                                                                                                                                                                                                                        binding.profileTutorImageEditIcon.setOnClickListener(v -> ((CommonMainActivity) requireActivity()).loadFragment("ProfilePictureFragment", null));
                                                                                                                                                                                                                                                                                                                                        // The upload icon and uploadDocumentsCard both open
                                                                                                                                                                                                                                                                                                                                        // ProfileInstituteEditDocumentsUpload with
                                                                                                                                                                                                                                                                                                                                        // profileJson.
                                                                                                                                                                                                                                                                                                                                        binding.profileInstituteEditUploadDocumentsIv.setOnClickListener(v -> {
                                                                                                                                                                                                                                                                                                                                            if (profileJson != null && !profileJson.isEmpty()) {
                                                                                                                                                                                                                                                                                                                                                Bundle bundle = new Bundle();
                                                                                                                                                                                                                                                                                                                                                bundle.putString("instituteProfileResponse", profileJson);
                                                                                                                                                                                                                                                                                                                                                ((CommonMainActivity) requireActivity()).loadFragment("ProfileInstituteEditDocumentsUpload", bundle);
                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        });
                                                                                                                                                                                                                                                                                                                                        binding.documentsInfo.uploadDocumentsCard.setOnClickListener(v -> {
                                                                                                                                                                                                                                                                                                                                            if (profileJson != null && !profileJson.isEmpty()) {
                                                                                                                                                                                                                                                                                                                                                Bundle bundle = new Bundle();
                                                                                                                                                                                                                                                                                                                                                bundle.putString("instituteProfileResponse", profileJson);
                                                                                                                                                                                                                                                                                                                                                ((CommonMainActivity) requireActivity()).loadFragment("ProfileInstituteEditDocumentsUpload", bundle);
                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        });
                                                                                                                                                                                                                                                                                                                                        // Change password needs no profile data, so it opens
                                                                                                                                                                                                                                                                                                                                        // ChangePasswordFragment with a null bundle at any
                                                                                                                                                                                                                                                                                                                                        // time.
                                                                                                                                                                                                                                                                                                                                        binding.changePasswordButton.setOnClickListener(
                                                                                                                                                                                                                                                                                                                                                v -> ((CommonMainActivity) requireActivity())
                                                                                                                                                                                                                                                                                                                                                        .loadFragment("ChangePasswordFragment", null)
                                                                                                                                                                                                                                                                                                                                        );


                                                                                                                                                                                                                                                                                                                                        // Collect each text part with its start offset, then apply its spans to the joined text
                                                                                                                                                                                                                                                                                                                                        List<StyledText> parts = new ArrayList<>();
                                                                                                                                                                                                                                                                                                                                        // builder.length() is read before each append, so
                                                                                                                                                                                                                                                                                                                                        // each part records where it will start in the
                                                                                                                                                                                                                                                                                                                                        // joined text. For example, if support_msg_part1
                                                                                                                                                                                                                                                                                                                                        // plus its space is 30 characters and the number
                                                                                                                                                                                                                                                                                                                                        // plus its space is 11, the number's spans cover 30
                                                                                                                                                                                                                                                                                                                                        // to 41, and the support_msg_part2 text starts at
                                                                                                                                                                                                                                                                                                                                        // 41.
                                                                                                                                                                                                                                                                                                                                        StringBuilder builder = new StringBuilder();
                                                                                                                                                                                                                                                                                                                                        String termsandconditions = getResources().getString(R.string.support_msg_part1).concat(" ");
                                                                                                                                                                                                                                                                                                                                        parts.add(new StyledText(builder.length(), termsandconditions, new CharacterStyle[0]));
                                                                                                                                                                                                                                                                                                                                        builder.append(termsandconditions);
                                                                                                                                                                                                                                                                                                                                        // CoroutineUtils.getSupportNumber supplies the
                                                                                                                                                                                                                                                                                                                                        // number. A space is added after it and after every
                                                                                                                                                                                                                                                                                                                                        // other part, so the parts never run together.
                                                                                                                                                                                                                                                                                                                                        String terms = CoroutineUtils.getSupportNumber().concat(" ");
                                                                                                                                                                                                                                                                                                                                        // The number part gets three styles: 1.1 times the
                                                                                                                                                                                                                                                                                                                                        // text size, a TermsSpan given this fragment, and
                                                                                                                                                                                                                                                                                                                                        // the colorPrimary color. The first and third parts
                                                                                                                                                                                                                                                                                                                                        // get an empty style array and stay plain.
                                                                                                                                                                                                                                                                                                                                        parts.add(new StyledText(builder.length(), terms, new CharacterStyle[]{new RelativeSizeSpan(1.1F), new TermsSpan(ProfileInstituteFragment.this), new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary))}));
                                                                                                                                                                                                                                                                                                                                        builder.append(terms);
                                                                                                                                                                                                                                                                                                                                        String support = getResources().getString(R.string.support_msg_part2).concat(" ");
                                                                                                                                                                                                                                                                                                                                        parts.add(new StyledText(builder.length(), support, new CharacterStyle[0]));
                                                                                                                                                                                                                                                                                                                                        builder.append(support);
                                                                                                                                                                                                                                                                                                                                        // The email part gets the same three kinds of style
                                                                                                                                                                                                                                                                                                                                        // as the number, with ContactSpan in place of
                                                                                                                                                                                                                                                                                                                                        // TermsSpan.
                                                                                                                                                                                                                                                                                                                                        String email = "contact@support.example".concat(" ");
                                                                                                                                                                                                                                                                                                                                        parts.add(new StyledText(builder.length(), email, new CharacterStyle[]{new RelativeSizeSpan(1.1F), new ContactSpan(ProfileInstituteFragment.this), new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary))}));
                                                                                                                                                                                                                                                                                                                                        builder.append(email);
                                                                                                                                                                                                                                                                                                                                        SpannableStringBuilder spannable = new SpannableStringBuilder(builder.toString());
                                                                                                                                                                                                                                                                                                                                        // Each style is set from the part's spanFlags value
                                                                                                                                                                                                                                                                                                                                        // to that value plus the part's text length, with
                                                                                                                                                                                                                                                                                                                                        // SPAN_INCLUSIVE_EXCLUSIVE. The range therefore
                                                                                                                                                                                                                                                                                                                                        // includes each part's trailing space. Each span
                                                                                                                                                                                                                                                                                                                                        // object is set once, on this text only.
                                                                                                                                                                                                                                                                                                                                        for (StyledText part : parts) {
                                                                                                                                                                                                                                                                                                                                            for (CharacterStyle style : part.styles) {
                                                                                                                                                                                                                                                                                                                                                spannable.setSpan(style, part.spanFlags, part.text.length() + part.spanFlags, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                        binding.supportHelpText.setText(spannable);
                                                                                                                                                                                                                                                                                                                                        // LinkMovementMethod sends taps on clickable spans
                                                                                                                                                                                                                                                                                                                                        // in this text to those spans. The transparent
                                                                                                                                                                                                                                                                                                                                        // highlight color keeps the tapped range from being
                                                                                                                                                                                                                                                                                                                                        // tinted.
                                                                                                                                                                                                                                                                                                                                        binding.supportHelpText.setMovementMethod(LinkMovementMethod.getInstance());
                                                                                                                                                                                                                                                                                                                                        binding.supportHelpText.setHighlightColor(Color.TRANSPARENT);

                                                                                                                                                                                                                                                                                                                                        // The photo is drawn from the URL already stored
                                                                                                                                                                                                                                                                                                                                        // under "imU" before any network response, so the
                                                                                                                                                                                                                                                                                                                                        // last known picture appears at once.
                                                                                                                                                                                                                                                                                                                                        loadProfilePhoto();


                                                                                                                                                                                                                                                                                                                                        // If a view model from an earlier view of this
                                                                                                                                                                                                                                                                                                                                        // fragment is still held, its observers for the
                                                                                                                                                                                                                                                                                                                                        // current view lifecycle owner are removed. The
                                                                                                                                                                                                                                                                                                                                        // field is then cleared before the provider is asked
                                                                                                                                                                                                                                                                                                                                        // again.
                                                                                                                                                                                                                                                                                                                                        UserAccountViewModel aliveViewModel = this.viewModel;
                                                                                                                                                                                                                                                                                                                                        if (aliveViewModel != null) {
                                                                                                                                                                                                                                                                                                                                            if (aliveViewModel.getUserData().hasObservers()) {
                                                                                                                                                                                                                                                                                                                                                this.viewModel.getUserData().removeObservers(this.getViewLifecycleOwner());
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                            if (this.viewModel.getUserState().hasObservers()) {
                                                                                                                                                                                                                                                                                                                                                this.viewModel.getUserState().removeObservers(this.getViewLifecycleOwner());
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                            this.viewModel = null;
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                        // Reuse the view model kept in the store, or create and store a new one
                                                                                                                                                                                                                                                                                                                                        Application app = requireActivity().getApplication();
                                                                                                                                                                                                                                                                                                                                        // The factory gets this fragment and the
                                                                                                                                                                                                                                                                                                                                        // Application. ViewModelProvider uses it only when
                                                                                                                                                                                                                                                                                                                                        // the store holds no view model under the key yet.
                                                                                                                                                                                                                                                                                                                                        LoginViewModelFactory factory = new LoginViewModelFactory(this, app);
                                                                                                                                                                                                                                                                                                                                        // getCanonicalName returns null only for local and
                                                                                                                                                                                                                                                                                                                                        // anonymous classes. The key below needs a name, so
                                                                                                                                                                                                                                                                                                                                        // such a class ends here with an exception.
                                                                                                                                                                                                                                                                                                                                        final String canonicalName = UserAccountViewModel.class.getCanonicalName();
                                                                                                                                                                                                                                                                                                                                        if (canonicalName == null) {
                                                                                                                                                                                                                                                                                                                                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                        // The key starts with the prefix that
                                                                                                                                                                                                                                                                                                                                        // ViewModelProvider.get(Class) uses for its default
                                                                                                                                                                                                                                                                                                                                        // key. Together with this fragment as the store
                                                                                                                                                                                                                                                                                                                                        // owner, this ties the instance to the fragment
                                                                                                                                                                                                                                                                                                                                        // rather than to the view.
                                                                                                                                                                                                                                                                                                                                        String key = ViewTextHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                                                                                                                                                                                                                                                                                                                                        this.viewModel = new ViewModelProvider(this, factory).get(key, UserAccountViewModel.class);
                                                                                                                                                                                                                                                                                                                                        // selectAccount is called with App.apiKey and "C"
                                                                                                                                                                                                                                                                                                                                        // before the observers are attached. A value it has
                                                                                                                                                                                                                                                                                                                                        // already posted still reaches them, because a
                                                                                                                                                                                                                                                                                                                                        // LiveData observer receives the latest value when
                                                                                                                                                                                                                                                                                                                                        // it becomes active.
                                                                                                                                                                                                                                                                                                                                        this.viewModel.selectAccount(App.apiKey, "C");

                                                                                                                                                                                                                                                                                                                                        // Both streams are tied to the view lifecycle owner,
                                                                                                                                                                                                                                                                                                                                        // so they stop delivering once the view is
                                                                                                                                                                                                                                                                                                                                        // destroyed. The profile stream feeds
                                                                                                                                                                                                                                                                                                                                        // onProfileLoaded, and the state stream feeds
                                                                                                                                                                                                                                                                                                                                        // onNetworkStateChanged.
                                                                                                                                                                                                                                                                                                                                        this.viewModel.getUserData().observe(this.getViewLifecycleOwner(), this::onProfileLoaded);
                                                                                                                                                                                                                                                                                                                                        this.viewModel.getUserState().observe(this.getViewLifecycleOwner(), this::onNetworkStateChanged);

                                                                                                                                                                                                                                                                                                                                        // A pull calls the same deleteAccount(App.apiKey) as
                                                                                                                                                                                                                                                                                                                                        // reloadProfile and reloads the photo from the
                                                                                                                                                                                                                                                                                                                                        // stored URL. SwipeRefreshLayout has already shown
                                                                                                                                                                                                                                                                                                                                        // its own spinner, and onNetworkStateChanged hides
                                                                                                                                                                                                                                                                                                                                        // it.
                                                                                                                                                                                                                                                                                                                                        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
                                                                                                                                                                                                                                                                                                                                            this.viewModel.deleteAccount(App.apiKey);
                                                                                                                                                                                                                                                                                                                                            loadProfilePhoto();
                                                                                                                                                                                                                                                                                                                                        });

                                                                                                                                                                                                                                                                                                                                        // Only the exact, case-sensitive string "COMPLETED"
                                                                                                                                                                                                                                                                                                                                        // schedules a reload, 100 ms later and only if
                                                                                                                                                                                                                                                                                                                                        // binding is still set then. Any other message is
                                                                                                                                                                                                                                                                                                                                        // ignored. status must be non-null, since equals is
                                                                                                                                                                                                                                                                                                                                        // called on it. If scheduling throws, no reload
                                                                                                                                                                                                                                                                                                                                        // happens for that message.
                                                                                                                                                                                                                                                                                                                                        AppCache.getInstance().messages.observe(getViewLifecycleOwner(), status -> {
                                                                                                                                                                                                                                                                                                                                            if (status.equals("COMPLETED")) {
                                                                                                                                                                                                                                                                                                                                                try {
                                                                                                                                                                                                                                                                                                                                                    new Handler(Looper.getMainLooper()).postDelayed(() -> { if (binding != null) reloadProfile(); }, 100L);
                                                                                                                                                                                                                                                                                                                                                } catch (Exception e) {
                                                                                                                                                                                                                                                                                                                                                    
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        });

                                                                                                                                                                                                                                                                                                                                        // binding.rootView is the same SwipeRefreshLayout
                                                                                                                                                                                                                                                                                                                                        // that was inflated as root.
                                                                                                                                                                                                                                                                                                                                        return binding.rootView;
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. id still holds that view's ID, so
        // getResourceName gives its full name, in the form "package:id/barrier2", for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears the support text, then the binding and the view model, and calls super.onDestroy
     * last. setText("") runs while binding is still set, and replaces the spanned text holding the
     * TermsSpan and ContactSpan objects that were given this fragment.
     */
    @Override
    public void onDestroy() {
        binding.supportHelpText.setText("");
        // The delayed posts check binding for null, so those that still fire after this line do
        // nothing.
        binding = null;
        viewModel = null;
        super.onDestroy();
    }


    /**
     * The home shell hides this screen while an edit screen is shown, so coming back reloads the
     * profile the way onResume does when App.flagTwo says an edit changed it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // flagTwo is unboxed here as well, so it must be non-null. Hiding the screen, or showing
        // it while the flag is false, changes nothing.
        if (!hidden && App.flagTwo) {
            reloadProfile();
        }
    }

    /**
     * Repeats reloadProfile's steps inline when App.flagTwo is true: it schedules the 300 ms
     * loader check, clears the flag, calls deleteAccount, reloads the photo and starts the
     * spinner. A change to one of the two copies needs the same change in the other.
     */
    @Override
    public void onResume() {
        super.onResume();
        // App.flagTwo is a Boolean that gets unboxed here, so it must never be null. Only a
        // true value triggers a reload.
        if (App.flagTwo) {
            // Only scheduling the post is inside the try. The check runs later on the main thread
            // and skips the loader unless binding is still set and the spinner is still on.
            try {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (binding != null && binding.swipeRefreshLayout.isRefreshing()) ((CommonMainActivity) requireActivity()).showProgress();
                }, 300L);
            } catch (Exception e) {
                
            }
            App.flagTwo = Boolean.FALSE;
            // The flag is cleared before this call, so a following onHiddenChanged finds it false
            // and does not repeat the request. viewModel and binding must both be set here.
            viewModel.deleteAccount(App.apiKey);
            loadProfilePhoto();
            // The 300 ms check tests this spinner state. If onNetworkStateChanged has already
            // stopped the spinner by then, no loader is shown.
            binding.swipeRefreshLayout.setRefreshing(true);
        }
    }
}
