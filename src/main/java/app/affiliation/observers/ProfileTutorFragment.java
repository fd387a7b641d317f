/*
 * Shows a tutor's profile screen, filled from the profile data that a UserAccountViewModel
 * publishes, and sends taps on each section to the matching edit screen. onCreateView wires the
 * click handlers and builds the clickable support text. It then shows any cached profile image,
 * creates the view model and observes its user data (onProfileLoaded) and its request state
 * (onNetworkStateChanged). onProfileLoaded keeps the profile as JSON in profileResponse, writes
 * selected fields to encrypted preferences, may show a one-time alert and fills every section. A
 * reload starts from a swipe, a "COMPLETED" message in AppCache, onResume while App.flagTwo is
 * set, or a successful mobile verification result.
 */
package app.affiliation.observers;

import static ads.AppUtils.isBlank;
import static ads.AppUtils.orDefault;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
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
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.api.model.ApiResponse2;
import app.api.model.TutorProfile;
import app.api.model.TutorProfileResponse;
import app.cache.AppCache;
import app.utils.CoroutineUtils;
import app.databinding.ProfileTutorBinding;
import app.databinding.QualificationItemBinding;
import app.security.crypto.SecurePreferences;
import app.viewmodel.UserAccountViewModel;

import ads.AppUtils;
import ads.JsonHelper;
import ads.StyledText;

import id.ionbit.ionalert.IonAlert;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.ui.activities.CommonMainActivity;
import in.galrorix.ui.activities.OTPPage;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.CropTransformation;

/**
 * Every callback and delayed task reaches the host through a cast to CommonMainActivity, so the
 * fragment has to be hosted by that activity.
 */
public class ProfileTutorFragment extends Fragment {

    /**
     * Assigned in onCreateView and set to null in onDestroy; the delayed main-looper tasks check
     * it for null before they touch any view.
     */
    public ProfileTutorBinding binding;

    /**
     * Encrypted preference store named "u_i", opened in onCreateView. onProfileLoaded writes
     * profile fields here under short keys, and loadProfileImage reads the image URL from key
     * "imU".
     */
    public SecurePreferences prefs;
    /**
     * Created in onCreateView from the fragment's own ViewModelStore; reload requests and
     * verification updates go through it.
     */
    public UserAccountViewModel viewModel;
    /**
     * JSON of the last profile data with status "0". It stays empty until the first such response,
     * so until then the edit handlers only show a toast instead of opening a screen.
     */
    public String profileResponse = "";
    /**
     * Set on the first successful load, so the incomplete-profile alert appears at most once per
     * fragment instance, even across later reloads.
     */
    public boolean alertShown = false;


    /**
     * The framework re-creates fragments through a public no-argument constructor, so none of the
     * state is set here.
     */
    public ProfileTutorFragment() {}

