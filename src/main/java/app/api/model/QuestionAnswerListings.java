/*
 * Models one page of a question listing: an error string, page, per-page and total counts held as
 * strings, and a list of Question entries, each bound to its JSON key by @SerializedName. The
 * no-argument constructor gives empty strings and an empty list, so a parsed listing missing a key
 * keeps that default. Equality, hashing and printing follow all five fields.
 */
package app.api.model;

import java.util.List;
import app.ui.text.ViewTextHelper;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class QuestionAnswerListings {

   @SerializedName("error")
   public final String error;

   @SerializedName("page")
   public final String page;

   @SerializedName("per_page")
   public final String perPage;

   @SerializedName("questions")
   public final List<Question> questions;

   @SerializedName("total_data")
   public final String totalData;

   /**
    * page, perPage and totalData start as empty strings, not zero; nothing here converts them to
    * numbers.
    */
   public QuestionAnswerListings() {
      List questions = CollectionsKt.emptyList();
      if (questions == null) {
         Intrinsics.checkNotNullParameter(null, "questions");
         throw null;
      }
      this.error = "";
      this.page = "";
      this.perPage = "";
      this.questions = questions;
      this.totalData = "";
   }

   /**
    * List equality calls each Question's equals in order, so two listings match only when their
    * questions match pairwise.
    */
   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof QuestionAnswerListings) {
            QuestionAnswerListings questionAnswerListings = (QuestionAnswerListings) obj;
            if (!Intrinsics.areEqual(this.error, questionAnswerListings.error) || !Intrinsics.areEqual(this.page, questionAnswerListings.page) || !Intrinsics.areEqual(this.perPage, questionAnswerListings.perPage) || !Intrinsics.areEqual(this.questions, questionAnswerListings.questions) || !Intrinsics.areEqual(this.totalData, questionAnswerListings.totalData)) {
               return false;
            }
         } else {
            return false;
         }
      }
      return true;
   }

   /**
    * Folds error, page, perPage, questions and totalData with multiplier 31, null counting 0.
    * Default: the three empty strings give 0, the empty list adds 1, so (0+1)*31 + 0 = 31.
    */
   public int hashCode() {
      String error = this.error;
      int totalDataHash = 0;
      int i = 0;
      int hashCode = (error != null ? error.hashCode() : 0) * 31;
      String page = this.page;
      int hashCode2 = (hashCode + (page != null ? page.hashCode() : 0)) * 31;
      String perPage = this.perPage;
      int hashCode3 = (hashCode2 + (perPage != null ? perPage.hashCode() : 0)) * 31;
      List<Question> list = this.questions;
      if (list != null) {
         i = list.hashCode();
      }
      int i2 = (hashCode3 + i) * 31;
      String totalData = this.totalData;
      if (totalData != null) {
         totalDataHash = totalData.hashCode();
      }
      return i2 + totalDataHash;
   }

   public String toString() {
      StringBuilder builder = ViewTextHelper.newBuilder("QuestionAnswerListings(error=");
      builder.append(this.error);
      builder.append(", page=");
      builder.append(this.page);
      builder.append(", perPage=");
      builder.append(this.perPage);
      builder.append(", questions=");
      builder.append(this.questions);
      builder.append(", totalData=");
      return ViewTextHelper.appendAndBuild(builder, this.totalData, ")");
   }
}
