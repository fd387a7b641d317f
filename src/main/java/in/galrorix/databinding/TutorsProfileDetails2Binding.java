/*
 * Holds the views of a tutor's public profile. Both the public constructor and bind look up each
 * view by id with no checks, so any field is null when its id is absent. Many field names differ
 * from their ids, for example contactStudent is bound to profileContactButton. The mapping in the
 * constructor is the only link between the two.
 */
package in.galrorix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import in.galrorix.R;

/**
 * Views of tutors_profile_details2, a tutor's public profile.
 */
public final class TutorsProfileDetails2Binding {
    /**
     * The view handed to the constructor, cast to NestedScrollView.
     */
    public final NestedScrollView root;
    /**
     * Found separately by id; since findViewById matches the view it is called on, this may be the
     * root itself or a scroll view nested in it.
     */
    public final NestedScrollView nestedScrollView;
    /**
     * A plain View looked up by profileReviewsTarget, so any view class in the layout fits it.
     */
    public final View scrollTarget;
    public final ImageView userImage;
    public final TextView name;
    public final ImageView isPremium;
    public final TextView tagLine;
    /**
     * Bound to profileShortlist despite its listing-item name.
     */
    public final TextView tutorsListingItemActionShortlist;
    /**
     * The three verification labels map to profilePhotoIdVerified, profileMobileVerified and
     * profileEmailVerified in that order.
     */
    public final TextView photoIDVerified;
    public final TextView mobileVerified;
    public final TextView emailVerified;
    /**
     * Bound to profileContactButton; the three buttons are contact, demo request and webpage.
     */
    public final Button contactStudent;
    public final Button requestDemoClassButton;
    public final Button webpageButton;
    public final RatingBar reviewsRatingsItemRatingBar;
    public final TextView reviewsCounter;
    public final TextView tutorsListingItemAddress;
    public final TextView experience;
    public final TextView languageSpeak;
    public final TextView mockTestLink;
    public final TextView mockTestDiscountCode;
    /**
     * A ReadMoreTextView, so the layout's profileAboutMe must be that class, or the assignment
     * throws ClassCastException.
     */
    public final ReadMoreTextView aboutMe;
    public final TextView qualificationLLHeading;
    /**
     * Heading and container for the qualifications, bound to profileQualificationHeading and
     * profileQualifications.
     */
    public final LinearLayout qualificationLL;
    /**
     * The five chip groups hold classes, subjects, boards, days and times, each under its own
     * profile…Chips id.
     */
    public final ChipGroup classesChipGroup;
    public final ChipGroup subjectsChipGroup;
    public final ChipGroup boardsChipGroup;
    public final ChipGroup daysChipGroup;
    public final ChipGroup timesChipGroup;
    /**
     * Single chips for the four teaching places: tutor's home, student's home, tutor's coaching
     * and online.
     */
    public final Chip tutorHome;
    public final Chip studentHome;
    public final Chip tutorCoaching;
    public final Chip online;
    /**
     * The reviews card with its count, review list and view-all link.
     */
    public final MaterialCardView reviewsCardView;
    public final TextView reviewsCount;
    public final LinearLayout reviewsLL;
    public final TextView viewAllReviews;
    public final TextView myGalleryTV;
    /**
     * Gallery, videos and courses each have a title, a horizontal scroller and a LinearLayout
     * inside it. The field names keep that triple order.
     */
    public final HorizontalScrollView hsvMyGallery;
    public final LinearLayout galleryLL;
    public final TextView myVideosTV;
    public final HorizontalScrollView hsvMyVideos;
    public final LinearLayout videosLL;
    public final TextView ourCoursesTV;
    public final HorizontalScrollView hsvOurCoursesTV;
    public final LinearLayout ourCoursesLL;
    /**
     * Bound to profileTutorsViewAll, next to the similar-tutors list it sits above.
     */
    public final TextView recommendedTutorsViewAll;
    public final RecyclerView similarTutorsRecyclerView;
    /**
     * Title and list for the section bound to profileOurTutorsTitle and profileOurTutors.
     */
    public final TextView ourTutorsTV;
    public final RecyclerView ourTutorsRecyclerView;

