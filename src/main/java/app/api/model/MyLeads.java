/*
 * Models a paged leads response mapped by Gson: the outer class carries error, page, per_page and
 * total_data as strings plus a list of nested TutorLead entries, each holding seven strings. Both
 * no-argument constructors start every field as an empty string or an empty list, so keys missing
 * from the JSON keep those values after Gson fills the object. equals, hashCode and toString on
 * each class read every field in declaration order, and the outer ones reach TutorLead's methods
 * through the list.
 */
package app.api.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MyLeads {

  @SerializedName("error")
  public final String error;

  @SerializedName("page")
  public final String page;

  @SerializedName("per_page")
  public final String perPage;

  @SerializedName("total_data")
  public final String totalData;

  /**
   * Gson reads the element type from this generic declaration, so each entry under tutor_leads
   * becomes a TutorLead.
   */
  @SerializedName("tutor_leads")
  public final List<TutorLead> tutorLeads;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public MyLeads() {
    this.error = "";
    this.page = "";
    this.perPage = "";
    this.totalData = "";
    // Kotlin's empty list; the raw cast lets it stand as List<TutorLead>.
    this.tutorLeads = (List) CollectionsKt.emptyList();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // The class is final, so instanceof accepts only MyLeads itself and rejects null.
    if (!(other instanceof MyLeads)) return false;

    MyLeads myLeads = (MyLeads) other;
    // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the first value,
    // so a field set to null compares without throwing.
    if (!Intrinsics.areEqual(this.error, myLeads.error)) return false;
    if (!Intrinsics.areEqual(this.page, myLeads.page)) return false;
    if (!Intrinsics.areEqual(this.perPage, myLeads.perPage)) return false;
    if (!Intrinsics.areEqual(this.totalData, myLeads.totalData)) return false;
    if (!Intrinsics.areEqual(this.tutorLeads, myLeads.tutorLeads)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Null fields add 0. Default instance: the four empty strings hash to 0 and the empty list to
    // 1 by the List contract, so the result is 1.
    int result = this.error != null ? this.error.hashCode() : 0;
    result = 31 * result + (this.page != null ? this.page.hashCode() : 0);
    result = 31 * result + (this.perPage != null ? this.perPage.hashCode() : 0);
    result = 31 * result + (this.totalData != null ? this.totalData.hashCode() : 0);
    result = 31 * result + (this.tutorLeads != null ? this.tutorLeads.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The list prints through each TutorLead.toString; null fields print as the word null.
    return "MyLeads(error=" + error + ", page=" + page + ", perPage=" + perPage + ", totalData=" + totalData + ", tutorLeads=" + tutorLeads + ")";
  }

  public static final class TutorLead {

    @SerializedName("contact_date")
    public final String contactDate;

    @SerializedName("imageurl")
    public final String imageurl;

    @SerializedName("student_email")
    public final String studentEmail;

    @SerializedName("student_key")
    public final String studentKey;

    @SerializedName("student_message")
    public final String studentMessage;

    @SerializedName("student_mobile")
    public final String studentMobile;

    @SerializedName("student_name")
    public final String studentName;

    public TutorLead() {
      this.contactDate = "";
      this.imageurl = "";
      this.studentEmail = "";
      this.studentKey = "";
      this.studentMessage = "";
      this.studentMobile = "";
      this.studentName = "";
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof TutorLead)) return false;

      TutorLead tutorLead = (TutorLead) other;
      if (!Intrinsics.areEqual(this.contactDate, tutorLead.contactDate)) return false;
      if (!Intrinsics.areEqual(this.imageurl, tutorLead.imageurl)) return false;
      if (!Intrinsics.areEqual(this.studentEmail, tutorLead.studentEmail)) return false;
      if (!Intrinsics.areEqual(this.studentKey, tutorLead.studentKey)) return false;
      if (!Intrinsics.areEqual(this.studentMessage, tutorLead.studentMessage)) return false;
      if (!Intrinsics.areEqual(this.studentMobile, tutorLead.studentMobile)) return false;
      if (!Intrinsics.areEqual(this.studentName, tutorLead.studentName)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Same scheme as MyLeads.hashCode. A default lead hashes to 0; one whose only non-empty
      // field is studentName = "a" hashes to 97, since the last field is added unmultiplied.
      int result = this.contactDate != null ? this.contactDate.hashCode() : 0;
      result = 31 * result + (this.imageurl != null ? this.imageurl.hashCode() : 0);
      result = 31 * result + (this.studentEmail != null ? this.studentEmail.hashCode() : 0);
      result = 31 * result + (this.studentKey != null ? this.studentKey.hashCode() : 0);
      result = 31 * result + (this.studentMessage != null ? this.studentMessage.hashCode() : 0);
      result = 31 * result + (this.studentMobile != null ? this.studentMobile.hashCode() : 0);
      result = 31 * result + (this.studentName != null ? this.studentName.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "TutorLead(contactDate=" + contactDate + ", imageurl=" + imageurl + ", studentEmail=" + studentEmail + ", studentKey=" + studentKey + ", studentMessage=" + studentMessage + ", studentMobile=" + studentMobile + ", studentName=" + studentName + ")";
    }
  }
}
