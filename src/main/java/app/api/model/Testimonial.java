/*
 * Holds one page of testimonials read by Gson: paging values and an error string beside a list of
 * Data entries. Each Data entry is one review tied to a student and a tutor. The no-arg
 * constructors supply empty strings and an empty list, and these stay for any key the JSON omits.
 * Both classes compare, hash and print every field in declaration order.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class Testimonial {
    @SerializedName("data")
    public final List<Data> data;
    @SerializedName("error")
    public final String error;
    @SerializedName("page")
    public final String page;
    @SerializedName("per_page")
    public final String perPage;
    @SerializedName("total_data")
    public final String totalData;

    /**
     * Gson calls this constructor before writing the fields present in the JSON; the EmptyList
     * default is a shared read-only list and cannot be added to.
     */
    public Testimonial() {
        this.data = EmptyList.INSTANCE;
        this.error = "";
        this.page = "";
        this.perPage = "";
        this.totalData = "";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Testimonial) {
                Testimonial testimonial = (Testimonial) obj;
                if (Intrinsics.areEqual(this.data, testimonial.data) && Intrinsics.areEqual(this.error, testimonial.error) && Intrinsics.areEqual(this.page, testimonial.page) && Intrinsics.areEqual(this.perPage, testimonial.perPage) && Intrinsics.areEqual(this.totalData, testimonial.totalData)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields fold as h = (((data*31 + error)*31 + page)*31 + perPage)*31 + totalData, with
        // null counting as 0; if data hashed to 0, error = "a" with the rest empty gives 97*31^3 =
        // 2889727.
        int result = (this.data != null ? this.data.hashCode() : 0) * 31;
        result = (result + (this.error != null ? this.error.hashCode() : 0)) * 31;
        result = (result + (this.page != null ? this.page.hashCode() : 0)) * 31;
        result = (result + (this.perPage != null ? this.perPage.hashCode() : 0)) * 31;
        return result + (this.totalData != null ? this.totalData.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Testimonial(data=" + this.data + ", error=" + this.error + ", page=" + this.page + ", perPage=" + this.perPage + ", totalData=" + this.totalData + ')';
    }

    public static final class Data {
        /**
         * rating and reviewDatetime are kept as received strings; nothing here parses them as a
         * number or a date.
         */
        @SerializedName("rating")
        public final String rating;
        @SerializedName("review")
        public final String review;
        @SerializedName("review_datetime")
        public final String reviewDatetime;
        @SerializedName("student_name")
        public final String studentName;
        @SerializedName("studentimageurl")
        public final String studentImageUrl;
        @SerializedName("tutor_address_short")
        public final String tutorAddressShort;
        @SerializedName("tutor_name")
        public final String tutorName;
        @SerializedName("tutorimageurl")
        public final String tutorImageUrl;

        /**
         * All eight fields start as "", which a Data entry keeps for any key missing from its JSON
         * object.
         */
        public Data() {
            this.rating = "";
            this.review = "";
            this.reviewDatetime = "";
            this.studentName = "";
            this.studentImageUrl = "";
            this.tutorAddressShort = "";
            this.tutorName = "";
            this.tutorImageUrl = "";
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Data) {
                    Data data = (Data) obj;
                    // All eight fields take part, so two reviews with the same text but different
                    // tutor names are unequal.
                    if (Intrinsics.areEqual(this.rating, data.rating) && Intrinsics.areEqual(this.review, data.review) && Intrinsics.areEqual(this.reviewDatetime, data.reviewDatetime) && Intrinsics.areEqual(this.studentName, data.studentName) && Intrinsics.areEqual(this.studentImageUrl, data.studentImageUrl) && Intrinsics.areEqual(this.tutorAddressShort, data.tutorAddressShort) && Intrinsics.areEqual(this.tutorName, data.tutorName) && Intrinsics.areEqual(this.tutorImageUrl, data.tutorImageUrl)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // In the eight-field fold, rating's hash is multiplied by 31 seven times, while
            // tutorImageUrl, the last field, is added without a multiply.
            int result = (this.rating != null ? this.rating.hashCode() : 0) * 31;
            result = (result + (this.review != null ? this.review.hashCode() : 0)) * 31;
            result = (result + (this.reviewDatetime != null ? this.reviewDatetime.hashCode() : 0)) * 31;
            result = (result + (this.studentName != null ? this.studentName.hashCode() : 0)) * 31;
            result = (result + (this.studentImageUrl != null ? this.studentImageUrl.hashCode() : 0)) * 31;
            result = (result + (this.tutorAddressShort != null ? this.tutorAddressShort.hashCode() : 0)) * 31;
            result = (result + (this.tutorName != null ? this.tutorName.hashCode() : 0)) * 31;
            return result + (this.tutorImageUrl != null ? this.tutorImageUrl.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Data(rating=" + this.rating + ", review=" + this.review + ", reviewDatetime=" + this.reviewDatetime + ", studentName=" + this.studentName + ", studentimageurl=" + this.studentImageUrl + ", tutorAddressShort=" + this.tutorAddressShort + ", tutorName=" + this.tutorName + ", tutorimageurl=" + this.tutorImageUrl + ')';
        }
    }
}
