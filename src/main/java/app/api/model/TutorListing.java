package app.api.model;

import java.util.List;
import z.l.e.u.b;

/**
 * Class that maps the JSON Response from the API
 */
public final class TutorListing {

    @b("error")
    public final String error;

    @b("per_page")
    public final String perPage;

    @b("total_data")
    public final String totalData;

    @b("page")
    public final String page;

    /**
     * This is the only field left non-final, and it still takes part in hashCode and equals.
     * Replacing the list, or changing what it holds, changes the listing's hash, so a listing used
     * as a hash key must keep its tutors untouched.
     */
    @b("tutors")
    public List<Tutor> tutors;

    /**
     * Every string field starts empty rather than null in a fresh listing.
     */
    public TutorListing() {
        error = "";
        perPage = "";
        totalData = "";
        page = "";
        tutors = h0.p.i.a_5;
    }

    @Override
    public int hashCode() {

        int result = error != null ? error.hashCode() : 0;
        result = 31 * result + (perPage != null ? perPage.hashCode() : 0);
        result = 31 * result + (totalData != null ? totalData.hashCode() : 0);
        result = 31 * result + (page != null ? page.hashCode() : 0);
        // The list hashes by its elements in order. The result therefore depends on each Tutor's
        // hash, including its mutable isShortlisted, and on the order the tutors arrive in.
        result = 31 * result + (tutors != null ? tutors.hashCode() : 0);

        return result;

    }