    /**
     * Order matters: prefs must exist before loadProfileImage, and the view model and its
     * observers are set up only after every view is wired, so the first delivered profile finds
     * all listeners in place.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = ProfileTutorBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // Opened before loadProfileImage below, which reads the stored image URL from it.
        prefs = new SecurePreferences(requireContext(), "u_i");

        // Each edit handler follows one pattern: with a non-empty profileResponse it puts the JSON
        // into a Bundle under "tutorProfileResponse" and asks CommonMainActivity to open the named
        // fragment; otherwise it shows the something_wrong toast.
        binding.personalInfo.rootLayout.setOnClickListener(v -> {
            if (profileResponse != null && !profileResponse.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("tutorProfileResponse", profileResponse);
                ((CommonMainActivity) requireActivity()).openFragment(
                        "EditTutorPersonalInfoFragment", bundle);
            } else
                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();

        });
        // Opens the same personal-info editor as the card above.
        binding.editPersonal.setOnClickListener(v -> {
            if (profileResponse != null && !profileResponse.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("tutorProfileResponse", profileResponse);
                ((CommonMainActivity) requireActivity()).openFragment(
                        "EditTutorPersonalInfoFragment", bundle);
            } else
                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();

        });
        // A tap on the about text also opens the personal-info editor, since the summary is edited
        // there.
        binding.aboutText.setOnClickListener(v -> {
            if (profileResponse != null && !profileResponse.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("tutorProfileResponse", profileResponse);
                ((CommonMainActivity) requireActivity()).openFragment(
                        "EditTutorPersonalInfoFragment", bundle);
            } else
                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();

        });

        // The edit icon and the card both open the coaching-address editor with the cached JSON.
        binding.editCoachingAddress.setOnClickListener(v -> {
            if (profileResponse != null && !profileResponse.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("tutorProfileResponse", profileResponse);
                ((CommonMainActivity) requireActivity()).openFragment(
                        "EditTutorCoachingAddressFragment", bundle);
            } else
                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();

        });
        binding.coachingAddressInfo.rootLayout.setOnClickListener(v -> {
            if (profileResponse != null && !profileResponse.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("tutorProfileResponse", profileResponse);
                ((CommonMainActivity) requireActivity()).openFragment(
                        "EditTutorCoachingAddressFragment", bundle);
            } else
                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();

        });

        // The edit icon and the qualification list container both open the qualification editor.
        binding.editQualification.setOnClickListener(v -> {
            if (profileResponse != null && !profileResponse.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("tutorProfileResponse", profileResponse);
                ((CommonMainActivity) requireActivity()).openFragment(
                        "EditTutorQualificationFragment", bundle);
            } else
                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();

        });
        binding.qualifications.contentLayout.setOnClickListener(v -> {
            if (profileResponse != null && !profileResponse.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("tutorProfileResponse", profileResponse);
                ((CommonMainActivity) requireActivity()).openFragment(
                        "EditTutorQualificationFragment", bundle);
            } else
                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();

        });
        // The edit icon and the experience card both open the experience editor.
        binding.editExperience.setOnClickListener(v -> {
            if (profileResponse != null && !profileResponse.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("tutorProfileResponse", profileResponse);
                ((CommonMainActivity) requireActivity()).openFragment(
                        "EditTutorExperienceFragment", bundle);
            } else
                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();

        });
        binding.experienceInfo.rootLayout.setOnClickListener(v -> {
            if (profileResponse != null && !profileResponse.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("tutorProfileResponse", profileResponse);
                ((CommonMainActivity) requireActivity()).openFragment(
                        "EditTutorExperienceFragment", bundle);
            } else
                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();

        });
        // The edit icon and the preference card both open the preference-settings editor.
        binding.editPreference.setOnClickListener(v -> {
            if (profileResponse != null && !profileResponse.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("tutorProfileResponse", profileResponse);
                ((CommonMainActivity) requireActivity()).openFragment(
                        "EditTutorPreferenceSettingsFragment", bundle);
            } else
                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();

        });
        binding.preferenceInfo.preferenceCard.setOnClickListener(v -> {
            if (profileResponse != null && !profileResponse.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("tutorProfileResponse", profileResponse);
                ((CommonMainActivity) requireActivity()).openFragment(
                        "EditTutorPreferenceSettingsFragment", bundle);
            } else
                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();

        });
        // The picture screen gets no bundle, so it opens even before any profile has loaded.
        binding.profileImage.setOnClickListener(v -> {
                ((CommonMainActivity) requireActivity()).openFragment(
                        "ProfilePictureFragment", null);

        });
        binding.profileImageEdit.setOnClickListener(v -> {
                ((CommonMainActivity) requireActivity()).openFragment(
                        "ProfilePictureFragment", null);

        });
        // The edit icon and the documents layout both open the document upload screen with the
        // cached JSON.
        binding.editDocuments.setOnClickListener(v -> {
            if (profileResponse != null && !profileResponse.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("tutorProfileResponse", profileResponse);
                ((CommonMainActivity) requireActivity()).openFragment(
                        "ProfileTutorEditDocumentsUpload", bundle);
            } else
                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();

        });
        binding.docsInfo.layout.setOnClickListener(v -> {
            if (profileResponse != null && !profileResponse.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("tutorProfileResponse", profileResponse);
                ((CommonMainActivity) requireActivity()).openFragment(
                        "ProfileTutorEditDocumentsUpload", bundle);
            } else
                Toast.makeText(requireContext(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();

        });
        // Opens the password screen directly; it does not depend on loaded profile data.
        binding.changePasswordButton.setOnClickListener(v -> ((CommonMainActivity) requireActivity()).openFragment("ChangePasswordFragment", null));

        // Support message: plain text parts with a clickable phone number and e-mail address
        String supportMsg1 = getResources().getString(R.string.support_msg_part1).concat(" ");
        // Each part records the offset at which its text starts in supportText, together with its
        // styles. The offset is taken before the append, so it equals the total length of all
        // earlier parts.
        List<StyledText> parts = new ArrayList<>();
        StringBuilder supportText = new StringBuilder();
        // Worked offsets: if the first part plus its space is 20 characters, it covers 0 to 20,
        // and the number part added next starts at offset 20.
        parts.add(new StyledText(supportText.length(), supportMsg1, new CharacterStyle[0]));
        supportText.append(supportMsg1);
        // A trailing space is added to each part and falls inside that part's span range, so the
        // styled run includes it.
        String supportMsg2 = CoroutineUtils.getSupportNumber().concat(" ");
        // The number gets a 1.1x size, a LinkClickableSpan bound to this fragment and the primary
        // colour; plain parts get an empty style array and no spans.
        parts.add(new StyledText(supportText.length(), supportMsg2, new CharacterStyle[]{
                new RelativeSizeSpan(1.1f),
                new LinkClickableSpan(this),
                new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary))}));
        supportText.append(supportMsg2);
        String supportMsg3 = getResources().getString(R.string.support_msg_part2).concat(" ");
        parts.add(new StyledText(supportText.length(), supportMsg3, new CharacterStyle[0]));
        supportText.append(supportMsg3);
        String supportMsg4 = "contact@learning.example".concat(" ");
        // The e-mail part is styled like the number but gets an EmailClickableSpan.
        parts.add(new StyledText(supportText.length(), supportMsg4, new CharacterStyle[]{
                new RelativeSizeSpan(1.1f),
                new EmailClickableSpan(this),
                new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary))}));
        supportText.append(supportMsg4);
        SpannableStringBuilder spannable = new SpannableStringBuilder(supportText.toString());
        for (StyledText part : parts) {
            for (CharacterStyle style : part.styles) {
                // spanFlags holds the start offset recorded when the part was added. The span runs
                // from there over the part's length: a start of 20 with 12 characters covers 20 to
                // 32. SPAN_INCLUSIVE_EXCLUSIVE extends the span to text inserted at its start, but
                // not to text inserted at its end.
                int start = part.spanFlags;
                spannable.setSpan(style, start, part.text.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        binding.supportHelpText.setText(spannable);
        // Taps on ClickableSpans are dispatched only while LinkMovementMethod is set. The
        // transparent highlight removes the tinted background a tapped link would otherwise show.
        binding.supportHelpText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.supportHelpText.setHighlightColor(Color.TRANSPARENT);


        // Shows an image URL saved by an earlier load while the new profile request is pending;
        // nothing happens when none is stored.
        loadProfileImage();

        // If an earlier view model reference remains, its observers registered for this view's
        // lifecycle owner are removed first, and the reference is dropped before a new one is
        // obtained.
        if (viewModel != null) {
            if (viewModel.getUserData().hasActiveObservers())
                viewModel.getUserData().removeObservers(getViewLifecycleOwner());
            if (viewModel.getUserState().hasActiveObservers())
                viewModel.getUserState().removeObservers(getViewLifecycleOwner());
            viewModel = null;
        }
        Application application = requireActivity().getApplication();
        ProfileViewModelFactory factory = new ProfileViewModelFactory(application);
        // The provider is keyed on the fragment's ViewModelStore, so the model lives as long as
        // this fragment, not the activity; the factory receives the Application.
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(UserAccountViewModel.class);
        // selectAccount is called with App.apiKey and "T" before the observers below are attached.
        viewModel.selectAccount(App.apiKey, "T");
        // Observers bound to the view lifecycle owner are removed when the view is destroyed, and
        // they only get values while the view is at least started.
        viewModel.getUserData().observe(getViewLifecycleOwner(), this::onProfileLoaded);
        viewModel.getUserState().observe(getViewLifecycleOwner(), this::onNetworkStateChanged);
        // A pull to refresh calls deleteAccount with App.apiKey and reloads the cached image; the
        // spinner is cleared later by onNetworkStateChanged.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            viewModel.deleteAccount(App.apiKey);
            loadProfileImage();
        });

        // A message value equal to "COMPLETED" schedules reloadProfile 100 ms later on the main
        // looper; any other value is ignored. The null check on binding skips the reload if the
        // view was destroyed in the meantime.
        AppCache.getInstance().messages.observe(getViewLifecycleOwner(), integer -> {
            boolean isUploadCompletedSuccessfully = integer.equals("COMPLETED");
            if (isUploadCompletedSuccessfully) {
                try {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (binding != null) reloadProfile();
                    }, 100);
                } catch (Exception e) {
                }
            }
        });

        return view;
    }

    /**
     * Hides the swipe spinner. The SUCCESS, NOCONTENT and FAILED states call this, and the 300 ms
     * progress checks read the same spinner state.
     */
    public final void stopRefreshing() {
        binding.swipeRefresh.setRefreshing(false);


    }

