/*
 * Shows a student's profile as a set of cards and keeps it in step with a UserAccountViewModel.
 * onCreateView looks up every required view and builds the nested bindings. It wires each edit
 * target to a screen opened through CommonMainActivity, builds the clickable support message, and
 * observes the view model's user data and state. Each profile that arrives goes to bindProfile,
 * which keeps it as JSON for the edit screens, writes its fields into an encrypted store and fills
 * the cards, while onNetworkStateChanged drives the swipe spinner. Pull-to-refresh, an AppCache
 * COMPLETED message, the OTP result, onResume and onHiddenChanged all call deleteAccount with
 * App.apiKey; the last two do so only while App.flagTwo is set.
 */
package app.profile.contactedit;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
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

import ads.AppUtils;
import ads.JsonHelper;
import ads.StyledText;

import app.api.model.ApiResponse2;
import app.api.model.StudentProfileInfo;
import app.cache.AppCache;
import app.databinding.DetailCardBinding;
import app.databinding.DetailCardBinding2;
import app.databinding.HeaderSectionBinding;
import app.databinding.HomeScreenBinding;
import app.databinding.QuestionCardBinding;
import app.databinding.SummaryCardBinding2;
import app.databinding.VerifiedBannerBinding;
import app.databinding.VerifyBannerBinding;
import app.security.crypto.SecurePreferences;
import app.ui.text.ViewTextHelper;
import app.viewmodel.UserAccountViewModel;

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
import app.utils.CoroutineUtils;

/**
 * Holds its state in four fields. binding, sessionStore and profileViewModel are all assigned in
 * onCreateView, so every method that reads them assumes that call has completed and onDestroy has
 * not yet run.
 */
public class ProfileStudentFragment extends Fragment {
    /**
     * Built by hand in onCreateView from the looked-up views and set to null in onDestroy. Delayed
     * posts check it, and callbacks that touch it sit inside a try.
     */
    public HomeScreenBinding binding;
    /**
     * Encrypted store named u_i. bindProfile writes the profile fields into it, and
     * loadProfileImage reads the image URL back from the imU key.
     */
    public SecurePreferences sessionStore;
    /**
     * Taken from ViewModelProvider in onCreateView. Its user data feeds bindProfile and its state
     * feeds onNetworkStateChanged; it is nulled in onDestroy.
     */
    public UserAccountViewModel profileViewModel;
    /**
     * JSON of the last profile bound by bindProfile. It stays empty until the first accepted
     * response, and each open method refuses to navigate while it is empty.
     */
    public String studentProfileResponse = "";

    /**
     * Asks the host to hide its progress overlay. Any exception is swallowed, such as
     * requireActivity throwing when detached or the cast failing when the host is not a
     * CommonMainActivity, so observers and onDestroy can call this at any time.
     */
    public final void hideLoading() {
        try {
            ((CommonMainActivity) requireActivity()).hideProgress();
        } catch (Exception unused) {
        }
    }

    /**
     * Ends both loading signals, the overlay and the swipe spinner. The try absorbs the
     * NullPointerException a cleared binding would cause after onDestroy.
     */
    public final void stopRefreshing() {
        try {
            hideLoading();
            this.binding.innerRefreshLayout.setRefreshing(false);
        } catch (Exception unused) {
        }
    }

