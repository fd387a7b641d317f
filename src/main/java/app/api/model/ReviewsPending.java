/*
 * Holds a page of pending review items decoded from JSON by Gson, with the nested ReviewItem
 * describing one tutor entry in the data array. Defaults set in the no-argument constructors give
 * an empty list and empty strings for any key the payload lacks. equals, hashCode and toString run
 * over the same fields in declaration order. The outer versions delegate to each ReviewItem
 * through the list.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ReviewsPending {

    /**
     * Decoded element by element as ReviewItem. When the key is absent, the empty default from the
     * constructor stays.
     */
    @SerializedName("data")
    public final java.util.List<ReviewItem> data;

    @SerializedName("error")
    public final String error;

    @SerializedName("page")
    public final String page;

    @SerializedName("per_page")
    public final String perPage;

    /**
     * Paging totals are held as text, as in ChatMessages, so parse them before comparing
     * numerically.
     */
    @SerializedName("total_data")
    public final String totalData;

    /**
     * Gson calls this constructor first and then overwrites the fields present in the JSON, so
     * only missing keys keep these defaults.
     */
    public ReviewsPending() {
        EmptyList data = EmptyList.INSTANCE;

        String str2 = "";
        this.data = data;
        this.error = str2;
        this.page = str2;
        this.perPage = str2;
        this.totalData = str2;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ReviewsPending) {
                ReviewsPending reviewsPending = (ReviewsPending) o;
                // Short-circuits on the first differing field. The data lists compare element by
                // element, in order, through ReviewItem.equals.
                if (Intrinsics.areEqual(this.data, reviewsPending.data) && Intrinsics.areEqual(this.error, reviewsPending.error) && Intrinsics.areEqual(this.page, reviewsPending.page) && Intrinsics.areEqual(this.perPage, reviewsPending.perPage) && Intrinsics.areEqual(this.totalData, reviewsPending.totalData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List list = this.data;
        int i = 0;
        // The list seeds the hash. For a default object with data hash h and empty strings (hash
        // 0) everywhere else, the result is h*31*31*31*31 = h*923521: each later empty field adds
        // 0 before the next multiply, and totalData is added without one.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        String str = this.error;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.page;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.perPage;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.totalData;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Renders fields in declaration order; data prints through the list's text and therefore
        // through ReviewItem.toString.
        StringBuilder builder = new StringBuilder("ReviewsPending(data=");
        builder.append(this.data);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", page=");
        builder.append(this.page);
        builder.append(", perPage=");
        builder.append(this.perPage);
        builder.append(", totalData=");
        builder.append(this.totalData);
        builder.append(")");
        return builder.toString();
    }

    /**
     * One entry in data: tutor identity, subject, board and class descriptions, and review
     * content.
     */
    public static final class ReviewItem {

        @SerializedName("boards_descr")
        public final String boardsDescr;

        @SerializedName("classes_descr")
        public final String classesDescr;

        @SerializedName("imageurl")
        public final String imageUrl;

        /**
         * Flag fields and the rating stay as whatever string the server sends; nothing here
         * converts them to booleans or numbers.
         */
        @SerializedName("is_given_review")
        public final String isGivenReview;

        @SerializedName("is_mft_badge")
        public final String isMftBadge;

        @SerializedName("rating")
        public final String rating;

        @SerializedName("review")
        public final String review;

        @SerializedName("student_feedback")
        public final String studentFeedback;

        @SerializedName("subjects_descr")
        public final String subjectsDescr;

        @SerializedName("tutor_account_key")
        public final String tutorAccountKey;

        @SerializedName("tutor_short_name")
        public final String tutorShortName;

        /**
         * Every field defaults to the empty string until Gson overwrites it.
         */
        public ReviewItem() {
            String str = "";

            this.boardsDescr = str;
            this.classesDescr = str;
            this.imageUrl = str;
            this.isGivenReview = str;
            this.isMftBadge = str;
            this.rating = str;
            this.review = str;
            this.studentFeedback = str;
            this.subjectsDescr = str;
            this.tutorAccountKey = str;
            this.tutorShortName = str;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ReviewItem) {
                    ReviewItem reviewItem = (ReviewItem) o;
                    // Compares all eleven fields with the null-safe Intrinsics.areEqual.
                    if (Intrinsics.areEqual(this.boardsDescr, reviewItem.boardsDescr) && Intrinsics.areEqual(this.classesDescr, reviewItem.classesDescr) && Intrinsics.areEqual(this.imageUrl, reviewItem.imageUrl) && Intrinsics.areEqual(this.isGivenReview, reviewItem.isGivenReview) && Intrinsics.areEqual(this.isMftBadge, reviewItem.isMftBadge) && Intrinsics.areEqual(this.rating, reviewItem.rating) && Intrinsics.areEqual(this.review, reviewItem.review) && Intrinsics.areEqual(this.studentFeedback, reviewItem.studentFeedback) && Intrinsics.areEqual(this.subjectsDescr, reviewItem.subjectsDescr) && Intrinsics.areEqual(this.tutorAccountKey, reviewItem.tutorAccountKey) && Intrinsics.areEqual(this.tutorShortName, reviewItem.tutorShortName)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = 0;
            String str = this.boardsDescr;
            // Uses the same 31-based accumulation as the outer hashCode. A default ReviewItem
            // hashes to 0, because each term is "".hashCode(), which is 0.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            str = this.classesDescr;
            hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
            str = this.imageUrl;
            hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
            str = this.isGivenReview;
            hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
            str = this.isMftBadge;
            hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
            str = this.rating;
            hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
            str = this.review;
            hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
            str = this.studentFeedback;
            hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
            str = this.subjectsDescr;
            hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
            str = this.tutorAccountKey;
            hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
            str = this.tutorShortName;
            // tutorShortName is added last without a multiply. A change to that field alone
            // therefore shifts the hash by exactly the difference between its old and new string
            // hashes.
            if (str != null) {
                i = str.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            // The text begins with Data( rather than the class name and labels the image field
            // imageurl, so anything matching this output must use those labels.
            StringBuilder builder = new StringBuilder("Data(boardsDescr=");
            builder.append(this.boardsDescr);
            builder.append(", classesDescr=");
            builder.append(this.classesDescr);
            builder.append(", imageurl=");
            builder.append(this.imageUrl);
            builder.append(", isGivenReview=");
            builder.append(this.isGivenReview);
            builder.append(", isMftBadge=");
            builder.append(this.isMftBadge);
            builder.append(", rating=");
            builder.append(this.rating);
            builder.append(", review=");
            builder.append(this.review);
            builder.append(", studentFeedback=");
            builder.append(this.studentFeedback);
            builder.append(", subjectsDescr=");
            builder.append(this.subjectsDescr);
            builder.append(", tutorAccountKey=");
            builder.append(this.tutorAccountKey);
            builder.append(", tutorShortName=");
            builder.append(this.tutorShortName);
            builder.append(")");
            return builder.toString();
        }
    }
}