    /**
     * The parameter is named root like the field, so the lookups below go through the parameter,
     * not this.root.
     */
    public TutorsProfileDetails2Binding(View root) {
        // Fails with ClassCastException if the layout's root is not a NestedScrollView.
        this.root = (NestedScrollView) root;
        // No lookup below is checked; a missing id silently gives a null field.
        this.nestedScrollView = root.findViewById(R.id.profileNestedScrollView);
        // Typed as a plain View, so no cast can fail for this id.
        this.scrollTarget = root.findViewById(R.id.profileReviewsTarget);
        this.userImage = root.findViewById(R.id.profileUserImage);
        this.name = root.findViewById(R.id.profileName);
        this.isPremium = root.findViewById(R.id.profileIsPremium);
        this.tagLine = root.findViewById(R.id.profileTagLine);
        // The field name does not match the id; search by id when tracing a view from the layout.
        this.tutorsListingItemActionShortlist = root.findViewById(R.id.profileShortlist);
        this.photoIDVerified = root.findViewById(R.id.profilePhotoIdVerified);
        this.mobileVerified = root.findViewById(R.id.profileMobileVerified);
        this.emailVerified = root.findViewById(R.id.profileEmailVerified);
        // Named for a student but bound to the profile's contact button.
        this.contactStudent = root.findViewById(R.id.profileContactButton);
        this.requestDemoClassButton = root.findViewById(R.id.profileDemoButton);
        this.webpageButton = root.findViewById(R.id.profileWebpageButton);
        this.reviewsRatingsItemRatingBar = root.findViewById(R.id.profileRatingBar);
        this.reviewsCounter = root.findViewById(R.id.profileReviewsCounter);
        this.tutorsListingItemAddress = root.findViewById(R.id.profileAddress);
        this.experience = root.findViewById(R.id.profileExperience);
        this.languageSpeak = root.findViewById(R.id.profileLanguages);
        this.mockTestLink = root.findViewById(R.id.profileMockTestLink);
        this.mockTestDiscountCode = root.findViewById(R.id.profileMockTestCode);
        // The target type ReadMoreTextView comes from the field, so only that class or a subclass
        // fits here.
        this.aboutMe = root.findViewById(R.id.profileAboutMe);
        this.qualificationLLHeading = root.findViewById(R.id.profileQualificationHeading);
        this.qualificationLL = root.findViewById(R.id.profileQualifications);
        this.classesChipGroup = root.findViewById(R.id.profileClassesChips);
        this.subjectsChipGroup = root.findViewById(R.id.profileSubjectsChips);
        this.boardsChipGroup = root.findViewById(R.id.profileBoardsChips);
        this.daysChipGroup = root.findViewById(R.id.profileDaysChips);
        this.timesChipGroup = root.findViewById(R.id.profileTimesChips);
        // The four place chips are looked up one by one rather than from their chip group.
        this.tutorHome = root.findViewById(R.id.profileTutorHome);
        this.studentHome = root.findViewById(R.id.profileStudentHome);
        this.tutorCoaching = root.findViewById(R.id.profileTutorCoaching);
        this.online = root.findViewById(R.id.profileOnline);
        this.reviewsCardView = root.findViewById(R.id.profileReviewsCard);
        this.reviewsCount = root.findViewById(R.id.profileReviewsCount);
        this.reviewsLL = root.findViewById(R.id.profileReviews);
        this.viewAllReviews = root.findViewById(R.id.profileViewAllReviews);
        this.myGalleryTV = root.findViewById(R.id.profileGalleryTitle);
        this.hsvMyGallery = root.findViewById(R.id.profileGalleryScroll);
        this.galleryLL = root.findViewById(R.id.profileGallery);
        this.myVideosTV = root.findViewById(R.id.profileVideosTitle);
        this.hsvMyVideos = root.findViewById(R.id.profileVideosScroll);
        this.videosLL = root.findViewById(R.id.profileVideos);
        this.ourCoursesTV = root.findViewById(R.id.profileCoursesTitle);
        this.hsvOurCoursesTV = root.findViewById(R.id.profileCoursesScroll);
        this.ourCoursesLL = root.findViewById(R.id.profileCourses);
        this.recommendedTutorsViewAll = root.findViewById(R.id.profileTutorsViewAll);
        this.similarTutorsRecyclerView = root.findViewById(R.id.profileSimilarTutors);
        this.ourTutorsTV = root.findViewById(R.id.profileOurTutorsTitle);
        this.ourTutorsRecyclerView = root.findViewById(R.id.profileOurTutors);
    }

    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * Identical to the constructor; no checks are added.
     */
    public static TutorsProfileDetails2Binding bind(View root) {
        return new TutorsProfileDetails2Binding(root);
    }
}