    /**
     * Observer for the view model's user data. The value is cast to StudentProfileInfo, so any
     * other type throws. A null value, or an error field other than 0 ignoring case, leaves the
     * cards as they were apart from hiding the overlay, and a null error field throws at
     * equalsIgnoreCase.
     */
    public void bindProfile(Object messages) {
        // Runs before the checks so the overlay goes away even when the response is rejected.
        hideLoading();
        String log = "setupViewModel: messages " + messages;
        StudentProfileInfo profileInfo = (StudentProfileInfo) messages;
        if (profileInfo != null && profileInfo.error.equalsIgnoreCase("0")) {
            final StudentProfileInfo.Data profile = profileInfo.data;
            String crashProofJson = "Don'tKnowHowThisDummyLogFixesCrashInProductionBuild " + JsonHelper.shared;
            // Set before any of the field writes below that could throw on a missing value, so
            // once this line has run the edit screens can open even if the rest of the binding
            // fails.
            this.studentProfileResponse = JsonHelper.shared.toJson(profile);
            // Cache the profile fields in the encrypted session store.
            SecurePreferences.SecureEditor editor = this.sessionStore.edit();
            // concat throws on a null first or last name. First name Sam and last name Lee are
            // stored as Sam Lee.
            editor.putEncryptedString("n", profile.firstName.concat(" ").concat(profile.lastName));
            editor.putEncryptedString("fn", profile.firstName);
            editor.putEncryptedString("ln", profile.lastName);
            editor.putEncryptedString("mNo", profile.mobile);
            editor.putEncryptedString("em", profile.email);
            editor.putEncryptedString("s_t_a", profile.stateId);
            editor.putEncryptedString("c_t", profile.city);
            // Stored under imU, the key loadProfileImage reads, so the avatar loaded further down
            // uses the URL from this response.
            editor.putEncryptedString("imU", profile.profileImageUrl);
            editor.putEncryptedString("simU", profile.sourceImageUrl);
            editor.putEncryptedString("eV", profile.isEmailVerified);
            editor.putEncryptedString("mV", profile.isMobileVerified);
            editor.putEncryptedString("st", profile.status);
            editor.putEncryptedString("ipc", profile.isProfileCompleted);
            editor.putEncryptedString("u_a_i", profile.affiliateId);
            // Committed before App.loadSavedPreferences and loadProfileImage run, so their reads
            // come after these writes are issued.
            editor.commit();
            App.loadSavedPreferences();
            loadProfileImage();
            // Most texts go through AppUtils.orDefault with an empty default. registerAsDescr is
            // set directly, and a null there shows as empty because TextView.setText treats null
            // as empty text.
            this.binding.titleText.setText(AppUtils.orDefault(profile.addressFull, ""));
            this.binding.subtitleText.setText(AppUtils.orDefault(profile.name, ""));
            this.binding.headerSection.pInfoGenderAge.setText(AppUtils.orDefault(profile.genderDescr, ""));
            this.binding.headerSection.pInfoSubject.setText(AppUtils.orDefault(profile.requirementSubjectsDescr, ""));
            this.binding.headerSection.pInfoBoardOrUniversity.setText(AppUtils.orDefault(profile.preferBoardDescr, ""));
            this.binding.headerSection.pInfoClassOrLevel.setText(AppUtils.orDefault(profile.requirementLevelsDescr, ""));
            this.binding.headerSection.pInfoRegisterAs.setText(profile.registerAsDescr);
            // The signup date is read as yyyy-MM-dd HH:mm:ss and shown as dd MMM yyyy. If parsing
            // or formatting throws, the member-since text keeps whatever it showed before.
            try {
                this.binding.headerSection.pInfoMemberSince.setText(CoroutineUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy", profile.signupDate));
            } catch (Exception e) {
            }
            this.binding.questionSection.titleText.setText(AppUtils.orDefault(profile.email, ""));
            this.binding.questionSection.dateText.setText(AppUtils.orDefault(profile.mobile, ""));
            // Only a value that AppUtils.isNonEmptyAndEquals matches against t counts as verified.
            // The visibility codes are View.GONE (8) and View.VISIBLE (0), so exactly one of the
            // two email views shows at a time.
            if (AppUtils.isNonEmptyAndEquals(profile.isEmailVerified, "t")) {
                this.binding.questionSection.headerBinding.notVerifiedLayout.setVisibility(8);
                this.binding.questionSection.footerBinding.verifiedLayout.setVisibility(0);
            } else {
                this.binding.questionSection.headerBinding.notVerifiedLayout.setVisibility(0);
                this.binding.questionSection.footerBinding.verifiedLayout.setVisibility(8);
            }
            // The mobile views follow the same rule. The not-verified view with its verify button
            // sits in tagBinding and the verified view in bodyBinding.
            if (AppUtils.isNonEmptyAndEquals(profile.isMobileVerified, "t")) {
                this.binding.questionSection.tagBinding.notVerifiedLayout.setVisibility(8);
                this.binding.questionSection.bodyBinding.verifiedLayout.setVisibility(0);
            } else {
                this.binding.questionSection.tagBinding.notVerifiedLayout.setVisibility(0);
                this.binding.questionSection.bodyBinding.verifiedLayout.setVisibility(8);
            }
            // Opens the OTP screen in re-verify mode. The request code 1412 is what
            // onActivityResult matches before acting on the result.
            this.binding.questionSection.tagBinding.verifyButton.setOnClickListener(clicked -> {
                Intent intent = new Intent(requireContext(), OTPPage.class);
                intent.putExtra("reVerifyMobileNumber", true);
                startActivityForResult(intent, 1412);
            });
            // The listener captures this bind's profile, so a tap sends the fields as they were
            // when this response arrived, not any later edit.
            this.binding.questionSection.headerBinding.verifyButton.setOnClickListener(clicked -> resendEmail(profile, clicked));
            // The preference is shown as a string resource. A blank value or 0 shows no
            // preference, 1 shows male only and 2 shows female only.
            if (AppUtils.isBlank(profile.preferGender)) {
                this.binding.footerSection.textView1.setText(getResources().getString(R.string.no_preference));
            } else {
                // 65535 marks no match. The switch on hashCode followed by equals picks an index
                // for the three known codes, since the strings 0, 1 and 2 hash to 48, 49 and 50. A
                // value such as 3 keeps 65535 and leaves textView1 with its previous text.
                char c = 65535;
                switch (profile.preferGender.hashCode()) {
                    case 48:
                        if (profile.preferGender.equals("0")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 49:
                        if (profile.preferGender.equals("1")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 50:
                        if (profile.preferGender.equals("2")) {
                            c = 2;
                            break;
                        }
                        break;
                }
                if (c == 0) {
                    this.binding.footerSection.textView1.setText(getResources().getString(R.string.no_preference));
                } else if (c == 1) {
                    this.binding.footerSection.textView1.setText(getResources().getString(R.string.male_only));
                } else if (c == 2) {
                    this.binding.footerSection.textView1.setText(getResources().getString(R.string.female_only));
                }
            }
            // A blank option shows only the no-preference text and hides the four per-place views.
            if (AppUtils.isBlank(profile.requirementMeetingOption)) {
                this.binding.footerSection.textView2.setText(getResources().getString(R.string.no_preference));
                this.binding.footerSection.textView2.setVisibility(0);
                this.binding.footerSection.drawSetText6.setVisibility(8);
                this.binding.footerSection.drawSetText4.setVisibility(8);
                this.binding.footerSection.drawSetText5.setVisibility(8);
                this.binding.footerSection.drawSetText3.setVisibility(8);
            } else {
                // Flags in the order: no preference, tutor home, student home, tutor coaching, online.
                String[] split = profile.requirementMeetingOption.replace("{", "").replace("}", "").split(",");
                // For a value such as {f,t,f,f,t}, removing the braces and splitting gives five
                // flags. A first flag of t means no preference and hides the other four. Otherwise
                // indexes 1 to 4 are read with no length check, so the string must hold at least
                // five flags.
                if (split[0].equalsIgnoreCase("t")) {
                    this.binding.footerSection.textView2.setText(getResources().getString(R.string.no_preference));
                    this.binding.footerSection.textView2.setVisibility(0);
                    this.binding.footerSection.drawSetText6.setVisibility(8);
                    this.binding.footerSection.drawSetText4.setVisibility(8);
                    this.binding.footerSection.drawSetText5.setVisibility(8);
                    this.binding.footerSection.drawSetText3.setVisibility(8);
                } else {
                    // With a real choice the four place views show together. Each one gets a check
                    // icon when its flag is t (ignoring case) and a cross icon for any other
                    // value, so in the example the second and fifth views get checks.
                    this.binding.footerSection.textView2.setVisibility(8);
                    this.binding.footerSection.drawSetText6.setVisibility(0);
                    this.binding.footerSection.drawSetText4.setVisibility(0);
                    this.binding.footerSection.drawSetText5.setVisibility(0);
                    this.binding.footerSection.drawSetText3.setVisibility(0);
                    if (split[1].equalsIgnoreCase("t")) {
                        ViewTextHelper.setDrawablesFromContext(this, R.drawable.ic_check_black_24dp, this.binding.footerSection.drawSetText6, null, null, null);
                    } else {
                        ViewTextHelper.setDrawablesFromContext(this, R.drawable.ic_cross_black_24, this.binding.footerSection.drawSetText6, null, null, null);
                    }
                    if (split[2].equalsIgnoreCase("t")) {
                        ViewTextHelper.setDrawablesFromContext(this, R.drawable.ic_check_black_24dp, this.binding.footerSection.drawSetText4, null, null, null);
                    } else {
                        ViewTextHelper.setDrawablesFromContext(this, R.drawable.ic_cross_black_24, this.binding.footerSection.drawSetText4, null, null, null);
                    }
                    if (split[3].equalsIgnoreCase("t")) {
                        ViewTextHelper.setDrawablesFromContext(this, R.drawable.ic_check_black_24dp, this.binding.footerSection.drawSetText5, null, null, null);
                    } else {
                        ViewTextHelper.setDrawablesFromContext(this, R.drawable.ic_cross_black_24, this.binding.footerSection.drawSetText5, null, null, null);
                    }
                    if (split[4].equalsIgnoreCase("t")) {
                        ViewTextHelper.setDrawablesFromContext(this, R.drawable.ic_check_black_24dp, this.binding.footerSection.drawSetText3, null, null, null);
                    } else {
                        ViewTextHelper.setDrawablesFromContext(this, R.drawable.ic_cross_black_24, this.binding.footerSection.drawSetText3, null, null, null);
                    }
                }
            }
            // howToContact must be non-null, and a null flag in it throws. Each flag is compared
            // with n ignoring case, so any other value, including an empty one, is treated as yes.
            if (profile.howToContact.postMyRequirement.equalsIgnoreCase("n")) {
                // The icon and the sentence change together, so the row always states the same
                // answer as its icon.
                ViewTextHelper.setDrawablesFromContext(this, R.drawable.ic_cross_black_24, this.binding.detailSection.moreButton, null, null, null);
                this.binding.detailSection.moreButton.setText("I don't want to post my requirement. I will search tutor myself");
            } else {
                ViewTextHelper.setDrawablesFromContext(this, R.drawable.ic_success_tick, this.binding.detailSection.moreButton, null, null, null);
                this.binding.detailSection.moreButton.setText("Yes I want to post my requirement at the tutors wanted section");
            }
            // No to phone contact hides the preferred-days and preferred-time views and their two
            // dividers. Yes shows them and fills them from the two descr fields.
            if (profile.howToContact.contactViaPhone.equalsIgnoreCase("n")) {
                this.binding.detailSection.subtitleText.setText("No");
                this.binding.detailSection.shareButton.setVisibility(8);
                this.binding.detailSection.priceText.setVisibility(8);
                this.binding.detailSection.topDivider.setVisibility(8);
                this.binding.detailSection.bookmarkButton.setVisibility(8);
                this.binding.detailSection.ratingText.setVisibility(8);
                this.binding.detailSection.middleDivider.setVisibility(8);
            } else {
                this.binding.detailSection.subtitleText.setText("Yes");
                this.binding.detailSection.shareButton.setVisibility(0);
                this.binding.detailSection.priceText.setVisibility(0);
                this.binding.detailSection.priceText.setText(profile.howToContact.preferredDaysToContactDescr);
                this.binding.detailSection.topDivider.setVisibility(0);
                this.binding.detailSection.bookmarkButton.setVisibility(0);
                this.binding.detailSection.ratingText.setVisibility(0);
                this.binding.detailSection.ratingText.setText(profile.howToContact.preferredTimeToContactDescr);
                this.binding.detailSection.middleDivider.setVisibility(0);
            }
            // The email and WhatsApp rows only switch their own text; none of their views is
            // hidden.
            if (profile.howToContact.contactViaEmail.equalsIgnoreCase("n")) {
                this.binding.detailSection.titleText.setText("No");
            } else {
                this.binding.detailSection.titleText.setText("Yes");
            }
            if (profile.howToContact.contactViaWhatsapp.equalsIgnoreCase("n")) {
                this.binding.detailSection.dateText.setText("No");
            } else {
                // For number 12345 the row reads Yes (12345). A null number is appended by
                // StringBuilder as the word null.
                this.binding.detailSection.dateText.setText(new StringBuilder("Yes (").append(profile.howToContact.whatsappNumber).append(")").toString());
            }
            // Each document status text falls back to its string resource through
            // AppUtils.orDefault.
            this.binding.sidebarSection.drawSetText2.setText(AppUtils.orDefault(profile.photoIDText, getResources().getString(R.string.you_haven_t_uploaded_your_photo_id_address_proof_yet)));
            this.binding.sidebarSection.drawSetText1.setText(AppUtils.orDefault(profile.collegeIDText, getResources().getString(R.string.you_haven_t_uploaded_your_collage_id_proof_yet)));
        }
    }

    /**
     * Observer for the view model's state, and a null state is ignored. Otherwise the status
     * ordinal picks the branch: 0 starts the swipe spinner, 1 and 2 stop both loading signals, and
     * 3 stops them and shows the error through CoroutineUtils.showNetworkError. Any higher ordinal
     * does nothing.
     */
    public void onNetworkStateChanged(ApiResponse2 networkState) {
        String log = "onChanged NetworkState- : " + networkState;
        if (networkState != null) {
            String stateLog = "onChanged NetworkState: " + networkState.status
                    + "onChanged NetworkState getResponse: " + networkState.response
                    + "onChanged NetworkState getRequestFailure: " + networkState.metadata;
            // Branching on the ordinal ties this code to the declared order of the status enum.
            // Reordering its constants changes which branch runs for each status.
            int ordinal = networkState.status.ordinal();
            if (ordinal == 0) {
                try {
                    // Wrapped in a try for the same reason as stopRefreshing: binding may be null
                    // when this runs.
                    this.binding.innerRefreshLayout.setRefreshing(true);
                } catch (Exception unused) {
                }
            } else if (ordinal == 1 || ordinal == 2) {
                stopRefreshing();
            } else if (ordinal == 3) {
                stopRefreshing();
                // requireContext throws if the fragment is no longer attached, and nothing here
                // catches it.
                CoroutineUtils.showNetworkError(requireContext(), networkState);
            }
        }
    }

    /**
     * Shows a long toast first, then calls updateProfile with an empty first argument followed by
     * the profile's first name, last name, email and mobile, all taken from the response captured
     * when the button was bound.
     */
    public void resendEmail(StudentProfileInfo.Data profile, View view) {
        Toast.makeText(requireContext(), "Requesting resend email.", 1).show();
        this.profileViewModel.updateProfile("", profile.firstName, profile.lastName, profile.email, profile.mobile);
    }

    /**
     * Loads the URL stored under imU into the avatar. A missing or empty value skips the load, so
     * whatever image is already shown stays. Glide crops to 150 by 150 keeping the top, shows
     * user_withbg while loading and on failure, and with DiskCacheStrategy.ALL caches both the
     * source and the transformed image on disk.
     */
    public final void loadProfileImage() {
        String imagePath = this.sessionStore.getDecryptedString("imU");
        if (imagePath != null && !imagePath.isEmpty()) {
            Glide.with(requireContext()).load(imagePath)
                    .apply(RequestOptions.bitmapTransform(new CropTransformation(150, 150, CropTransformation.CropType.TOP)))
                    .placeholder(R.drawable.user_withbg).error(R.drawable.user_withbg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(this.binding.userImage);
        }
    }

    /**
     * Needs a bound profile: with studentProfileResponse empty it shows a short error toast and
     * returns. Otherwise it hands the JSON to the host under the key studentProfileResponse
     * together with the contact-and-address screen's tag.
     */
    public final void openContactAndAddress() {
        if (this.studentProfileResponse == null || this.studentProfileResponse.isEmpty()) {
            Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), 0).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("studentProfileResponse", this.studentProfileResponse);
        ((CommonMainActivity) requireActivity()).openFragment("profileStudentContactAndAddressFragment", bundle);
    }

    /**
     * Same check and bundle as openContactAndAddress, opening the how-to-connect screen.
     */
    public final void openHowToConnect() {
        if (this.studentProfileResponse == null || this.studentProfileResponse.isEmpty()) {
            Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), 0).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("studentProfileResponse", this.studentProfileResponse);
        ((CommonMainActivity) requireActivity()).openFragment("profileStudentHowToConnectFragment", bundle);
    }

    /**
     * Same check and bundle, opening the personal-info screen.
     */
    public final void openPersonalInfo() {
        if (this.studentProfileResponse == null || this.studentProfileResponse.isEmpty()) {
            Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), 0).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("studentProfileResponse", this.studentProfileResponse);
        ((CommonMainActivity) requireActivity()).openFragment("profileStudentPersonalInfoFragment", bundle);
    }

    /**
     * Same check and bundle, opening the preference-settings screen.
     */
    public final void openPreferenceSettings() {
        if (this.studentProfileResponse == null || this.studentProfileResponse.isEmpty()) {
            Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), 0).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("studentProfileResponse", this.studentProfileResponse);
        ((CommonMainActivity) requireActivity()).openFragment("profileStudentPreferenceSettingsFragment", bundle);
    }

