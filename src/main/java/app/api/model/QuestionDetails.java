package app.api.model;

import java.util.List;
import app.ui.text.ViewTextHelper;

/**
 * One page of answers with its paging counters, which are held as strings.
 */
public final class QuestionDetails {

   @z.l.e.u.b("answers")
   public final List<Answer> answers;

   @z.l.e.u.b("error")
   public final String error;

   @z.l.e.u.b("page")
   public final String page;

   @z.l.e.u.b("per_page")
   public final String perPage;

   @z.l.e.u.b("total_data")
   public final String totalData;

   /**
    * With no arguments, every string is empty and answers takes the shared default list.
    */
   public QuestionDetails() {
      h0.p.i answers = h0.p.i.a_5;
      if (answers == null) {
         h0.u.c.i.f("answers");
         throw null;
      }
      this.answers = answers;
      this.error = "";
      this.page = "";
      this.perPage = "";
      this.totalData = "";
   }

   public boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof QuestionDetails) {
            QuestionDetails questionDetails = (QuestionDetails) obj;
            if (!h0.u.c.i.a(this.answers, questionDetails.answers) || !h0.u.c.i.a(this.error, questionDetails.error) || !h0.u.c.i.a(this.page, questionDetails.page) || !h0.u.c.i.a(this.perPage, questionDetails.perPage) || !h0.u.c.i.a(this.totalData, questionDetails.totalData)) {
               return false;
            }
         } else {
            return false;
         }
      }
      return true;
   }

   /**
    * Answers are folded first, so for a fresh instance the four empty strings add 0 and the result
    * is answers.hashCode() * 31^4 (923521).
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
