/*
 * Binds the tutor profile screen. The constructor casts the root to SwipeRefreshLayout, resolves
 * the header, about and action views, then builds six section holders, each searching the same
 * root with the shared find helper. Because every holder searches from the root, findViewById
 * returns the first match in the whole tree, so each id must lead to the intended view anywhere in
 * the layout. Construction is all or nothing: the first missing id, top-level or inside a section,
 * throws and no binding is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import in.galrorix.R;

/**
 * Views of profile_tutor_fragment: the header (picture, name, tagline, badge, plan), the about
 * text, one holder per section card, the change password button and the support text. The
 * sections are nested holders of the same layout, looked up from its root.
 */
public final class ProfileTutorBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final ImageView profileImage;
    public final ImageView profileImageEdit;
    public final TextView tutorName;
    public final TextView tutorTagline;
    public final ImageView tutorBadge;
    public final TextView currentPlan;
    public final MaterialButton upgradeButton;
    public final TextView aboutText;
    public final ImageView editPersonal;
    public final ImageView editCoachingAddress;
    public final ImageView editQualification;
    public final ImageView editExperience;
    public final ImageView editPreference;
    public final ImageView editDocuments;
    public final MaterialButton changePasswordButton;
    public final TextView supportHelpText;
    public final PersonalInfo personalInfo;
    public final AddressInfo coachingAddressInfo;
    public final Qualifications qualifications;
    public final ExperienceInfo experienceInfo;
    public final PreferenceInfo preferenceInfo;
    public final DocsInfo docsInfo;

    private ProfileTutorBinding(View root) {
        // The layout's root is the SwipeRefreshLayout itself; a different root type throws
        // ClassCastException before any lookup.
        swipeRefresh = (SwipeRefreshLayout) root;
        profileImage = find(root, R.id.profile_image);
        profileImageEdit = find(root, R.id.profile_image_edit);
        tutorName = find(root, R.id.tutor_name);
        tutorTagline = find(root, R.id.tutor_tagline);
        tutorBadge = find(root, R.id.tutor_badge);
        currentPlan = find(root, R.id.tutor_current_plan);
        // currentPlan and upgradeButton read ids tutor_current_plan and plan_upgrade_button; field
        // names and ids differ throughout this class, so match fields to the layout by id.
        upgradeButton = find(root, R.id.plan_upgrade_button);
        aboutText = find(root, R.id.p_info_about);
        editPersonal = find(root, R.id.p_edit_personal_info);
        editCoachingAddress = find(root, R.id.p_edit_coaching_address);
        editQualification = find(root, R.id.p_edit_qualification);
        editExperience = find(root, R.id.p_edit_experience);
        editPreference = find(root, R.id.p_edit_preference);
        editDocuments = find(root, R.id.p_edit_documents);
        changePasswordButton = find(root, R.id.change_password_button);
        supportHelpText = find(root, R.id.support_help_text);
        // Sections are built only after all top-level views, so a missing top-level id is reported
        // first; the sections then check in this order: personal, address, qualifications,
        // experience, preference, documents.
        personalInfo = new PersonalInfo(root);
        coachingAddressInfo = new AddressInfo(root);
        qualifications = new Qualifications(root);
        experienceInfo = new ExperienceInfo(root);
        preferenceInfo = new PreferenceInfo(root);
        docsInfo = new DocsInfo(root);
    }

    public SwipeRefreshLayout getRoot() {
        return swipeRefresh;
    }

    public static ProfileTutorBinding bind(View root) {
        return new ProfileTutorBinding(root);
    }

    public static ProfileTutorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root the parent's layout params without
        // adding it; attaching is done on the next line.
        View root = inflater.inflate(R.layout.profile_tutor_fragment, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Name, gender and age, email and mobile with their verification strips, languages and the
     * sign-up date.
     */
    public static final class PersonalInfo {
        public final LinearLayout rootLayout;
        public final TextView nameText;
        /**
         * Go by the ids for what each field shows: rateText holds gender and age, roleText the
         * email, priceText the mobile number, ratingText the languages and reviewText the
         * member-since date.
         */
        public final TextView rateText;
        public final TextView roleText;
        public final TextView priceText;
        public final TextView ratingText;
        public final TextView reviewText;
        /** Email not verified / verified; mobile not verified / verified. */
        public final VerifyBannerBinding headerBinding;
        public final VerifiedBannerBinding leftFooter;
        public final VerifyBannerBinding footerBinding;
        public final VerifiedBannerBinding rightFooter;

        PersonalInfo(View root) {
            rootLayout = find(root, R.id.personal_info_layout);
            nameText = find(root, R.id.p_info_name);
            rateText = find(root, R.id.p_info_gender_age);
            roleText = find(root, R.id.p_info_email);
            priceText = find(root, R.id.p_info_number);
            ratingText = find(root, R.id.p_info_language);
            reviewText = find(root, R.id.p_info_member_since);
            // Each banner's root is found through find first, so its absence throws here; the
            // checks on the banner's own children happen inside that banner binding's bind.
            headerBinding = VerifyBannerBinding.bind(find(root, R.id.email_not_verified_alert_layout));
            leftFooter = VerifiedBannerBinding.bind(find(root, R.id.email_verified_alert_layout));
            footerBinding = VerifyBannerBinding.bind(find(root, R.id.phone_not_verified_alert_layout));
            rightFooter = VerifiedBannerBinding.bind(find(root, R.id.mobile_verified_alert_layout));
        }
    }

    /** The teaching address and its landmark. */
    public static final class AddressInfo {
        public final LinearLayout rootLayout;
        /**
         * By id, nameText shows the coaching address and subjectText the landmark.
         */
        public final TextView nameText;
        public final TextView subjectText;

        AddressInfo(View root) {
            rootLayout = find(root, R.id.coaching_address_layout);
            nameText = find(root, R.id.p_info_coaching_address);
            subjectText = find(root, R.id.p_info_coaching_landmark);
        }
    }

    /** The list the qualification rows go into. */
    public static final class Qualifications {
        public final LinearLayout contentLayout;

        Qualifications(View root) {
            // Only the container is checked; its children are not bound here, so a layout with no
            // rows in it still binds.
            contentLayout = find(root, R.id.p_info_qualifications);
        }
    }

    /** Years of experience, subjects, classes or levels, and boards or universities. */
    public static final class ExperienceInfo {
        public final LinearLayout rootLayout;
        /**
         * By id, statusText shows years of experience, titleText subjects taught, dateText class
         * or level, and noteText board or university.
         */
        public final TextView statusText;
        public final TextView titleText;
        public final TextView dateText;
        public final TextView noteText;

        ExperienceInfo(View root) {
            rootLayout = find(root, R.id.experience_layout);
            statusText = find(root, R.id.p_info_experience_years);
            titleText = find(root, R.id.p_info_subject_taught);
            dateText = find(root, R.id.p_info_class_or_level);
            noteText = find(root, R.id.p_info_board_or_university);
        }
    }

    /** Where the tutor teaches, days, timing, fees and current involvements. */
    public static final class PreferenceInfo {
        /**
         * All five availability views, noPreferenceText included, go through find, so each must be
         * present for this holder to build.
         */
        public final LinearLayout preferenceCard;
        public final TextView noPreferenceText;
        public final TextView tutorHomeText;
        public final TextView studentHomeText;
        public final TextView tutorCoachingText;
        public final TextView onlineText;
        public final TextView preferredDaysText;
        public final TextView preferredTimeText;
        public final TextView hourlyPriceText;
        public final TextView pricePerClassText;
        public final TextView currentInvolvementsText;

        PreferenceInfo(View root) {
            preferenceCard = find(root, R.id.preference_card);
            noPreferenceText = find(root, R.id.p_info_availability_no_preference);
            tutorHomeText = find(root, R.id.p_info_availability_tutor_home);
            studentHomeText = find(root, R.id.p_info_availability_student_home);
            tutorCoachingText = find(root, R.id.p_info_availability_tutor_coaching);
            onlineText = find(root, R.id.p_info_availability_online);
            preferredDaysText = find(root, R.id.p_info_pref_days);
            preferredTimeText = find(root, R.id.p_info_pref_time);
            hourlyPriceText = find(root, R.id.p_info_hourly_fees);
            pricePerClassText = find(root, R.id.p_info_per_class_fees);
            currentInvolvementsText = find(root, R.id.p_info_current_involvements);
        }
    }

    /** The state of the photo ID and of the qualification certificates. */
    public static final class DocsInfo {
        public final LinearLayout layout;
        /**
         * By id, titleText shows the photo ID status and subtitleText the certificates status.
         */
        public final TextView titleText;
        public final TextView subtitleText;

        DocsInfo(View root) {
            layout = find(root, R.id.documents_layout);
            titleText = find(root, R.id.p_info_id_proof_status);
            subtitleText = find(root, R.id.p_info_certificates_status);
        }
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    static <T extends View> T find(View root, int id) {
        // T comes from the assignment target, so a type mismatch throws ClassCastException in the
        // caller; getResourceName turns the int id into its package:type/name form for the
        // message.
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
