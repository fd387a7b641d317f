/*
 * Maps a JSON object with the keys error, page, per_page, review_rating and total_data onto final
 * fields, with review_rating becoming a list of nested ReviewRating entries that each map six
 * string keys. Gson runs the no-argument constructors first, so any key absent from the JSON keeps
 * its default of "" or an empty list. Both classes compare, hash and print by value over every
 * field, and the outer methods reach each entry through the list's own equals, hashCode and
 * toString.
 */
package app.api.model;

import app.ui.text.ViewTextHelper;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MyReviewRating {

    @SerializedName("error")
    public final String error;
    /**
     * Paging values arrive and stay as strings, so code that needs numbers has to parse them and
     * handle "" from a missing key.
     */
    @SerializedName("page")
    public final String page;
    @SerializedName("per_page")
    public final String perPage;
    @SerializedName("review_rating")
    public final List<ReviewRating> reviewRating;
    @SerializedName("total_data")
    public final String totalData;

    /**
     * One element of the review_rating array; every field is a String bound to its JSON key.
     */
    public static final class ReviewRating {

        @SerializedName("imageurl")
        public final String imageUrl;
        @SerializedName("rating")
        public final String rating;
        @SerializedName("review")
        public final String review;
        @SerializedName("review_datetime")
        public final String reviewDatetime;
        @SerializedName("student_key")
        public final String studentKey;
        @SerializedName("student_name")
        public final String studentName;


        /**
         * Starts every field at "" so an entry whose JSON lacks a key reads as empty text rather
         * than null.
         */
        public ReviewRating() {
            String imageUrl = "";
            String rating = "";
            String review = "";
            String reviewDatetime = "";
            String studentKey = "";
            String studentName = "";
            this.imageUrl = imageUrl;
            this.rating = rating;
            this.review = review;
            this.reviewDatetime = reviewDatetime;
            this.studentKey = studentKey;
            this.studentName = studentName;
        }

        /**
         * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
         * field compares without throwing.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ReviewRating) {
                    ReviewRating reviewRating = (ReviewRating) obj;
                    if (Intrinsics.areEqual(this.imageUrl, reviewRating.imageUrl) && Intrinsics.areEqual(this.rating, reviewRating.rating) && Intrinsics.areEqual(this.review, reviewRating.review) && Intrinsics.areEqual(this.reviewDatetime, reviewRating.reviewDatetime) && Intrinsics.areEqual(this.studentKey, reviewRating.studentKey) && Intrinsics.areEqual(this.studentName, reviewRating.studentName)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Folds the fields in declaration order as hash = (hash + fieldHash) * 31, with null
         * counting as 0 and the last field added without a final multiply. For example, rating "5"
         * (hash 53) with every other field "" gives 53 * 31^4 = 48946613.
         */
        public int hashCode() {
            String imageUrl = this.imageUrl;
            int lastHash = 0;
            int hash = (imageUrl != null ? imageUrl.hashCode() : 0) * 31;
            String rating = this.rating;
            hash = (hash + (rating != null ? rating.hashCode() : 0)) * 31;
            String review = this.review;
            hash = (hash + (review != null ? review.hashCode() : 0)) * 31;
            String reviewDatetime = this.reviewDatetime;
            hash = (hash + (reviewDatetime != null ? reviewDatetime.hashCode() : 0)) * 31;
            String studentKey = this.studentKey;
            hash = (hash + (studentKey != null ? studentKey.hashCode() : 0)) * 31;
            String studentName = this.studentName;
            if (studentName != null) {
                lastHash = studentName.hashCode();
            }
            return hash + lastHash;
        }

        /**
         * A null field before the last appears as the text null, because StringBuilder.append
         * prints it that way; studentName and the closing parenthesis go through
         * ViewTextHelper.appendTwoStrings, whose String is returned.
         */
        public String toString() {
            StringBuilder builder = ViewTextHelper.newBuilder("ReviewRating(imageurl=").append(this.imageUrl).append(", rating=").append(this.rating).append(", review=").append(this.review).append(", reviewDatetime=").append(this.reviewDatetime).append(", studentKey=").append(this.studentKey).append(", studentName=");
            return ViewTextHelper.appendTwoStrings(builder, this.studentName, ")");
        }
    }

    public MyReviewRating() {
        // EmptyList.INSTANCE is Kotlin's shared read-only empty list, so the default list can be
        // read but not added to.
        List<ReviewRating> reviewRating = EmptyList.INSTANCE;
        String error = "";
        String page = "";
        String perPage = "";
        String totalData = "";
        this.error = error;
        this.page = page;
        this.perPage = perPage;
        this.reviewRating = reviewRating;
        this.totalData = totalData;
    }

    /**
     * The reviewRating lists compare element by element through ReviewRating.equals, so two pages
     * match only when they hold the same entries in the same order.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MyReviewRating) {
                MyReviewRating myReviewRating = (MyReviewRating) obj;
                if (Intrinsics.areEqual(this.error, myReviewRating.error) && Intrinsics.areEqual(this.page, myReviewRating.page) && Intrinsics.areEqual(this.perPage, myReviewRating.perPage) && Intrinsics.areEqual(this.reviewRating, myReviewRating.reviewRating) && Intrinsics.areEqual(this.totalData, myReviewRating.totalData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the same fold as ReviewRating.hashCode, with the list contributing its own hash built
     * from each entry's hash. A default instance hashes to 31: the empty list counts 1 and every
     * "" counts 0, so 1 * 31 = 31 survives to the end.
     */
    public int hashCode() {
        String error = this.error;
        int lastHash = 0;
        int hash = (error != null ? error.hashCode() : 0) * 31;
        String page = this.page;
        hash = (hash + (page != null ? page.hashCode() : 0)) * 31;
        String perPage = this.perPage;
        hash = (hash + (perPage != null ? perPage.hashCode() : 0)) * 31;
        List<ReviewRating> reviewRating = this.reviewRating;
        hash = (hash + (reviewRating != null ? reviewRating.hashCode() : 0)) * 31;
        String totalData = this.totalData;
        if (totalData != null) {
            lastHash = totalData.hashCode();
        }
        return hash + lastHash;
    }

    /**
     * The list prints through its own toString, which in turn prints each ReviewRating with its
     * toString.
     */
    public String toString() {
        StringBuilder builder = ViewTextHelper.newBuilder("MyReviewRating(error=").append(this.error).append(", page=").append(this.page).append(", perPage=").append(this.perPage).append(", reviewRating=").append(this.reviewRating).append(", totalData=");
        return ViewTextHelper.appendTwoStrings(builder, this.totalData, ")");
    }
}