    /**
     * Receives each user-data value and casts it to TutorProfileResponse. Only a non-null value
     * with status "0" (case-insensitive) updates state and views; a null value or any other status
     * only hides the host's progress.
     */
    public void onProfileLoaded(Object messages) {
        // hideProgress runs inside a try, so a failure there, for example requireActivity throwing
        // while the fragment is detached, is swallowed and the method goes on.
        try {

            ((CommonMainActivity) requireActivity()).hideProgress();

        } catch (Exception e) {

        }


        String responseString = "setupViewModel: messages " + messages;
        if (messages != null) {
            TutorProfileResponse apiResponse = (TutorProfileResponse) messages;
            if (apiResponse.status.equalsIgnoreCase("0")) {
                apiResponse.toString();
                String profileData = "apiResponse.getData() " + apiResponse.data;
                TutorProfileResponse.ProfileData profileData1 = apiResponse.data;
                String responseString2 = "onCreateView: 12.1 " + profileData1;
                String s = "Don'tKnowHowThisDummyLogFixesCrashInProductionBuild " + JsonHelper.shared;
                // This JSON is what every edit handler passes on under "tutorProfileResponse".
                profileResponse = JsonHelper.shared.toJson(profileData1);

                // Each field is stored encrypted under its own short key. commit is synchronous,
                // so the values are written before App.loadSavedPreferences and loadProfileImage
                // run; the latter reads "imU" written here.
                SecurePreferences.SecureEditor editPrefs = prefs.edit();
                editPrefs.putEncryptedString("t", profileData1.title);
                // Stores first and last name joined with one space, so "first" and "last" become
                // "first last".
                editPrefs.putEncryptedString("n", profileData1.firstName.concat(" ").concat(profileData1.lastName));
                editPrefs.putEncryptedString("fn", profileData1.firstName);
                editPrefs.putEncryptedString("ln", profileData1.lastName);
                editPrefs.putEncryptedString("mNo", profileData1.mobileNumber);
                editPrefs.putEncryptedString("em", profileData1.email);
                editPrefs.putEncryptedString("s_t_a", profileData1.stateId);
                editPrefs.putEncryptedString("c_t", profileData1.city);
                editPrefs.putEncryptedString("imU", profileData1.profileImageUrl);
                editPrefs.putEncryptedString("simU", profileData1.profilePhotoUrl);
                editPrefs.putEncryptedString("eV", profileData1.emailVerified);
                editPrefs.putEncryptedString("mV", profileData1.mobileVerified);
                editPrefs.putEncryptedString("st", profileData1.status);
                editPrefs.putEncryptedString("ipc", profileData1.ipcStatus);
                editPrefs.putEncryptedString("c_d_c", profileData1.countryDialCode);
                editPrefs.putEncryptedString("c_i_c", profileData1.countryIsoCode);
                editPrefs.putEncryptedString("u_a_i", profileData1.affiliateId);

                editPrefs.commit();
                App.loadSavedPreferences();
                loadProfileImage();
                // The flag is set before the message is built, so even a load whose message turns
                // out empty uses up the one alert.
                if (!alertShown) {
                    alertShown = true;
                    StringBuilder message = new StringBuilder();

                    // An ipcStatus of "0" or "f", ignoring case, counts as an incomplete profile.
                    if (profileData1.ipcStatus.equalsIgnoreCase("0")
                            || profileData1.ipcStatus.equalsIgnoreCase("f")) {
                        // Each warning starts with an HTML entity. Two <br> tags are put before a
                        // warning only when text already precedes it, so the message never begins
                        // with a break.
                        message.append("&#10071; Your profile is incomplete. " +
                                "Tutor profiles that are complete in all respect stand " +
                                "a better chance of attracting more students. " +
                                "Please complete your profile to get connected with more students.");
                    }
                    // An empty profilePhotoUrl adds the missing-photo warning.
                    if (profileData1.profilePhotoUrl.isEmpty()) {
                        if (message.length() != 0)
                            message.append("<br><br>");
                        message.append("&#10071; You have not uploaded you profile photo. " +
                                "A profile photo is important to instill confidence " +
                                "in the minds of students or parents. Please upload profile photo " +
                                "to reach out to more and more students.");
                    }
                    // An idProofUploaded (remaining count) equal to idProofLimit counts as not uploaded.
                    if (profileData1.idProofUploaded.equalsIgnoreCase(profileData1.idProofLimit)) {
                        // Same separator rule as for the photo warning.
                        if (message.length() != 0)
                            message.append("<br><br>");
                        message.append("&#10071; You have not uploaded your photo id proof. " +
                                "Please upload a valid photo id document " +
                                "<b>(Aadhaar / PAN / Passport / Voter ID / Driving License)</b> to get your identity verified. " +
                                "Unverified accounts are liable to be suspended without any notification.");
                    }

                    // The dialog opens only when at least one warning was added, and it has a
                    // single OK button that dismisses it.
                    if (message.length() != 0)
                        new IonAlert(requireContext(), 1)
                                .setTitleText("Alert!")
                                .setContentText(message.toString())
                                .setConfirmText("OK")
                                .showCancelButton(false)
                                .setConfirmClickListener(IonAlert::dismissWithAnimation)
                                .show();


                }

                // orDefault gives an empty string for a missing display name or tagline, so the
                // views are blanked instead of keeping older text.
                binding.tutorName.setText(orDefault(profileData1.displayName, ""));
                binding.tutorTagline.setText(orDefault(profileData1.tagline, ""));
                // The plan line is shown only when subscriptionPlan is present and non-empty;
                // otherwise it is removed from layout with GONE.
                if (!orDefault(profileData1.subscriptionPlan, "").isEmpty()) {
                    binding.currentPlan.setVisibility(View.VISIBLE);
                    binding.currentPlan.setText("You are currently subscribed under ".concat(profileData1.subscriptionPlan));
                } else {
                    binding.currentPlan.setVisibility(View.GONE);
                }
                // The label changes only when planCode contains no '0' character: "P1" gets
                // "Upgrade Now", while "10" keeps the layout's text.
                if (!profileData1.planCode.contains("0")) {
                    binding.upgradeButton.setText("Upgrade Now");
                }
                // A plan name containing "Premium" hides the upgrade button. Any other name shows
                // it and makes both the button and the plan line open PlansFragment.
                if (profileData1.subscriptionPlan.contains("Premium")) {
                    binding.upgradeButton.setVisibility(View.GONE);
                } else {
                    binding.upgradeButton.setVisibility(View.VISIBLE);
                    binding.currentPlan.setOnClickListener(v -> ((CommonMainActivity) requireActivity()).openFragment("PlansFragment", null));
                    binding.upgradeButton.setOnClickListener(v -> ((CommonMainActivity) requireActivity()).openFragment("PlansFragment", null));
                }

                // The verified badge shows only for a verifiedTutor value of "t", ignoring case; a
                // missing value counts as not verified.
                if (orDefault(profileData1.verifiedTutor, "").equalsIgnoreCase("t")) {
                    binding.tutorBadge.setVisibility(View.VISIBLE);
                } else {
                    binding.tutorBadge.setVisibility(View.GONE);

                }
                // A missing summary is replaced by a prompt text, so the about view is never left
                // blank.
                binding.aboutText.setText(orDefault(profileData1.profileSummary,
                        "This is where you briefly write about your skills and experience," +
                                " so that a student will know at a glance about you."));


                binding.personalInfo.nameText.setText(orDefault(profileData1.name, ""));
                // Joins gender with ", <age> Years" when age is non-empty: "Male" and "30" give
                // "Male, 30 Years"; an empty age gives just "Male".
                binding.personalInfo.rateText.setText(profileData1.genderDescr.concat(profileData1.age.isEmpty() ? "" : ", ".concat(profileData1.age).concat(" Years")));
                binding.personalInfo.roleText.setText(orDefault(profileData1.email, ""));
                binding.personalInfo.priceText.setText(orDefault(profileData1.mobileNumber, ""));


                // Email-verified state toggles the header's not-verified block and the left
                // footer's verified block in opposite directions, so exactly one of them is
                // visible.
                if (AppUtils.isNonEmptyAndEquals(profileData1.emailVerified, "t")) {
                    binding.personalInfo.headerBinding.notVerifiedLayout.setVisibility(View.GONE);
                    binding.personalInfo.leftFooter.verifiedLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.personalInfo.headerBinding.notVerifiedLayout.setVisibility(View.VISIBLE);
                    binding.personalInfo.leftFooter.verifiedLayout.setVisibility(View.GONE);
                }

                // Mobile-verified state toggles the footer's not-verified block and the right
                // footer's verified block the same way.
                if (AppUtils.isNonEmptyAndEquals(profileData1.mobileVerified, "t")) {
                    binding.personalInfo.footerBinding.notVerifiedLayout.setVisibility(View.GONE);
                    binding.personalInfo.rightFooter.verifiedLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.personalInfo.footerBinding.notVerifiedLayout.setVisibility(View.VISIBLE);
                    binding.personalInfo.rightFooter.verifiedLayout.setVisibility(View.GONE);
                }
                // Opens OTPPage in re-verify mode; request code 1412 is the one onActivityResult
                // checks.
                binding.personalInfo.footerBinding.verifyButton.setOnClickListener(v -> {
                    Intent intent = new Intent(requireContext(), OTPPage.class);
                    intent.putExtra("reVerifyMobileNumber", true);
                    startActivityForResult(intent, 1412);
                });
                // The listener captures this load's profile data, so a later tap sends the values
                // shown at that time.
                binding.personalInfo.headerBinding.verifyButton.setOnClickListener(v -> requestVerification(profileData1, v));


                // Braces are stripped from the language list, so "{English,Hindi}" is shown as
                // "English,Hindi".
                binding.personalInfo.ratingText.setText(orDefault(profileData1.languages, "").replace("{", "").replace("}", ""));
                // signupDate is converted from the "yyyy-MM-dd HH:mm:ss" pattern to the "dd MMM
                // yyyy" pattern.
                binding.personalInfo.reviewText.setText(CoroutineUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy", profileData1.signupDate));


                // Street comes first, and each later non-empty part is added with a ", " prefix:
                // street "S", empty landmark, area "A" and the rest empty give "S, A".
                String coreAddressFinal = profileData1.street
                        .concat(profileData1.landmark.isEmpty() ? "" : ", ".concat(profileData1.landmark))
                        .concat(profileData1.area.isEmpty() ? "" : ", ".concat(profileData1.area))
                        .concat(profileData1.district.isEmpty() ? "" : ", ".concat(profileData1.district))
                        .concat(profileData1.stateId.isEmpty() ? "" : ", ".concat(profileData1.stateId))
                        .concat(profileData1.countryName.isEmpty() ? "" : ", ".concat(profileData1.countryName));

                binding.coachingAddressInfo.nameText.setText(coreAddressFinal);
                // The landmark is shown again on its own line, or blank when missing.
                binding.coachingAddressInfo.subjectText.setText(orDefault(profileData1.landmark, ""));

                // The container is cleared before rows are added, so a reload replaces the list
                // instead of adding to it.
                if (!profileData1.qualifications.isEmpty()) {


                    LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    if (inflater != null) {
                        binding.qualifications.contentLayout.removeAllViews();
                        for (TutorProfile.Data.Qualification item : profileData1.qualifications) {
                            // Each row is inflated without a parent and attached by addView. The
                            // degree line joins degree and subject with " - ": "BSc" and "Physics"
                            // give "BSc - Physics", and a missing subject gives "BSc - ".
                            QualificationItemBinding itemBinding = QualificationItemBinding.inflate(inflater, null, false);
                            itemBinding.universityText.setText(item.university);
                            itemBinding.yearText.setText(item.passOn);
                            itemBinding.degreeText.setText(orDefault(item.degree, "").concat(" - ").concat(orDefault(item.subject, "")));
                            binding.qualifications.contentLayout.addView(itemBinding.rootView);
                        }
                    }
                } else {
                    // With no qualifications, one placeholder row replaces whatever rows were
                    // there before.
                    LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    if (inflater != null) {
                        binding.qualifications.contentLayout.removeAllViews();
                        QualificationItemBinding itemBinding = QualificationItemBinding.inflate(inflater, null, false);
                        itemBinding.universityText.setText(
                                "Qualification Not Mentioned"
                        );
                        itemBinding.yearText.setText("");
                        itemBinding.degreeText.setText("");
                        binding.qualifications.contentLayout.addView(itemBinding.rootView);
                    }

                }

                // Empty experience fields show "Not Mentioned"; years are followed by the
                // localized years string.
                binding.experienceInfo.statusText.setText(profileData1.experienceYears.isEmpty() ? "Not Mentioned" : profileData1.experienceYears.concat(" ").concat(getResources().getString(R.string.years))
                );
                binding.experienceInfo.titleText.setText(profileData1.teachingSubject.isEmpty() ? "Not Mentioned" : profileData1.teachingSubject);
                binding.experienceInfo.dateText.setText(profileData1.teachingLevel.isEmpty() ? "Not Mentioned" : profileData1.teachingLevel);
                binding.experienceInfo.noteText.setText(profileData1.experienceNote.isEmpty() ? "Not Mentioned" : profileData1.experienceNote);

                // Empty preference fields show "No Preference", empty prices "₹ Not Mentioned",
                // and empty involvements a dash; non-empty prices get a "₹ " prefix.
                binding.preferenceInfo.preferredDaysText.setText(profileData1.preferredDays.isEmpty() ? "No Preference" : profileData1.preferredDays);
                binding.preferenceInfo.preferredTimeText.setText(profileData1.preferredTime.isEmpty() ? "No Preference" : profileData1.preferredTime);
                binding.preferenceInfo.hourlyPriceText.setText(profileData1.hourlyPrice.isEmpty() ? "₹ Not Mentioned" : "₹ ".concat(profileData1.hourlyPrice));
                binding.preferenceInfo.pricePerClassText.setText(profileData1.pricePerClass.isEmpty() ? "₹ Not Mentioned" : "₹ ".concat(profileData1.pricePerClass));
                binding.preferenceInfo.currentInvolvementsText.setText(profileData1.currentInvolvements.isEmpty() ? "-" : profileData1.currentInvolvements);
                // A blank flag string shows only the no-preference text and hides all four
                // location options.
                if (isBlank(profileData1.teachingLocationFlags)) {
                    binding.preferenceInfo.noPreferenceText.setText(getResources().getString(R.string.no_preference));
                    binding.preferenceInfo.noPreferenceText.setVisibility(View.VISIBLE);
                    binding.preferenceInfo.tutorHomeText.setVisibility(View.GONE);
                    binding.preferenceInfo.studentHomeText.setVisibility(View.GONE);
                    binding.preferenceInfo.tutorCoachingText.setVisibility(View.GONE);
                    binding.preferenceInfo.onlineText.setVisibility(View.GONE);
                } else {
                    // First flag marks every option; the next four are the single options
                    String[] availabilityArray = profileData1.teachingLocationFlags.replace("{", "").replace("}", "").split(",");
                    // "{t,f,f,f,f}" splits into five values whose first is "t", so all four
                    // options get a check. The other branch reads indices 1 to 4, so the string
                    // must hold at least five values there.
                    if (availabilityArray[0].equalsIgnoreCase("t")) {
                        binding.preferenceInfo.noPreferenceText.setVisibility(View.GONE);
                        binding.preferenceInfo.tutorHomeText.setVisibility(View.VISIBLE);
                        binding.preferenceInfo.studentHomeText.setVisibility(View.VISIBLE);
                        binding.preferenceInfo.tutorCoachingText.setVisibility(View.VISIBLE);
                        binding.preferenceInfo.onlineText.setVisibility(View.VISIBLE);

                        binding.preferenceInfo.tutorHomeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_black_24dp), null, null, null);
                        binding.preferenceInfo.studentHomeText.setCompoundDrawablesWithIntrinsicBounds(requireContext().getDrawable(R.drawable.ic_check_black_24dp), null, null, null);
                        binding.preferenceInfo.tutorCoachingText.setCompoundDrawablesWithIntrinsicBounds(requireContext().getDrawable(R.drawable.ic_check_black_24dp), null, null, null);
                        binding.preferenceInfo.onlineText.setCompoundDrawablesWithIntrinsicBounds(requireContext().getDrawable(R.drawable.ic_check_black_24dp), null, null, null);


                    } else {

                        // All four options stay visible, and each gets a check for "t" or a cross
                        // otherwise: "{f,t,f,f,t}" checks tutor home and online and crosses the
                        // other two.
                        binding.preferenceInfo.noPreferenceText.setVisibility(View.GONE);
                        binding.preferenceInfo.tutorHomeText.setVisibility(View.VISIBLE);
                        binding.preferenceInfo.studentHomeText.setVisibility(View.VISIBLE);
                        binding.preferenceInfo.tutorCoachingText.setVisibility(View.VISIBLE);
                        binding.preferenceInfo.onlineText.setVisibility(View.VISIBLE);

                        if (availabilityArray[1].equalsIgnoreCase("t")) {
                            binding.preferenceInfo.tutorHomeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_black_24dp), null, null, null);
                        } else {
                            binding.preferenceInfo.tutorHomeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_cross_black_24), null, null, null);
                        }
                        if (availabilityArray[2].equalsIgnoreCase("t")) {
                            binding.preferenceInfo.studentHomeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_black_24dp), null, null, null);
                        } else {
                            binding.preferenceInfo.studentHomeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_cross_black_24), null, null, null);
                        }
                        if (availabilityArray[3].equalsIgnoreCase("t")) {
                            binding.preferenceInfo.tutorCoachingText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_black_24dp), null, null, null);
                        } else {
                            binding.preferenceInfo.tutorCoachingText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_cross_black_24), null, null, null);
                        }
                        if (availabilityArray[4].equalsIgnoreCase("t")) {
                            binding.preferenceInfo.onlineText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_black_24dp), null, null, null);
                        } else {
                            binding.preferenceInfo.onlineText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_cross_black_24), null, null, null);
                        }
                    }

                }

                // Server messages about ID proof and certificates are shown when present;
                // otherwise string resources stating nothing is uploaded are used.
                binding.docsInfo.titleText.setText(orDefault(profileData1.idProofMessage,
                        getResources().getString(R.string.you_haven_t_uploaded_your_photo_id_proof_yet)));

                binding.docsInfo.subtitleText.setText(orDefault(profileData1.qualificationMessage,
                        getResources().getString(R.string.you_haven_t_uploaded_any_qualification_certificates_yet)));


            }

        }

    }

    /**
     * Maps request states to the swipe spinner; a null state is ignored.
     */
    public void onNetworkStateChanged(ApiResponse2 networkState) {
        String log = "onChanged NetworkState- : " + networkState;

        if (networkState != null) {
            String stringBuilder = "onChanged NetworkState: " + networkState.status +
                    "onChanged NetworkState getResponse: " + networkState.response +
                    "onChanged NetworkState getRequestFailure: " + networkState.metadata;


            // RUNNING shows the spinner, and the three other states hide it. FAILED also needs an
            // attached context for the dialog.
            switch (networkState.status) {
                case SUCCESS:
                    stopRefreshing();
                    break;
                case RUNNING:
                    binding.swipeRefresh.setRefreshing(true);
                    break;
                case NOCONTENT:
                    stopRefreshing();
                    break;
                case FAILED:
                    stopRefreshing();

                    // The full state is passed on, so the error display can use its response and
                    // metadata.
                    CoroutineUtils.showNetworkError(requireContext(), networkState);
                    break;
            }
        }
    }

    /**
     * Sends the loaded title, first and last name, email and mobile number to updateProfile; the
     * tapped view is not read.
     */
    public void requestVerification(TutorProfileResponse.ProfileData profileData1, View v) {
        viewModel.updateProfile(
                profileData1.title,
                profileData1.firstName,
                profileData1.lastName,
                profileData1.email,
                profileData1.mobileNumber);
    }

    /**
     * Does nothing when no URL is stored, so the image already in the view stays. Otherwise Glide
     * crops to 150x150 keeping the top, shows user_withbg while loading and on error, and
     * DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
     */
    public final void loadProfileImage() {
        String imageUrl = prefs.getDecryptedString("imU");
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(requireContext()).load(imageUrl)
                    .apply(RequestOptions.bitmapTransform(new CropTransformation(150, 150, CropTransformation.CropType.TOP))
            ).placeholder(R.drawable.user_withbg).error(R.drawable.user_withbg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.profileImage);
        }
    }

    /**
     * Clears App.flagTwo so onResume does not reload again, calls deleteAccount with App.apiKey,
     * refreshes the image and turns on the spinner.
     */
    public void reloadProfile() {
        try {
            // The progress indicator is shown 300 ms later on the main looper, if the load still runs.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (binding != null && binding.swipeRefresh.isRefreshing()) ((CommonMainActivity) requireActivity()).showProgress();

            }, 300);

        } catch (Exception e) {

        }
        App.flagTwo = false;
        viewModel.deleteAccount(App.apiKey);
        loadProfileImage();
        // Turned on after the request so the delayed check above can read it;
        // onNetworkStateChanged clears it again.
        binding.swipeRefresh.setRefreshing(true);
    }

    /**
     * Handles only request code 1412 from the mobile OTP screen. A cancelled result shows a toast,
     * and other result codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String log = "onActivityResult: requestCode " +
                requestCode +
                "  resultCode : " + resultCode +
                "  data" + data;
        if (requestCode == 1412) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing "success" extra counts as success because the default is true; success
                // calls deleteAccount to reload, and an explicit false shows the cancel toast.
                boolean status = data.getBooleanExtra("success", true);
                if (status) {
                    viewModel.deleteAccount(App.apiKey);
                } else {
                    Toast.makeText(requireContext().getApplicationContext(), "Mobile verification canceled", Toast.LENGTH_SHORT).show();
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(requireContext().getApplicationContext(), "Mobile verification canceled", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Clears the support text and drops binding and viewModel; delayed tasks that run later see
     * the null binding and skip their work.
     */
    @Override
    public void onDestroy() {
        binding.supportHelpText.setText("");
        binding = null;
        viewModel = null;
        super.onDestroy();
    }

    /**
     * Repeats the reload steps of reloadProfile only while App.flagTwo is set; clearing the flag
     * first means a later resume does not reload again unless other code sets it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (App.flagTwo) {
            try {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (binding != null && binding.swipeRefresh.isRefreshing()) ((CommonMainActivity) requireActivity()).showProgress();
                }, 300);
            } catch (Exception e) {

            }
            App.flagTwo = false;
            viewModel.deleteAccount(App.apiKey);
            loadProfileImage();
            binding.swipeRefresh.setRefreshing(true);
        }
    }
}