    /**
     * Same check and bundle, opening the documents-upload screen, whose tag is spelled in a
     * different case from the others.
     */
    public final void openDocumentsUpload() {
        if (this.studentProfileResponse == null || this.studentProfileResponse.isEmpty()) {
            Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), 0).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("studentProfileResponse", this.studentProfileResponse);
        ((CommonMainActivity) requireActivity()).openFragment("ProfileStudentEditDocumentsUpload", bundle);
    }

    /**
     * Runs when AppCache reports COMPLETED. The overlay is posted 300 ms ahead and shown only if
     * binding is still set and the spinner is still on. The spinner is switched on at the end of
     * this method, so the check sees it unless a state update with ordinal 1 to 3 stopped it
     * within those 300 ms. Clearing App.flagTwo keeps onResume and onHiddenChanged from repeating
     * the same call.
     */
    public void reloadProfileAfterUpdate() {
        try {
            new Handler(Looper.getMainLooper()).postDelayed(() -> { if (binding != null && binding.innerRefreshLayout.isRefreshing()) ((CommonMainActivity) requireActivity()).showProgress(); }, 300L);
        } catch (Exception unused) {
        }
        App.flagTwo = false;
        this.profileViewModel.deleteAccount(App.apiKey);
        // The store still holds the previous URL at this point, so this redraws the current image
        // until bindProfile writes a new one.
        loadProfileImage();
        this.binding.innerRefreshLayout.setRefreshing(true);
    }

    /**
     * Handles only request code 1412 from the OTP screen. With result -1 (RESULT_OK), data must be
     * non-null: a missing success extra counts as true and calls deleteAccount as the refresh
     * paths do, while false shows a short cancel toast. Result 0 (RESULT_CANCELED) shows the same
     * toast, and other result codes do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String log = "onActivityResult: requestCode " + requestCode + "  resultCode : " + resultCode + "  data" + data;
        if (requestCode == 1412) {
            if (resultCode == -1) {
                if (data.getBooleanExtra("success", true)) {
                    this.profileViewModel.deleteAccount(App.apiKey);
                } else {
                    Toast.makeText(requireContext().getApplicationContext(), "Mobile verification canceled", 0).show();
                }
            } else if (resultCode == 0) {
                Toast.makeText(requireContext().getApplicationContext(), "Mobile verification canceled", 0).show();
            }
        }
    }

    /**
     * Inflates profile_student_fragment and builds the bindings by hand. Each view is looked up in
     * a nested if that opens only when the previous view was found, so the success path runs at
     * the deepest level and returns from there. A miss falls out of the nesting: on the root
     * layout it records the id in missingId and jumps to the final throw, while each included card
     * has its own id variable and throws naming a view of that card.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.profile_student_fragment, container, false);
        // Every required view is looked up; a missing one ends in a NullPointerException naming its id.
        int missingId = R.id.barrier2;
        Barrier barrier2 = (Barrier) rootView.findViewById(R.id.barrier2);
        // Labeled so that a failed root lookup deep inside the nesting can reach the final throw
        // with break bindViews.
        bindViews:
        {
            if (barrier2 != null) {
            missingId = R.id.change_password_button;
            MaterialButton changePasswordButton = (MaterialButton) rootView.findViewById(R.id.change_password_button);
            if (changePasswordButton != null) {
            missingId = R.id.guideline4;
            Guideline guideline4 = (Guideline) rootView.findViewById(R.id.guideline4);
            if (guideline4 != null) {
            missingId = R.id.guideline6;
            Guideline guideline6 = (Guideline) rootView.findViewById(R.id.guideline6);
            if (guideline6 != null) {
            missingId = R.id.imageView5;
            ImageView imageView5 = (ImageView) rootView.findViewById(R.id.imageView5);
            if (imageView5 != null) {
            missingId = R.id.include4;
            // include4 is the header card. Its views are searched only inside it, and it is cast
            // to MaterialCardView when its binding is built, so the include must have that type.
            View headerSection = rootView.findViewById(R.id.include4);
            if (headerSection != null) {
            ConstraintLayout pEditPersonalInfo = (ConstraintLayout) headerSection.findViewById(R.id.p_edit_personalInfo);
            // Preset for the class-or-level lookup, whose null case has no else. Every other miss
            // in the header card sets its own id in the else branches further down.
            int headerMissingId = R.id.p_info_class_or_level;
            if (pEditPersonalInfo != null) {
            TextView pInfoBoardOrUniversity = (TextView) headerSection.findViewById(R.id.p_info_board_or_university);
            if (pInfoBoardOrUniversity != null) {
            TextView pInfoClassOrLevel = (TextView) headerSection.findViewById(R.id.p_info_class_or_level);
            if (pInfoClassOrLevel != null) {
            TextView pInfoGenderAge = (TextView) headerSection.findViewById(R.id.p_info_gender_age);
            if (pInfoGenderAge != null) {
            DrawSetTextView pInfoLabelAddress = (DrawSetTextView) headerSection.findViewById(R.id.p_info_label_address);
            if (pInfoLabelAddress != null) {
            DrawSetTextView pInfoLabelAddress2 = (DrawSetTextView) headerSection.findViewById(R.id.p_info_label_address2);
            if (pInfoLabelAddress2 != null) {
            DrawSetTextView pInfoLabelEmail = (DrawSetTextView) headerSection.findViewById(R.id.p_info_label_email);
            if (pInfoLabelEmail != null) {
            DrawSetTextView pInfoLabelGenderAge = (DrawSetTextView) headerSection.findViewById(R.id.p_info_label_gender_age);
            if (pInfoLabelGenderAge != null) {
            DrawSetTextView pInfoLabelLanguage = (DrawSetTextView) headerSection.findViewById(R.id.p_info_label_language);
            if (pInfoLabelLanguage != null) {
            DrawSetTextView pInfoLabelNumber = (DrawSetTextView) headerSection.findViewById(R.id.p_info_label_number);
            if (pInfoLabelNumber != null) {
            TextView pInfoMemberSince = (TextView) headerSection.findViewById(R.id.p_info_member_since);
            if (pInfoMemberSince != null) {
            TextView pInfoRegisterAs = (TextView) headerSection.findViewById(R.id.p_info_registerAs);
            if (pInfoRegisterAs != null) {
            TextView pInfoSubject = (TextView) headerSection.findViewById(R.id.p_info_subject);
            if (pInfoSubject != null) {
            View headerView10 = headerSection.findViewById(R.id.view10);
            if (headerView10 != null) {
            View headerView2 = headerSection.findViewById(R.id.view2);
            if (headerView2 != null) {
            View headerView3 = headerSection.findViewById(R.id.view3);
            if (headerView3 != null) {
            View headerView4 = headerSection.findViewById(R.id.view4);
            if (headerView4 != null) {
            View headerView5 = headerSection.findViewById(R.id.view5);
            if (headerView5 != null) {
            // Built only after all eighteen header views have been found.
            HeaderSectionBinding headerSectionBinding = new HeaderSectionBinding((MaterialCardView) headerSection,
                    pEditPersonalInfo, pInfoBoardOrUniversity, pInfoClassOrLevel, pInfoGenderAge, pInfoLabelAddress,
                    pInfoLabelAddress2, pInfoLabelEmail, pInfoLabelGenderAge, pInfoLabelLanguage, pInfoLabelNumber,
                    pInfoMemberSince, pInfoRegisterAs, pInfoSubject, headerView10, headerView2,
                    headerView3, headerView4, headerView5);
            // include5 is the contact card. Ids such as p_info_label_email and view3 are searched
            // only inside it, so the same ids can also appear in other cards. Its four banner
            // includes are wrapped by their own bind methods.
            View questionSectionCard = rootView.findViewById(R.id.include5);
            if (questionSectionCard != null) {
            View emailNotVerifiedAlertLayout = questionSectionCard.findViewById(R.id.email_not_verified_alert_layout);
            // Declared without a value, because every miss in this card assigns it, the last
            // lookup's miss included.
            int contactMissingId;
            if (emailNotVerifiedAlertLayout != null) {
            VerifyBannerBinding emailNotVerifiedAlertLayoutBinding = VerifyBannerBinding.bind(emailNotVerifiedAlertLayout);
            View emailVerifiedAlertLayout = questionSectionCard.findViewById(R.id.email_verified_alert_layout);
            if (emailVerifiedAlertLayout != null) {
            VerifiedBannerBinding emailVerifiedAlertLayoutBinding = VerifiedBannerBinding.bind(emailVerifiedAlertLayout);
            View mobileVerifiedAlertLayout = questionSectionCard.findViewById(R.id.mobile_verified_alert_layout);
            if (mobileVerifiedAlertLayout != null) {
            VerifiedBannerBinding mobileVerifiedAlertLayoutBinding = VerifiedBannerBinding.bind(mobileVerifiedAlertLayout);
            ConstraintLayout pEditContactDetails = (ConstraintLayout) questionSectionCard.findViewById(R.id.p_edit_contact_details);
            if (pEditContactDetails != null) {
            TextView pInfoEmail = (TextView) questionSectionCard.findViewById(R.id.p_info_email);
            if (pInfoEmail != null) {
            DrawSetTextView contactLabelEmail = (DrawSetTextView) questionSectionCard.findViewById(R.id.p_info_label_email);
            if (contactLabelEmail != null) {
            DrawSetTextView contactLabelNumber = (DrawSetTextView) questionSectionCard.findViewById(R.id.p_info_label_number);
            if (contactLabelNumber != null) {
            ImageView pInfoLabelNumberVerified = (ImageView) questionSectionCard.findViewById(R.id.p_info_label_number_verified);
            if (pInfoLabelNumberVerified != null) {
            TextView pInfoNumber = (TextView) questionSectionCard.findViewById(R.id.p_info_number);
            if (pInfoNumber != null) {
            View phoneNotVerifiedAlertLayout = questionSectionCard.findViewById(R.id.phone_not_verified_alert_layout);
            if (phoneNotVerifiedAlertLayout != null) {
            VerifyBannerBinding phoneNotVerifiedAlertLayoutBinding = VerifyBannerBinding.bind(phoneNotVerifiedAlertLayout);
            View contactView3 = questionSectionCard.findViewById(R.id.view3);
            if (contactView3 != null) {
            QuestionCardBinding questionSectionCardBinding = new QuestionCardBinding((MaterialCardView) questionSectionCard,
                    emailNotVerifiedAlertLayoutBinding, emailVerifiedAlertLayoutBinding, mobileVerifiedAlertLayoutBinding,
                    pEditContactDetails, pInfoEmail, contactLabelEmail, contactLabelNumber, pInfoLabelNumberVerified,
                    pInfoNumber, phoneNotVerifiedAlertLayoutBinding, contactView3);
            // include7 is the preference card held as footerSection.
            View footerSection = rootView.findViewById(R.id.include7);
            if (footerSection != null) {
            // In this card the id is set before each lookup and the misses have no else, so the
            // value left behind by a failed lookup names that view.
            int preferenceMissingId = R.id.p_edit_preference_settings;
            ConstraintLayout pEditPreferenceSettings = (ConstraintLayout) footerSection.findViewById(R.id.p_edit_preference_settings);
            // Preset for the documents card's last lookup, view, whose null case has no else.
            int documentsMissingId = R.id.view;
            if (pEditPreferenceSettings != null) {
            preferenceMissingId = R.id.p_info_label_preferred_gender;
            DrawSetTextView pInfoLabelPreferredGender = (DrawSetTextView) footerSection.findViewById(R.id.p_info_label_preferred_gender);
            if (pInfoLabelPreferredGender != null) {
            preferenceMissingId = R.id.p_info_label_preferred_tuition_at;
            DrawSetTextView pInfoLabelPreferredTuitionAt = (DrawSetTextView) footerSection.findViewById(R.id.p_info_label_preferred_tuition_at);
            if (pInfoLabelPreferredTuitionAt != null) {
            preferenceMissingId = R.id.p_info_preferred_gender;
            TextView pInfoPreferredGender = (TextView) footerSection.findViewById(R.id.p_info_preferred_gender);
            if (pInfoPreferredGender != null) {
            preferenceMissingId = R.id.p_info_preferred_tuition_at_no_preference;
            TextView tuitionAtNoPreference = (TextView) footerSection.findViewById(R.id.p_info_preferred_tuition_at_no_preference);
            if (tuitionAtNoPreference != null) {
            preferenceMissingId = R.id.p_info_preferred_tuition_at_online;
            DrawSetTextView tuitionAtOnline = (DrawSetTextView) footerSection.findViewById(R.id.p_info_preferred_tuition_at_online);
            if (tuitionAtOnline != null) {
            preferenceMissingId = R.id.p_info_preferred_tuition_at_student_home;
            DrawSetTextView tuitionAtStudentHome = (DrawSetTextView) footerSection.findViewById(R.id.p_info_preferred_tuition_at_student_home);
            if (tuitionAtStudentHome != null) {
            preferenceMissingId = R.id.p_info_preferred_tuition_at_tutor_coaching;
            DrawSetTextView tuitionAtTutorCoaching = (DrawSetTextView) footerSection.findViewById(R.id.p_info_preferred_tuition_at_tutor_coaching);
            if (tuitionAtTutorCoaching != null) {
            preferenceMissingId = R.id.p_info_preferred_tuition_at_tutor_home;
            DrawSetTextView tuitionAtTutorHome = (DrawSetTextView) footerSection.findViewById(R.id.p_info_preferred_tuition_at_tutor_home);
            if (tuitionAtTutorHome != null) {
            View preferenceView = footerSection.findViewById(R.id.view);
            if (preferenceView != null) {
            SummaryCardBinding2 footerSectionBinding = new SummaryCardBinding2((MaterialCardView) footerSection,
                    pEditPreferenceSettings, pInfoLabelPreferredGender, pInfoLabelPreferredTuitionAt, pInfoPreferredGender,
                    tuitionAtNoPreference, tuitionAtOnline, tuitionAtStudentHome, tuitionAtTutorCoaching,
                    tuitionAtTutorHome, preferenceView);
            // include8 is the documents card held as sidebarSection.
            View sidebarSection = rootView.findViewById(R.id.include8);
            if (sidebarSection != null) {
            DrawSetTextView collageIdProofStatus = (DrawSetTextView) sidebarSection.findViewById(R.id.collage_id_proof_status);
            if (collageIdProofStatus != null) {
            DrawSetTextView docVerifiedText = (DrawSetTextView) sidebarSection.findViewById(R.id.doc_verified_text);
            if (docVerifiedText != null) {
            ConstraintLayout uploadDocumentsCard = (ConstraintLayout) sidebarSection.findViewById(R.id.uploadDocumentsCard);
            if (uploadDocumentsCard != null) {
            View documentsView = sidebarSection.findViewById(R.id.view);
            if (documentsView != null) {
            DetailCardBinding2 sidebarSectionBinding = new DetailCardBinding2((MaterialCardView) sidebarSection,
                    collageIdProofStatus, docVerifiedText, uploadDocumentsCard, documentsView);
            // includeHowToConnectMe is the contact-preference card held as detailSection.
            View detailSection = rootView.findViewById(R.id.includeHowToConnectMe);
            if (detailSection != null) {
            ConstraintLayout connectEditContactDetails = (ConstraintLayout) detailSection.findViewById(R.id.p_edit_contact_details);
            // Assigned in the else branches for most lookups, but set before the view6 and view7
            // lookups, whose misses have no else.
            int connectMissingId;
            if (connectEditContactDetails != null) {
            TextView pInfoContactViaEmail = (TextView) detailSection.findViewById(R.id.p_info_contact_via_email);
            if (pInfoContactViaEmail != null) {
            TextView pInfoContactViaPhone = (TextView) detailSection.findViewById(R.id.p_info_contact_via_phone);
            if (pInfoContactViaPhone != null) {
            TextView pInfoContactViaWhatsAppNumber = (TextView) detailSection.findViewById(R.id.p_info_contact_via_whats_app_number);
            if (pInfoContactViaWhatsAppNumber != null) {
            DrawSetTextView pInfoLabelContactViaEmail = (DrawSetTextView) detailSection.findViewById(R.id.p_info_label_contact_via_email);
            if (pInfoLabelContactViaEmail != null) {
            DrawSetTextView pInfoLabelContactViaPhone = (DrawSetTextView) detailSection.findViewById(R.id.p_info_label_contact_via_phone);
            if (pInfoLabelContactViaPhone != null) {
            DrawSetTextView prefDaysTV = (DrawSetTextView) detailSection.findViewById(R.id.p_info_label_contact_via_phone_prefDaysTV);
            if (prefDaysTV != null) {
            View prefDaysTVBottomBar = detailSection.findViewById(R.id.p_info_label_contact_via_phone_prefDaysTVBottomBar);
            if (prefDaysTVBottomBar != null) {
            TextView prefDaysTVData = (TextView) detailSection.findViewById(R.id.p_info_label_contact_via_phone_prefDaysTVData);
            if (prefDaysTVData != null) {
            DrawSetTextView prefTimeTV = (DrawSetTextView) detailSection.findViewById(R.id.p_info_label_contact_via_phone_prefTimeTV);
            if (prefTimeTV != null) {
            View prefTimeTVBottomBar = detailSection.findViewById(R.id.p_info_label_contact_via_phone_prefTimeTVBottomBar);
            if (prefTimeTVBottomBar != null) {
            TextView prefTimeTVData = (TextView) detailSection.findViewById(R.id.p_info_label_contact_via_phone_prefTimeTVData);
            if (prefTimeTVData != null) {
            DrawSetTextView pInfoLabelContactViaWhatsApp = (DrawSetTextView) detailSection.findViewById(R.id.p_info_label_contact_via_whats_app);
            if (pInfoLabelContactViaWhatsApp != null) {
            DrawSetTextView pInfoLabelPostRequirements = (DrawSetTextView) detailSection.findViewById(R.id.p_info_label_post_requirements);
            if (pInfoLabelPostRequirements != null) {
            View connectView3 = detailSection.findViewById(R.id.view3);
            if (connectView3 != null) {
            connectMissingId = R.id.view6;
            View connectView6 = detailSection.findViewById(R.id.view6);
            if (connectView6 != null) {
            connectMissingId = R.id.view7;
            View connectView7 = detailSection.findViewById(R.id.view7);
            if (connectView7 != null) {
            DetailCardBinding detailSectionBinding = new DetailCardBinding((MaterialCardView) detailSection,
                    connectEditContactDetails, pInfoContactViaEmail, pInfoContactViaPhone, pInfoContactViaWhatsAppNumber,
                    pInfoLabelContactViaEmail, pInfoLabelContactViaPhone, prefDaysTV, prefDaysTVBottomBar, prefDaysTVData,
                    prefTimeTV, prefTimeTVBottomBar, prefTimeTVData, pInfoLabelContactViaWhatsApp,
                    pInfoLabelPostRequirements, connectView3, connectView6, connectView7);
            // The edit icons and texts below sit directly in the root layout, so a miss among them
            // uses missingId and break bindViews.
            ImageView editContactAndAddress = (ImageView) rootView.findViewById(R.id.profile_student_edit_contact_and_address);
            if (editContactAndAddress != null) {
            ImageView editHowToConnectMe = (ImageView) rootView.findViewById(R.id.profile_student_edit_how_to_connect_me);
            if (editHowToConnectMe != null) {
            ImageView editPersonalInfo = (ImageView) rootView.findViewById(R.id.profile_student_edit_personal_info);
            if (editPersonalInfo != null) {
            ImageView editPreferenceSettings = (ImageView) rootView.findViewById(R.id.profile_student_edit_preference_settings);
            if (editPreferenceSettings != null) {
            AvatarImageView userImage = (AvatarImageView) rootView.findViewById(R.id.profile_student_image);
            if (userImage != null) {
            ImageView profileImageEditIcon = (ImageView) rootView.findViewById(R.id.profile_student_image_editIcon);
            if (profileImageEditIcon != null) {
            ImageView tutorEditUploadDocuments = (ImageView) rootView.findViewById(R.id.profile_tutor_edit_upload_documents);
            if (tutorEditUploadDocuments != null) {
            TextView studentAddress = (TextView) rootView.findViewById(R.id.student_address);
            if (studentAddress != null) {
            TextView studentName = (TextView) rootView.findViewById(R.id.student_name);
            if (studentName != null) {
            // The inflated root itself must be a SwipeRefreshLayout or this cast throws. The same
            // view is passed in two positions of the HomeScreenBinding constructor.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;
            TextView supportHelpText = (TextView) rootView.findViewById(R.id.supportHelpText);
            if (supportHelpText != null) {
            TextView textView10 = (TextView) rootView.findViewById(R.id.textView10);
            if (textView10 != null) {
            TextView textView15 = (TextView) rootView.findViewById(R.id.textView15);
            if (textView15 != null) {
            TextView textView25 = (TextView) rootView.findViewById(R.id.textView25);
            if (textView25 != null) {
            TextView textView7 = (TextView) rootView.findViewById(R.id.textView7);
            if (textView7 != null) {
            TextView textView8 = (TextView) rootView.findViewById(R.id.textView8);
            if (textView8 != null) {
                // Reached only when every lookup in the layout has succeeded.
                HomeScreenBinding homeScreenBinding = new HomeScreenBinding(refreshLayout, barrier2, changePasswordButton,
                        guideline4, guideline6, imageView5, headerSectionBinding, questionSectionCardBinding,
                        footerSectionBinding, sidebarSectionBinding, detailSectionBinding, editContactAndAddress,
                        editHowToConnectMe, editPersonalInfo, editPreferenceSettings, userImage, profileImageEditIcon,
                        tutorEditUploadDocuments, studentAddress, studentName, refreshLayout, supportHelpText,
                        textView10, textView15, textView25, textView7, textView8);
                this.binding = homeScreenBinding;
                // Opened before the observers and loadProfileImage below, since both read it.
                this.sessionStore = new SecurePreferences(requireContext(), "u_i");
                // A COMPLETED message posts reloadProfileAfterUpdate 100 ms later, and the post is
                // skipped if onDestroy has cleared binding by then. Any other message is ignored,
                // and a null message throws at equals.
                AppCache.getInstance().messages.observe(getViewLifecycleOwner(), status -> {
                    if (status.equals("COMPLETED")) {
                        try {
                            new Handler(Looper.getMainLooper()).postDelayed(() -> { if (binding != null) reloadProfileAfterUpdate(); }, 100L);
                        } catch (Exception e) {
                        }
                    }
                });
                // The picture screen opens with no profile check, from both the avatar and
                // shareIcon.
                this.binding.userImage.setOnClickListener(clicked -> ((CommonMainActivity) requireActivity()).openFragment("ProfilePictureFragment", null));
                this.binding.shareIcon.setOnClickListener(clicked -> ((CommonMainActivity) requireActivity()).openFragment("ProfilePictureFragment", null));
                // Each of the five open methods has two click targets, an icon on the root and a
                // part of its card. Both call the same method, so the empty-profile check applies
                // to either one.
                this.binding.bookmarkIcon.setOnClickListener(clicked -> openDocumentsUpload());
                this.binding.sidebarSection.layout.setOnClickListener(clicked -> openDocumentsUpload());
                this.binding.centerIcon.setOnClickListener(clicked -> openPersonalInfo());
                this.binding.headerSection.pEditPersonalInfo.setOnClickListener(clicked -> openPersonalInfo());
                this.binding.leftIcon.setOnClickListener(clicked -> openContactAndAddress());
                this.binding.questionSection.contentLayout.setOnClickListener(clicked -> openContactAndAddress());
                this.binding.closeIcon.setOnClickListener(clicked -> openPreferenceSettings());
                this.binding.footerSection.layout.setOnClickListener(clicked -> openPreferenceSettings());
                this.binding.rightIcon.setOnClickListener(clicked -> openHowToConnect());
                this.binding.detailSection.contentLayout.setOnClickListener(clicked -> openHowToConnect());
                // Like the picture screen, the password screen opens without needing a bound
                // profile.
                this.binding.actionButton.setOnClickListener(clicked -> ((CommonMainActivity) requireActivity()).openFragment("ChangePasswordFragment", null));
                // Shows the image already in the store before any network response arrives.
                loadProfileImage();
                // Support message: plain text, a clickable contact, plain text and a clickable e-mail address.
                String supportPart1 = getResources().getString(R.string.support_msg_part1).concat(" ");
                List<StyledText> parts = new ArrayList<>();
                StringBuilder builder = new StringBuilder();
                // The first constructor argument is the builder length before the append, which is
                // the offset where this part's text will start.
                parts.add(new StyledText(builder.length(), supportPart1, new CharacterStyle[0]));
                builder.append(supportPart1);
                // Each piece ends in a space, and that space lies inside the piece's span.
                String supportContact = CoroutineUtils.getSupportNumber().concat(" ");
                // Each clickable part gets its own span objects, because setting the same span
                // object again on a SpannableStringBuilder moves it instead of adding a second
                // one. The click spans are built with this fragment.
                CharacterStyle[] contactStyles = {new RelativeSizeSpan(1.1F), new TermsClickableSpan(this),
                        new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary))};
                parts.add(new StyledText(builder.length(), supportContact, contactStyles));
                builder.append(supportContact);
                String supportPart2 = getResources().getString(R.string.support_msg_part2).concat(" ");
                parts.add(new StyledText(builder.length(), supportPart2, new CharacterStyle[0]));
                builder.append(supportPart2);
                // Styled like the contact part, but its click span is a ContactEmailClickableSpan.
                String supportEmail = "contact@company.example".concat(" ");
                CharacterStyle[] emailStyles = {new RelativeSizeSpan(1.1F), new ContactEmailClickableSpan(this),
                        new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary))};
                parts.add(new StyledText(builder.length(), supportEmail, emailStyles));
                builder.append(supportEmail);
                SpannableStringBuilder spannable = new SpannableStringBuilder(builder.toString());
                // The start is read from spanFlags and the end is the start plus the part's
                // length. With a first part of 5 characters and a contact part of 10, the
                // contact's three spans cover 5 to 15.
                for (StyledText part : parts) {
                    for (CharacterStyle style : part.styles) {
                        int start = part.spanFlags;
                        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at a
                        // span's start joins it and text inserted at its end does not.
                        spannable.setSpan(style, start, part.text.length() + start, 17);
                    }
                }
                this.binding.priceText.setText(spannable);
                // LinkMovementMethod is what lets the clickable spans react to taps. Highlight
                // color 0 removes the tint shown while a span is pressed.
                this.binding.priceText.setMovementMethod(LinkMovementMethod.getInstance());
                this.binding.priceText.setHighlightColor(0);
                // Detach observers left by a previous view before creating the view model again.
                UserAccountViewModel userAccountViewModel = this.profileViewModel;
                if (userAccountViewModel != null) {
                    // The removal applies only when this fragment already holds a model from an
                    // earlier onCreateView. It uses the current view lifecycle owner.
                    if (userAccountViewModel.getUserData().hasActiveObservers()) {
                        this.profileViewModel.getUserData().removeObservers(getViewLifecycleOwner());
                    }
                    if (this.profileViewModel.getUserState().hasActiveObservers()) {
                        this.profileViewModel.getUserState().removeObservers(getViewLifecycleOwner());
                    }
                    this.profileViewModel = null;
                }
                Application application = requireActivity().getApplication();
                // The factory receives this fragment and the application. ViewModelProvider scoped
                // to this fragment returns the same instance on later calls while the fragment is
                // alive.
                this.profileViewModel = new ViewModelProvider(this, new ViewModelFactory(this, application)).get(UserAccountViewModel.class);
                this.profileViewModel.selectAccount(App.apiKey, "S");
                // Both observers are tied to the view lifecycle owner rather than to the fragment.
                this.profileViewModel.getUserData().observe(getViewLifecycleOwner(), this::bindProfile);
                this.profileViewModel.getUserState().observe(getViewLifecycleOwner(), state -> onNetworkStateChanged((ApiResponse2) state));
                // Pull-to-refresh makes the same deleteAccount call as the other refresh paths and
                // redraws the image from the store.
                this.binding.innerRefreshLayout.setOnRefreshListener(() -> {
                    this.profileViewModel.deleteAccount(App.apiKey);
                    loadProfileImage();
                });
                // Normal exit; everything below runs only after a failed lookup.
                return this.binding.refreshLayout;
            }
            // Each of these assignments runs when the lookup whose block just closed found
            // nothing. It names that view and jumps to the final throw.
            missingId = R.id.textView8;
            break bindViews;
            }
            missingId = R.id.textView7;
            break bindViews;
            }
            missingId = R.id.textView25;
            break bindViews;
            }
            missingId = R.id.textView15;
            break bindViews;
            }
            missingId = R.id.textView10;
            break bindViews;
            }
            missingId = R.id.supportHelpText;
            break bindViews;
            }
            missingId = R.id.student_name;
            break bindViews;
            }
            missingId = R.id.student_address;
            break bindViews;
            }
            missingId = R.id.profile_tutor_edit_upload_documents;
            break bindViews;
            }
            missingId = R.id.profile_student_image_editIcon;
            break bindViews;
            }
            missingId = R.id.profile_student_image;
            break bindViews;
            }
            missingId = R.id.profile_student_edit_preference_settings;
            break bindViews;
            }
            missingId = R.id.profile_student_edit_personal_info;
            break bindViews;
            }
            missingId = R.id.profile_student_edit_how_to_connect_me;
            break bindViews;
            }
            missingId = R.id.profile_student_edit_contact_and_address;
            break bindViews;
            }
            }
            } else {
                // Misses in the contact-preference card set connectMissingId as their blocks
                // close, then fall through to the throw below, which resolves the name through
                // that card's resources.
                connectMissingId = R.id.view3;
            }
            } else {
                connectMissingId = R.id.p_info_label_post_requirements;
            }
            } else {
                connectMissingId = R.id.p_info_label_contact_via_whats_app;
            }
            } else {
                connectMissingId = R.id.p_info_label_contact_via_phone_prefTimeTVData;
            }
            } else {
                connectMissingId = R.id.p_info_label_contact_via_phone_prefTimeTVBottomBar;
            }
            } else {
                connectMissingId = R.id.p_info_label_contact_via_phone_prefTimeTV;
            }
            } else {
                connectMissingId = R.id.p_info_label_contact_via_phone_prefDaysTVData;
            }
            } else {
                connectMissingId = R.id.p_info_label_contact_via_phone_prefDaysTVBottomBar;
            }
            } else {
                connectMissingId = R.id.p_info_label_contact_via_phone_prefDaysTV;
            }
            } else {
                connectMissingId = R.id.p_info_label_contact_via_phone;
            }
            } else {
                connectMissingId = R.id.p_info_label_contact_via_email;
            }
            } else {
                connectMissingId = R.id.p_info_contact_via_whats_app_number;
            }
            } else {
                connectMissingId = R.id.p_info_contact_via_phone;
            }
            } else {
                connectMissingId = R.id.p_info_contact_via_email;
            }
            } else {
                connectMissingId = R.id.p_edit_contact_details;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(detailSection.getResources().getResourceName(connectMissingId)));
            }
            missingId = R.id.includeHowToConnectMe;
            break bindViews;
            }
            } else {
                documentsMissingId = R.id.uploadDocumentsCard;
            }
            } else {
                documentsMissingId = R.id.doc_verified_text;
            }
            } else {
                documentsMissingId = R.id.collage_id_proof_status;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(sidebarSection.getResources().getResourceName(documentsMissingId)));
            }
            missingId = R.id.include8;
            break bindViews;
            }
            // Reached only when the last preference view was missing; earlier misses already left
            // their id in place.
            preferenceMissingId = R.id.view;
            }
            }
            }
            }
            }
            }
            }
            }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(footerSection.getResources().getResourceName(preferenceMissingId)));
            }
            missingId = R.id.include7;
            break bindViews;
            }
            // Reached when contactView3 was missing. The else branches below name the contact-card
            // view whose lookup failed.
            contactMissingId = R.id.view3;
            } else {
                contactMissingId = R.id.phone_not_verified_alert_layout;
            }
            } else {
                contactMissingId = R.id.p_info_number;
            }
            } else {
                contactMissingId = R.id.p_info_label_number_verified;
            }
            } else {
                contactMissingId = R.id.p_info_label_number;
            }
            } else {
                contactMissingId = R.id.p_info_label_email;
            }
            } else {
                contactMissingId = R.id.p_info_email;
            }
            } else {
                contactMissingId = R.id.p_edit_contact_details;
            }
            } else {
                contactMissingId = R.id.mobile_verified_alert_layout;
            }
            } else {
                contactMissingId = R.id.email_verified_alert_layout;
            }
            } else {
                contactMissingId = R.id.email_not_verified_alert_layout;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(questionSectionCard.getResources().getResourceName(contactMissingId)));
            }
            missingId = R.id.include5;
            break bindViews;
            }
            // Reached when headerView5 was missing. Each else below names the header view whose
            // lookup failed.
            headerMissingId = R.id.view5;
            } else {
                headerMissingId = R.id.view4;
            }
            } else {
                headerMissingId = R.id.view3;
            }
            } else {
                headerMissingId = R.id.view2;
            }
            } else {
                headerMissingId = R.id.view10;
            }
            } else {
                headerMissingId = R.id.p_info_subject;
            }
            } else {
                headerMissingId = R.id.p_info_registerAs;
            }
            } else {
                headerMissingId = R.id.p_info_member_since;
            }
            } else {
                headerMissingId = R.id.p_info_label_number;
            }
            } else {
                headerMissingId = R.id.p_info_label_language;
            }
            } else {
                headerMissingId = R.id.p_info_label_gender_age;
            }
            } else {
                headerMissingId = R.id.p_info_label_email;
            }
            } else {
                headerMissingId = R.id.p_info_label_address2;
            }
            } else {
                headerMissingId = R.id.p_info_label_address;
            }
            } else {
                headerMissingId = R.id.p_info_gender_age;
            }
            }
            } else {
                headerMissingId = R.id.p_info_board_or_university;
            }
            } else {
                headerMissingId = R.id.p_edit_personalInfo;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(headerSection.getResources().getResourceName(headerMissingId)));
            }
            }
            }
            }
            }
            }
        }
        // getResourceName turns the id into its package:type/name form, so the message names the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroy() {
        // Any overlay the host is still showing is dismissed first, through the try-protected
        // call.
        hideLoading();
        // Clearing the text drops the clickable spans that were built with this fragment.
        this.binding.priceText.setText("");
        // Any later callback that touches binding must be inside a try block or check binding for
        // null. onNetworkStateChanged and stopRefreshing are in a try; the delayed posts check.
        this.binding = null;
        // With this null, a later onCreateView skips the observer removal and takes the model from
        // ViewModelProvider again.
        this.profileViewModel = null;
        super.onDestroy();
    }

    /**
     * The home shell hides this screen while an edit screen is shown, so coming back reloads the
     * profile the way onResume does when App.flagTwo says an edit changed it. The overlay shows at
     * once, before the load starts, so the bound profile's hideLoading always comes after it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Does nothing when the screen is being hidden or App.flagTwo is clear. The flag is
        // cleared before the call, so a second show does not repeat it.
        if (!hidden && App.flagTwo) {
            ((CommonMainActivity) requireActivity()).showProgress();
            App.flagTwo = false;
            this.profileViewModel.deleteAccount(App.apiKey);
            loadProfileImage();
            this.binding.innerRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * Same steps as reloadProfileAfterUpdate, run only while App.flagTwo is set. Here the overlay
     * is delayed 300 ms and shown only if the spinner is still on, whereas onHiddenChanged shows
     * it at once.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (App.flagTwo) {
            try {
                new Handler(Looper.getMainLooper()).postDelayed(() -> { if (binding != null && binding.innerRefreshLayout.isRefreshing()) ((CommonMainActivity) requireActivity()).showProgress(); }, 300L);
            } catch (Exception unused) {
            }
            App.flagTwo = false;
            // Uses profileViewModel and binding directly, relying on onCreateView having run
            // before onResume in the fragment lifecycle.
            this.profileViewModel.deleteAccount(App.apiKey);
            loadProfileImage();
            this.binding.innerRefreshLayout.setRefreshing(true);
        }
    }
}