    @Override
    public boolean equals(Object other) {

        if (this != other) {
            // The class is final, so instanceof admits no subclass and keeps equality symmetric.
            // Null fails the check and returns false.
            if (other instanceof TutorListing) {
                TutorListing r = (TutorListing) other;
                // These are the same five fields, in the same order, that hashCode combines.
                return h0.u.c.i.a(error, r.error) &&
                        h0.u.c.i.a(perPage, r.perPage) &&
                        h0.u.c.i.a(totalData, r.totalData) &&
                        h0.u.c.i.a(page, r.page) &&
                        h0.u.c.i.a(tutors, r.tutors);
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("TutorListing(")
                .append("error=").append(error).append(", ")
                .append("perPage=").append(perPage).append(", ")
                .append("totalData=").append(totalData).append(", ")
                .append("page=").append(page).append(", ")
                .append("tutors=").append(tutors)
                .append(")");
        return sb.toString();

    }

    /**
     * Data class that is mapped to the {@link TutorListing#tutors} in{@link
     * TutorListing}.
     *
     */

    public static final class Tutor {

        @b("account_type")
        public final String accountType;

        @b("tutor_key")
        public final String tutorKey;

        @b("display_name")
        public final String displayName;

        @b("tutor_name")
        public final String tutorName;

        @b("tutor_tagline")
        public final String tutorTagline;

        @b("tutor_is_mft_badge")
        public final String tutorIsMftBadge;

        @b("tutor_experiences")
        public final String tutorExperiences;

        @b("tutor_avg_rating")
        public final String tutorAvgRating;

        @b("tutor_total_reviews")
        public final String tutorTotalReviews;

        @b("tutor_hourly_rate")
        public final String tutorHourlyRate;

        @b("tutor_per_class_rate")
        public final String tutorPerClassRate;

        @b("pref_subjects_descr")
        public final String prefSubjectsDescr;

        @b("pref_classes_descr")
        public final String prefClassesDescr;

        @b("tuti_boards_descr")
        public final String tutiBoardsDescr;

        @b("tutor_address_short")
        public final String tutorAddressShort;

        @b("website_url")
        public final String websiteUrl;

        @b("imageurl")
        public final String imageUrl;

        @b("is_email_verified")
        public final String isEmailVerified;

        @b("is_mobile_verified")
        public final String isMobileVerified;

        @b("is_demo_class_allowed")
        public final String isDemoClassAllowed;

        /**
         * This is the one mutable field in Tutor, and it is part of equals and hashCode. Changing
         * it on a Tutor held in a HashSet, or used as a HashMap key, leaves the Tutor filed under
         * its old hash where lookups no longer find it. The change also alters the hash of any
         * TutorListing whose list contains that Tutor.
         */
        @b("is_shortlisted")
        public String isShortlisted = "";

        /**
         * isShortlisted gets "" from its field initializer, which runs before this body. So all
         * twenty-one fields start as empty strings.
         */
        public Tutor() {
            accountType = "";
            tutorKey = "";
            displayName = "";
            tutorName = "";
            tutorTagline = "";
            tutorIsMftBadge = "";
            tutorExperiences = "";
            tutorAvgRating = "";
            tutorTotalReviews = "";
            tutorHourlyRate = "";
            tutorPerClassRate = "";
            prefSubjectsDescr = "";
            prefClassesDescr = "";
            tutiBoardsDescr = "";
            tutorAddressShort = "";
            websiteUrl = "";
            imageUrl = "";
            isEmailVerified = "";
            isMobileVerified = "";
            isDemoClassAllowed = "";
        }

        @Override
        public boolean equals(Object other) {

            if (this != other) {
                // The class is final, so no subclass can pass this check and break symmetry.
                if (other instanceof Tutor) {
                    Tutor data = (Tutor) other;
                    // All twenty-one fields are compared, isShortlisted included. Keep this list
                    // identical to the one in hashCode so equal tutors always hash alike.
                    return h0.u.c.i.a(accountType, data.accountType) &&
                            h0.u.c.i.a(tutorKey, data.tutorKey) &&
                            h0.u.c.i.a(displayName, data.displayName) &&
                            h0.u.c.i.a(tutorName, data.tutorName) &&
                            h0.u.c.i.a(tutorTagline, data.tutorTagline) &&
                            h0.u.c.i.a(tutorIsMftBadge, data.tutorIsMftBadge) &&
                            h0.u.c.i.a(tutorExperiences, data.tutorExperiences) &&
                            h0.u.c.i.a(tutorAvgRating, data.tutorAvgRating) &&
                            h0.u.c.i.a(tutorTotalReviews, data.tutorTotalReviews) &&
                            h0.u.c.i.a(tutorHourlyRate, data.tutorHourlyRate) &&
                            h0.u.c.i.a(tutorPerClassRate, data.tutorPerClassRate) &&
                            h0.u.c.i.a(prefSubjectsDescr, data.prefSubjectsDescr) &&
                            h0.u.c.i.a(prefClassesDescr, data.prefClassesDescr) &&
                            h0.u.c.i.a(tutiBoardsDescr, data.tutiBoardsDescr) &&
                            h0.u.c.i.a(tutorAddressShort, data.tutorAddressShort) &&
                            h0.u.c.i.a(websiteUrl, data.websiteUrl) &&
                            h0.u.c.i.a(imageUrl, data.imageUrl) &&
                            h0.u.c.i.a(isEmailVerified, data.isEmailVerified) &&
                            h0.u.c.i.a(isMobileVerified, data.isMobileVerified) &&
                            h0.u.c.i.a(isDemoClassAllowed, data.isDemoClassAllowed) &&
                            h0.u.c.i.a(isShortlisted, data.isShortlisted);
                }
                return false;
            }
            return true;

        }

        @Override
        public int hashCode() {

            // A default Tutor hashes to 0, because every field is "" and each step is 31*0+0. Null
            // and "" contribute the same 0, so they are told apart only by equals.
            int result = accountType != null ? accountType.hashCode() : 0;
            result = 31 * result + (tutorKey != null ? tutorKey.hashCode() : 0);
            result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
            result = 31 * result + (tutorName != null ? tutorName.hashCode() : 0);
            result = 31 * result + (tutorTagline != null ? tutorTagline.hashCode() : 0);
            result = 31 * result + (tutorIsMftBadge != null ? tutorIsMftBadge.hashCode() : 0);
            result = 31 * result + (tutorExperiences != null ? tutorExperiences.hashCode() : 0);
            result = 31 * result + (tutorAvgRating != null ? tutorAvgRating.hashCode() : 0);
            result = 31 * result + (tutorTotalReviews != null ? tutorTotalReviews.hashCode() : 0);
            result = 31 * result + (tutorHourlyRate != null ? tutorHourlyRate.hashCode() : 0);
            result = 31 * result + (tutorPerClassRate != null ? tutorPerClassRate.hashCode() : 0);
            result = 31 * result + (prefSubjectsDescr != null ? prefSubjectsDescr.hashCode() : 0);
            result = 31 * result + (prefClassesDescr != null ? prefClassesDescr.hashCode() : 0);
            result = 31 * result + (tutiBoardsDescr != null ? tutiBoardsDescr.hashCode() : 0);
            result = 31 * result + (tutorAddressShort != null ? tutorAddressShort.hashCode() : 0);
            result = 31 * result + (websiteUrl != null ? websiteUrl.hashCode() : 0);
            result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
            result = 31 * result + (isEmailVerified != null ? isEmailVerified.hashCode() : 0);
            result = 31 * result + (isMobileVerified != null ? isMobileVerified.hashCode() : 0);
            result = 31 * result + (isDemoClassAllowed != null ? isDemoClassAllowed.hashCode() : 0);
            result = 31 * result + (isShortlisted != null ? isShortlisted.hashCode() : 0);

            return result;
        }

        @Override
        public String toString() {

            StringBuilder sb = new StringBuilder();
            // The image label reads "imageurl=", following the JSON key rather than the field name
            // imageUrl. Log searches should use that spelling.
            sb.append("Tutor(")
                    .append("accountType=").append(accountType).append(", ")
                    .append("tutorKey=").append(tutorKey).append(", ")
                    .append("displayName=").append(displayName).append(", ")
                    .append("tutorName=").append(tutorName).append(", ")
                    .append("tutorTagline=").append(tutorTagline).append(", ")
                    .append("tutorIsMftBadge=").append(tutorIsMftBadge).append(", ")
                    .append("tutorExperiences=").append(tutorExperiences).append(", ")
                    .append("tutorAvgRating=").append(tutorAvgRating).append(", ")
                    .append("tutorTotalReviews=").append(tutorTotalReviews).append(", ")
                    .append("tutorHourlyRate=").append(tutorHourlyRate).append(", ")
                    .append("tutorPerClassRate=").append(tutorPerClassRate).append(", ")
                    .append("prefSubjectsDescr=").append(prefSubjectsDescr).append(", ")
                    .append("prefClassesDescr=").append(prefClassesDescr).append(", ")
                    .append("tutiBoardsDescr=").append(tutiBoardsDescr).append(", ")
                    .append("tutorAddressShort=").append(tutorAddressShort).append(", ")
                    .append("websiteUrl=").append(websiteUrl).append(", ")
                    .append("imageurl=").append(imageUrl).append(", ")
                    .append("isEmailVerified=").append(isEmailVerified).append(", ")
                    .append("isMobileVerified=").append(isMobileVerified).append(", ")
                    .append("isDemoClassAllowed=").append(isDemoClassAllowed).append(", ")
                    .append("isShortlisted=").append(isShortlisted)
                    .append(")");
            return sb.toString();


        }

    }
}
