/*
 * Models one page of answers for a question: a list of Answer entries followed by error, page,
 * per-page and total strings, with the same empty defaults as QuestionAnswerListings. Equality
 * compares the answer lists element by element, so it relies on Answer.equals, which ignores each
 * answer's listIndex.
 */
package app.api.model;

import java.util.List;
import app.ui.text.ViewTextHelper;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class QuestionDetails {

   @SerializedName("answers")
   public final List<Answer> answers;

   @SerializedName("error")
   public final String error;

   @SerializedName("page")
   public final String page;

   @SerializedName("per_page")
   public final String perPage;

   @SerializedName("total_data")
   public final String totalData;

   public QuestionDetails() {
      List answers = CollectionsKt.emptyList();
      if (answers == null) {
         Intrinsics.checkNotNullParameter(null, "answers");
         throw null;
      }
      this.answers = answers;
      this.error = "";
      this.page = "";
      this.perPage = "";
      this.totalData = "";
   }

   /**
    * Compares answers first; since List equality calls each element's equals, a change to any
    * Answer's mutable text or counts changes the result.
    */
   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof QuestionDetails) {
            QuestionDetails questionDetails = (QuestionDetails) obj;
            if (!Intrinsics.areEqual(this.answers, questionDetails.answers) || !Intrinsics.areEqual(this.error, questionDetails.error) || !Intrinsics.areEqual(this.page, questionDetails.page) || !Intrinsics.areEqual(this.perPage, questionDetails.perPage) || !Intrinsics.areEqual(this.totalData, questionDetails.totalData)) {
               return false;
            }
         } else {
            return false;
         }
      }
      return true;
   }

   /**
    * Starts from the list hash, so the default instance gives 1*31, then three more
    * multiplications by 31 over empty strings reach 31^4 = 923521, and the empty totalData adds 0.
    */
   public int hashCode() {
      List<Answer> list = this.answers;
      int totalDataHash = 0;
      int hashCode = (list != null ? list.hashCode() : 0) * 31;
      String error = this.error;
      int hashCode2 = (hashCode + (error != null ? error.hashCode() : 0)) * 31;
      String page = this.page;
      int hashCode3 = (hashCode2 + (page != null ? page.hashCode() : 0)) * 31;
      String perPage = this.perPage;
      int hashCode4 = (hashCode3 + (perPage != null ? perPage.hashCode() : 0)) * 31;
      String totalData = this.totalData;
      if (totalData != null) {
         totalDataHash = totalData.hashCode();
      }
      return hashCode4 + totalDataHash;
   }

   /**
    * Prints the fields in the same order equals compares them, with the answers list first.
    */
   public String toString() {
      StringBuilder builder = ViewTextHelper.newBuilder("QuestionDetails(answers=");
      builder.append(this.answers);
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
