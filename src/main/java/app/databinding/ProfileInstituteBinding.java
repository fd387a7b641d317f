/*
 * Groups the many views of the institute profile screen so the fragment can fill and wire them
 * through one object. The class only stores: its single constructor takes thirty-four arguments by
 * position and assigns each to its field, with no lookup, no null check and no getRoot. Sections
 * of the screen arrive as the nested holders coachingAddressInfo, coachingCentreInfo,
 * documentsInfo, ownerInfo and preferenceSettingsInfo, each typed by its own binding class, and
 * their inner views are reached through them.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of profile_institute_fragment, built by ProfileInstituteFragment.onCreateView after it has
 * found each of them (the root is the SwipeRefreshLayout, held twice as in a generated binding);
 * the section cards are nested holders.
 */
public final class ProfileInstituteBinding {
    public final SwipeRefreshLayout rootView;
    public final TextView aboutMe;
    public final MaterialCardView agentContactCardView;
    /**
     * Barrier and Guideline are ConstraintLayout helpers that position other views and draw
     * nothing themselves; here they are only held as references.
     */
    public final Barrier barrier2;
    public final MaterialButton changePasswordButton;
    public final ListingCardBinding coachingAddressInfo;
    public final ClassCardBinding coachingCentreInfo;
    public final CardTextBinding documentsInfo;
    public final Guideline guideline4;
    public final Guideline guideline6;
    public final ImageView imageView13;
    public final ImageView imageView5;
    public final TutorDetailBinding ownerInfo;
    public final MaterialButton planUpgradeButton;
    public final SubjectDetailBinding preferenceSettingsInfo;
    /**
     * The edit icons share the ImageView type with imageView13, imageView5,
     * profileTutorImageEditIcon and tutorBadge, so these nine fields cannot be told apart by type.
     */
    public final ImageView profileInstituteEditCoachingAddressInfoIv;
    public final ImageView profileInstituteEditPreferenceSettingsIv;
    public final ImageView profileInstituteEditUploadDocumentsIv;
    public final ImageView profileTutorEditCentreInfoIv;
    public final ImageView profileTutorEditOwnerInfoIv;
    public final AvatarImageView profileTutorImage;
    public final ImageView profileTutorImageEditIcon;
    public final TextView supportHelpText;
    /**
     * Several TextViews here keep numbered names such as textView10 and textView3; this class
     * gives them no role beyond holding them.
     */
    public final TextView textView10;
    public final TextView textView12;
    public final TextView textView17;
    public final TextView textView25;
    public final TextView textView3;
    public final TextView textView7;
    public final ImageView tutorBadge;
    public final TextView tutorCurrentPlan;
    public final TextView tutorName;
    /**
     * Same type as rootView; whether both arguments are the same view depends on the caller.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView tutorTagline;

    /**
     * Arguments must follow the field order exactly. That order is alphabetical apart from
     * swipeRefreshLayout coming before tutorTagline. With nine ImageViews and eleven TextViews
     * among the arguments, swapping two of the same type still compiles and binds the wrong view.
     */
    public ProfileInstituteBinding(SwipeRefreshLayout rootView, TextView aboutMe, MaterialCardView
                agentContactCardView, Barrier barrier2, MaterialButton changePasswordButton,
                ListingCardBinding coachingAddressInfo, ClassCardBinding coachingCentreInfo,
                CardTextBinding documentsInfo, Guideline guideline4, Guideline guideline6, ImageView
                imageView13, ImageView imageView5, TutorDetailBinding ownerInfo, MaterialButton
                planUpgradeButton, SubjectDetailBinding preferenceSettingsInfo, ImageView
                profileInstituteEditCoachingAddressInfoIv, ImageView
                profileInstituteEditPreferenceSettingsIv, ImageView
                profileInstituteEditUploadDocumentsIv, ImageView profileTutorEditCentreInfoIv, ImageView
                profileTutorEditOwnerInfoIv, AvatarImageView profileTutorImage, ImageView
                profileTutorImageEditIcon, TextView supportHelpText, TextView textView10, TextView
                textView12, TextView textView17, TextView textView25, TextView textView3, TextView
                textView7, ImageView tutorBadge, TextView tutorCurrentPlan, TextView tutorName,
                SwipeRefreshLayout swipeRefreshLayout, TextView tutorTagline) {
        // Nothing is validated; a null argument is stored and fails only when a caller uses that
        // field.
        this.rootView = rootView;
        this.aboutMe = aboutMe;
        this.agentContactCardView = agentContactCardView;
        this.barrier2 = barrier2;
        this.changePasswordButton = changePasswordButton;
        this.coachingAddressInfo = coachingAddressInfo;
        this.coachingCentreInfo = coachingCentreInfo;
        this.documentsInfo = documentsInfo;
        this.guideline4 = guideline4;
        this.guideline6 = guideline6;
        this.imageView13 = imageView13;
        this.imageView5 = imageView5;
        this.ownerInfo = ownerInfo;
        this.planUpgradeButton = planUpgradeButton;
        this.preferenceSettingsInfo = preferenceSettingsInfo;
        this.profileInstituteEditCoachingAddressInfoIv = profileInstituteEditCoachingAddressInfoIv;
        this.profileInstituteEditPreferenceSettingsIv = profileInstituteEditPreferenceSettingsIv;
        this.profileInstituteEditUploadDocumentsIv = profileInstituteEditUploadDocumentsIv;
        this.profileTutorEditCentreInfoIv = profileTutorEditCentreInfoIv;
        this.profileTutorEditOwnerInfoIv = profileTutorEditOwnerInfoIv;
        this.profileTutorImage = profileTutorImage;
        this.profileTutorImageEditIcon = profileTutorImageEditIcon;
        this.supportHelpText = supportHelpText;
        this.textView10 = textView10;
        this.textView12 = textView12;
        this.textView17 = textView17;
        this.textView25 = textView25;
        this.textView3 = textView3;
        this.textView7 = textView7;
        this.tutorBadge = tutorBadge;
        this.tutorCurrentPlan = tutorCurrentPlan;
        this.tutorName = tutorName;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tutorTagline = tutorTagline;
    }
}
