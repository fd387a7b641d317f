/*
 * Holds one page of approved reviews as parsed from JSON. ReviewsApproved carries the page
 * counters and a data list of ApprovedReview records, each describing one review with its rating,
 * text, date and the tutor and student names. Both classes fill every field with a default in
 * their no-argument constructor, so absent keys give empty strings or an empty list instead of
 * null. equals, hashCode and toString cover every field, and the outer methods reach each review
 * through the list's own equals, hashCode and toString.
 */
package app.api.model;

import app.ui.text.ViewTextHelper;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ReviewsApproved {
  @SerializedName("data") public final List<ApprovedReview> data;
  @SerializedName("error") public final String error;
  /**
   * The paging values remain strings as sent; nothing in this class parses them.
   */
  @SerializedName("page") public final String page;
  @SerializedName("per_page") public final String perPage;
  @SerializedName("total_data") public final String totalData;

  public ReviewsApproved() {
    // This is the shared read-only Kotlin empty list, so an absent data key gives an empty list
    // rather than null.
    this.data = (List) EmptyList.INSTANCE;
    this.error = "";
    this.page = "";
    this.perPage = "";
    this.totalData = "";
  }

  /**
   * All ten values, rating and tutorTotalReviews included, stay strings exactly as sent, so any
   * numeric use needs parsing by the reader.
   */
  public static final class ApprovedReview {
    /**
     * The JSON key is the single word imageurl, with no underscore, unlike the other keys.
     */
    @SerializedName("imageurl") public final String imageurl;
    @SerializedName("rating") public final String rating;
    @SerializedName("review") public final String review;
    @SerializedName("review_given_datetime") public final String reviewGivenDatetime;
    @SerializedName("student_feedback") public final String studentFeedback;
    @SerializedName("student_short_name") public final String studentShortName;
    @SerializedName("tutor_is_mft_badge") public final String tutorIsMftBadge;
    @SerializedName("tutor_key") public final String tutorKey;
    @SerializedName("tutor_short_name") public final String tutorShortName;
    @SerializedName("tutor_total_reviews") public final String tutorTotalReviews;

    /**
     * When Gson builds a review through this constructor, each key missing from the JSON keeps its
     * empty-string default.
     */
    public ApprovedReview() {
      this.imageurl = "";
      this.rating = "";
      this.review = "";
      this.reviewGivenDatetime = "";
      this.studentFeedback = "";
      this.studentShortName = "";
      this.tutorIsMftBadge = "";
      this.tutorKey = "";
      this.tutorShortName = "";
      this.tutorTotalReviews = "";
    }

    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof ApprovedReview) {
          ApprovedReview approvedReview = (ApprovedReview) obj;
          // All ten fields must match. A field added to the class belongs both here and in
          // hashCode, so that equal reviews keep equal hashes.
          if (Intrinsics.areEqual(this.imageurl, approvedReview.imageurl) && Intrinsics.areEqual(this.rating, approvedReview.rating) && Intrinsics.areEqual(this.review, approvedReview.review) && Intrinsics.areEqual(this.reviewGivenDatetime, approvedReview.reviewGivenDatetime) && Intrinsics.areEqual(this.studentFeedback, approvedReview.studentFeedback) && Intrinsics.areEqual(this.studentShortName, approvedReview.studentShortName) && Intrinsics.areEqual(this.tutorIsMftBadge, approvedReview.tutorIsMftBadge) && Intrinsics.areEqual(this.tutorKey, approvedReview.tutorKey) && Intrinsics.areEqual(this.tutorShortName, approvedReview.tutorShortName) && Intrinsics.areEqual(this.tutorTotalReviews, approvedReview.tutorTotalReviews)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the ten fields in declaration order as (result + fieldHash) * 31, adding the last
      // without the multiply, with null as 0. The all-empty default gives 0. A rating of "5" alone
      // (hash 53) is multiplied by 31 eight times, which overflows int and wraps; that does no
      // harm to a hash.
      String imageurl = this.imageurl;
      int result = (imageurl != null ? imageurl.hashCode() : 0) * 31;
      String rating = this.rating;
      result = (result + (rating != null ? rating.hashCode() : 0)) * 31;
      String review = this.review;
      result = (result + (review != null ? review.hashCode() : 0)) * 31;
      String reviewGivenDatetime = this.reviewGivenDatetime;
      result = (result + (reviewGivenDatetime != null ? reviewGivenDatetime.hashCode() : 0)) * 31;
      String studentFeedback = this.studentFeedback;
      result = (result + (studentFeedback != null ? studentFeedback.hashCode() : 0)) * 31;
      String studentShortName = this.studentShortName;
      result = (result + (studentShortName != null ? studentShortName.hashCode() : 0)) * 31;
      String tutorIsMftBadge = this.tutorIsMftBadge;
      result = (result + (tutorIsMftBadge != null ? tutorIsMftBadge.hashCode() : 0)) * 31;
      String tutorKey = this.tutorKey;
      result = (result + (tutorKey != null ? tutorKey.hashCode() : 0)) * 31;
      String tutorShortName = this.tutorShortName;
      result = (result + (tutorShortName != null ? tutorShortName.hashCode() : 0)) * 31;
      String tutorTotalReviews = this.tutorTotalReviews;
      return result + (tutorTotalReviews != null ? tutorTotalReviews.hashCode() : 0);
    }

    @Override
    public String toString() {
      // Labelled Data rather than ApprovedReview in log output.
      StringBuilder builder = ViewTextHelper.newBuilder("Data(imageurl=");
      builder.append(this.imageurl);
      builder.append(", rating=");
      builder.append(this.rating);
      builder.append(", review=");
      builder.append(this.review);
      builder.append(", reviewGivenDatetime=");
      builder.append(this.reviewGivenDatetime);
      builder.append(", studentFeedback=");
      builder.append(this.studentFeedback);
      builder.append(", studentShortName=");
      builder.append(this.studentShortName);
      builder.append(", tutorIsMftBadge=");
      builder.append(this.tutorIsMftBadge);
      builder.append(", tutorKey=");
      builder.append(this.tutorKey);
      builder.append(", tutorShortName=");
      builder.append(this.tutorShortName);
      builder.append(", tutorTotalReviews=");
      return ViewTextHelper.appendAndBuild(builder, this.tutorTotalReviews, ")");
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ReviewsApproved) {
        ReviewsApproved reviewsApproved = (ReviewsApproved) obj;
        // data compares through List.equals, so two pages match only with equal reviews in the
        // same order.
        if (Intrinsics.areEqual(this.data, reviewsApproved.data) && Intrinsics.areEqual(this.error, reviewsApproved.error) && Intrinsics.areEqual(this.page, reviewsApproved.page) && Intrinsics.areEqual(this.perPage, reviewsApproved.perPage) && Intrinsics.areEqual(this.totalData, reviewsApproved.totalData)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For the default, the empty list hashes to 1, and the four multiplications by 31 that follow
    // give 923521.
    List<ApprovedReview> data = this.data;
    int result = (data != null ? data.hashCode() : 0) * 31;
    String error = this.error;
    result = (result + (error != null ? error.hashCode() : 0)) * 31;
    String page = this.page;
    result = (result + (page != null ? page.hashCode() : 0)) * 31;
    String perPage = this.perPage;
    result = (result + (perPage != null ? perPage.hashCode() : 0)) * 31;
    String totalData = this.totalData;
    return result + (totalData != null ? totalData.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Appending data calls the list's toString, which renders each review through its own toString
    // above.
    StringBuilder builder = ViewTextHelper.newBuilder("ReviewsApproved(data=");
    builder.append(this.data);
    builder.append(", error=");
    builder.append(this.error);
    builder.append(", page=");
    builder.append(this.page);
    builder.append(", perPage=");
    builder.append(this.perPage);
    builder.append(", totalData=");
    return ViewTextHelper.appendAndBuild(builder, this.totalData, ")");
  }
}
