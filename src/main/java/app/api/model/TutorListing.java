/*
 * Models a paged tutor list reply for Gson. TutorListing holds paging values and error text as
 * strings plus a list of Tutor entries, each with twenty-one string fields bound to JSON keys by
 * @SerializedName. Both constructors preset every field, so keys missing from the reply read as ""
 * or, for tutors, as an empty list. In both classes equals and hashCode cover the same fields in
 * the same order, and TutorListing reaches into each Tutor through List equality and hashing.
 */
package app.api.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Class that maps the JSON Response from the API
 */
public final class TutorListing {

    @SerializedName("error")
    public final String error;

    /**
     * Paging numbers arrive as strings, so callers must parse them. The "" default makes
     * Integer.parseInt throw NumberFormatException, so test for empty first.
     */
    @SerializedName("per_page")
    public final String perPage;

    @SerializedName("total_data")
    public final String totalData;

    @SerializedName("page")
    public final String page;

    /**
     * Non-final, and it starts as Kotlin's shared read-only empty list: add or remove on it throws
     * UnsupportedOperationException. Code that builds up a list must assign a new mutable one to
     * this field instead.
     */
    @SerializedName("tutors")
    public List<Tutor> tutors;

    /**
     * Presetting tutors lets a reply without that key be iterated with no null check, since Gson
     * only overwrites keys it finds.
     */
    public TutorListing() {
        error = "";
        perPage = "";
        totalData = "";
        page = "";
        tutors = CollectionsKt.emptyList();
    }

    @Override
    public int hashCode() {

        // Uses a 31-based fold with null as 0. The tutors term follows the List contract, which
        // starts at 1 and mixes in each Tutor.hashCode. A fresh TutorListing therefore hashes to
        // 1: the four "" terms leave 0, then 31*0 + 1 for the empty list.
        int result = error != null ? error.hashCode() : 0;
        result = 31 * result + (perPage != null ? perPage.hashCode() : 0);
        result = 31 * result + (totalData != null ? totalData.hashCode() : 0);
        result = 31 * result + (page != null ? page.hashCode() : 0);
        result = 31 * result + (tutors != null ? tutors.hashCode() : 0);

        return result;

    }

    @Override
    public boolean equals(Object other) {

        // tutors is compared with List.equals, which needs the same size and pairwise equal Tutor
        // elements in the same order. Two listings holding the same tutors in a different order
        // are unequal.
        if (this != other) {
            if (other instanceof TutorListing) {
                TutorListing r = (TutorListing) other;
                return Intrinsics.areEqual(error, r.error) &&
                        Intrinsics.areEqual(perPage, r.perPage) &&
                        Intrinsics.areEqual(totalData, r.totalData) &&
                        Intrinsics.areEqual(page, r.page) &&
                        Intrinsics.areEqual(tutors, r.tutors);
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        // The tutors part is printed by the list's own toString, which renders each entry through
        // Tutor.toString.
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

        @SerializedName("account_type")
        public final String accountType;

        @SerializedName("tutor_key")
        public final String tutorKey;

        @SerializedName("display_name")
        public final String displayName;

        @SerializedName("tutor_name")
        public final String tutorName;

        @SerializedName("tutor_tagline")
        public final String tutorTagline;

        @SerializedName("tutor_is_mft_badge")
        public final String tutorIsMftBadge;

        @SerializedName("tutor_experiences")
        public final String tutorExperiences;

        /**
         * Rating, review count and both rates also arrive as strings defaulting to "", so any
         * arithmetic on them needs parsing with a check for empty.
         */
        @SerializedName("tutor_avg_rating")
        public final String tutorAvgRating;

        @SerializedName("tutor_total_reviews")
        public final String tutorTotalReviews;

        @SerializedName("tutor_hourly_rate")
        public final String tutorHourlyRate;

        @SerializedName("tutor_per_class_rate")
        public final String tutorPerClassRate;

        @SerializedName("pref_subjects_descr")
        public final String prefSubjectsDescr;

        @SerializedName("pref_classes_descr")
        public final String prefClassesDescr;

        @SerializedName("tuti_boards_descr")
        public final String tutiBoardsDescr;

        @SerializedName("tutor_address_short")
        public final String tutorAddressShort;

        @SerializedName("website_url")
        public final String websiteUrl;

        @SerializedName("imageurl")
        public final String imageUrl;

        @SerializedName("is_email_verified")
        public final String isEmailVerified;

        @SerializedName("is_mobile_verified")
        public final String isMobileVerified;

        @SerializedName("is_demo_class_allowed")
        public final String isDemoClassAllowed;

        /**
         * The only non-final field, and it takes part in equals and hashCode. Changing it after a
         * Tutor is put in a HashSet or used as a HashMap key moves its hash, so later lookups for
         * that entry miss.
         */
        @SerializedName("is_shortlisted")
        public String isShortlisted = "";

        /**
         * Sets the twenty final fields to "", while isShortlisted gets its "" from its
         * initializer. A default Tutor therefore hashes to 0 and equals any other default Tutor.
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

            // Returns true for the same instance and false for anything not a Tutor. Otherwise all
            // twenty-one fields must match, including isShortlisted, so a shortlisted and an
            // unshortlisted copy of identical tutor data compare unequal.
            if (this != other) {
                if (other instanceof Tutor) {
                    Tutor data = (Tutor) other;
                    return Intrinsics.areEqual(accountType, data.accountType) &&
                            Intrinsics.areEqual(tutorKey, data.tutorKey) &&
                            Intrinsics.areEqual(displayName, data.displayName) &&
                            Intrinsics.areEqual(tutorName, data.tutorName) &&
                            Intrinsics.areEqual(tutorTagline, data.tutorTagline) &&
                            Intrinsics.areEqual(tutorIsMftBadge, data.tutorIsMftBadge) &&
                            Intrinsics.areEqual(tutorExperiences, data.tutorExperiences) &&
                            Intrinsics.areEqual(tutorAvgRating, data.tutorAvgRating) &&
                            Intrinsics.areEqual(tutorTotalReviews, data.tutorTotalReviews) &&
                            Intrinsics.areEqual(tutorHourlyRate, data.tutorHourlyRate) &&
                            Intrinsics.areEqual(tutorPerClassRate, data.tutorPerClassRate) &&
                            Intrinsics.areEqual(prefSubjectsDescr, data.prefSubjectsDescr) &&
                            Intrinsics.areEqual(prefClassesDescr, data.prefClassesDescr) &&
                            Intrinsics.areEqual(tutiBoardsDescr, data.tutiBoardsDescr) &&
                            Intrinsics.areEqual(tutorAddressShort, data.tutorAddressShort) &&
                            Intrinsics.areEqual(websiteUrl, data.websiteUrl) &&
                            Intrinsics.areEqual(imageUrl, data.imageUrl) &&
                            Intrinsics.areEqual(isEmailVerified, data.isEmailVerified) &&
                            Intrinsics.areEqual(isMobileVerified, data.isMobileVerified) &&
                            Intrinsics.areEqual(isDemoClassAllowed, data.isDemoClassAllowed) &&
                            Intrinsics.areEqual(isShortlisted, data.isShortlisted);
                }
                return false;
            }
            return true;

        }

        @Override
        public int hashCode() {

            // Folds the same twenty-one fields in the same order as equals. A field added to
            // equals but not here still keeps equal tutors hashing alike; the reverse lets equal
            // tutors hash differently.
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
            // Each label matches its field name except imageurl=, which matches the JSON key of
            // imageUrl; all twenty-one fields appear in the order equals uses.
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
