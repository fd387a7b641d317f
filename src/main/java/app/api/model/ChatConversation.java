/*
 * Holds one page of a chat listing as parsed from JSON: Gson maps each annotated key onto a field.
 * ChatConversation carries the page counters and two lists whose elements are JobEntry and
 * ChatUser records. Each class has a no-argument constructor that puts an empty string in every
 * text field and an empty list in each list field, so a key missing from the JSON leaves that
 * default rather than null. equals, hashCode and toString cover every field, and the outer methods
 * reach the nested records through the lists' own equals, hashCode and toString.
 */
package app.api.model;

import app.ui.text.ViewTextHelper;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ChatConversation {
  @SerializedName("error") public final String error;
  @SerializedName("jobs_list") public final List<JobEntry> jobsList;
  /**
   * The paging values stay as the raw strings sent, and nothing in this class turns them into
   * numbers.
   */
  @SerializedName("page") public final String page;
  @SerializedName("per_page") public final String perPage;
  @SerializedName("total_data") public final String totalData;
  @SerializedName("user_list") public final List<ChatUser> userList;

  /**
   * When Gson builds the object through this constructor, any key absent from the JSON keeps the
   * default set here, so readers get an empty string or an empty list instead of null.
   */
  public ChatConversation() {
    this.error = "";
    // EmptyList is Kotlin's shared read-only empty list, so the default can be iterated but not
    // added to.
    this.jobsList = (List) EmptyList.INSTANCE;
    this.page = "";
    this.perPage = "";
    this.totalData = "";
    // both lists start out as the same shared empty list
    this.userList = (List<ChatUser>) (List) this.jobsList;
  }

  /**
   * One job reference inside jobsList, identified only by its job_id string.
   */
  public static final class JobEntry {
    @SerializedName("job_id") public final String jobId;

    public JobEntry() {
      this.jobId = "";
    }

    @Override
    public boolean equals(Object obj) {
      // The same reference short-circuits to true; otherwise the object equals only another
      // JobEntry with a matching jobId, and Intrinsics.areEqual treats two nulls as equal.
      if (this != obj) {
        return (obj instanceof JobEntry) && Intrinsics.areEqual(this.jobId, ((JobEntry) obj).jobId);
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The hash is just the jobId hash, with 0 for null: the default empty jobId gives 0, and
      // jobId "a" gives 97.
      String jobId = this.jobId;
      if (jobId != null) {
        return jobId.hashCode();
      }
      return 0;
    }

    @Override
    public String toString() {
      // Log text is labelled Jobs rather than the class name.
      StringBuilder builder = ViewTextHelper.newBuilder("Jobs(jobId=");
      return ViewTextHelper.appendAndBuild(builder, this.jobId, ")");
    }
  }

  /**
   * One conversation row in userList; all thirteen values, including flags such as isRead and
   * isMftBadge, stay strings exactly as sent.
   */
  public static final class ChatUser {
    @SerializedName("account_key") public final String accountKey;
    @SerializedName("is_mft_badge") public final String isMftBadge;
    @SerializedName("is_read") public final String isRead;
    @SerializedName("job_activity_report") public final String jobActivityReport;
    @SerializedName("job_id") public final String jobId;
    @SerializedName("last_message") public final String lastMessage;
    @SerializedName("last_message_date") public final String lastMessageDate;
    @SerializedName("message_date_days_descr") public final String messageDateDaysDescr;
    @SerializedName("message_date_time_descr") public final String messageDateTimeDescr;
    @SerializedName("message_id") public final String messageId;
    @SerializedName("name") public final String name;
    @SerializedName("profile_image_url") public final String profileImageUrl;
    @SerializedName("student_to_tutor_report") public final String studentToTutorReport;

    public ChatUser() {
      this.accountKey = "";
      this.isMftBadge = "";
      this.isRead = "";
      this.jobActivityReport = "";
      this.jobId = "";
      this.lastMessage = "";
      this.lastMessageDate = "";
      this.messageDateDaysDescr = "";
      this.messageDateTimeDescr = "";
      this.messageId = "";
      this.name = "";
      this.profileImageUrl = "";
      this.studentToTutorReport = "";
    }

    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof ChatUser) {
          ChatUser chatUser = (ChatUser) obj;
          // All thirteen fields must match. A field added to the class belongs in both this check
          // and hashCode, so objects that compare equal keep the same hash.
          if (Intrinsics.areEqual(this.accountKey, chatUser.accountKey) && Intrinsics.areEqual(this.isMftBadge, chatUser.isMftBadge) && Intrinsics.areEqual(this.isRead, chatUser.isRead) && Intrinsics.areEqual(this.jobActivityReport, chatUser.jobActivityReport) && Intrinsics.areEqual(this.jobId, chatUser.jobId) && Intrinsics.areEqual(this.lastMessage, chatUser.lastMessage) && Intrinsics.areEqual(this.lastMessageDate, chatUser.lastMessageDate) && Intrinsics.areEqual(this.messageDateDaysDescr, chatUser.messageDateDaysDescr) && Intrinsics.areEqual(this.messageDateTimeDescr, chatUser.messageDateTimeDescr) && Intrinsics.areEqual(this.messageId, chatUser.messageId) && Intrinsics.areEqual(this.name, chatUser.name) && Intrinsics.areEqual(this.profileImageUrl, chatUser.profileImageUrl) && Intrinsics.areEqual(this.studentToTutorReport, chatUser.studentToTutorReport)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the fields in declaration order as (result + fieldHash) * 31, adding the last one
      // without the final multiply, with null counted as 0. A default ChatUser, all empty strings,
      // hashes to 0. Int overflow wraps silently, which does no harm to a hash.
      String accountKey = this.accountKey;
      int result = (accountKey != null ? accountKey.hashCode() : 0) * 31;
      String isMftBadge = this.isMftBadge;
      result = (result + (isMftBadge != null ? isMftBadge.hashCode() : 0)) * 31;
      String isRead = this.isRead;
      result = (result + (isRead != null ? isRead.hashCode() : 0)) * 31;
      String jobActivityReport = this.jobActivityReport;
      result = (result + (jobActivityReport != null ? jobActivityReport.hashCode() : 0)) * 31;
      String jobId = this.jobId;
      result = (result + (jobId != null ? jobId.hashCode() : 0)) * 31;
      String lastMessage = this.lastMessage;
      result = (result + (lastMessage != null ? lastMessage.hashCode() : 0)) * 31;
      String lastMessageDate = this.lastMessageDate;
      result = (result + (lastMessageDate != null ? lastMessageDate.hashCode() : 0)) * 31;
      String messageDateDaysDescr = this.messageDateDaysDescr;
      result = (result + (messageDateDaysDescr != null ? messageDateDaysDescr.hashCode() : 0)) * 31;
      String messageDateTimeDescr = this.messageDateTimeDescr;
      result = (result + (messageDateTimeDescr != null ? messageDateTimeDescr.hashCode() : 0)) * 31;
      String messageId = this.messageId;
      result = (result + (messageId != null ? messageId.hashCode() : 0)) * 31;
      String name = this.name;
      result = (result + (name != null ? name.hashCode() : 0)) * 31;
      String profileImageUrl = this.profileImageUrl;
      result = (result + (profileImageUrl != null ? profileImageUrl.hashCode() : 0)) * 31;
      String studentToTutorReport = this.studentToTutorReport;
      return result + (studentToTutorReport != null ? studentToTutorReport.hashCode() : 0);
    }

    @Override
    public String toString() {
      // Labelled User rather than ChatUser, with fields in declaration order.
      StringBuilder builder = ViewTextHelper.newBuilder("User(accountKey=");
      builder.append(this.accountKey);
      builder.append(", isMftBadge=");
      builder.append(this.isMftBadge);
      builder.append(", isRead=");
      builder.append(this.isRead);
      builder.append(", jobActivityReport=");
      builder.append(this.jobActivityReport);
      builder.append(", jobId=");
      builder.append(this.jobId);
      builder.append(", lastMessage=");
      builder.append(this.lastMessage);
      builder.append(", lastMessageDate=");
      builder.append(this.lastMessageDate);
      builder.append(", messageDateDaysDescr=");
      builder.append(this.messageDateDaysDescr);
      builder.append(", messageDateTimeDescr=");
      builder.append(this.messageDateTimeDescr);
      builder.append(", messageId=");
      builder.append(this.messageId);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", profileImageUrl=");
      builder.append(this.profileImageUrl);
      builder.append(", studentToTutorReport=");
      return ViewTextHelper.appendAndBuild(builder, this.studentToTutorReport, ")");
    }
  }

  /**
   * Both lists compare through List.equals, so two conversations are equal only when they hold
   * equal records in the same order.
   */
  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ChatConversation) {
        ChatConversation chatConversation = (ChatConversation) obj;
        if (Intrinsics.areEqual(this.error, chatConversation.error) && Intrinsics.areEqual(this.jobsList, chatConversation.jobsList) && Intrinsics.areEqual(this.page, chatConversation.page) && Intrinsics.areEqual(this.perPage, chatConversation.perPage) && Intrinsics.areEqual(this.totalData, chatConversation.totalData) && Intrinsics.areEqual(this.userList, chatConversation.userList)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fold as the nested classes. For the default: error gives 0, and the empty
    // jobsList adds 1, since an empty list hashes to 1, giving 31. Three empty strings then take
    // it to 923521, and the empty userList adds 1 for 923522.
    String error = this.error;
    int result = (error != null ? error.hashCode() : 0) * 31;
    List<JobEntry> jobsList = this.jobsList;
    result = (result + (jobsList != null ? jobsList.hashCode() : 0)) * 31;
    String page = this.page;
    result = (result + (page != null ? page.hashCode() : 0)) * 31;
    String perPage = this.perPage;
    result = (result + (perPage != null ? perPage.hashCode() : 0)) * 31;
    String totalData = this.totalData;
    result = (result + (totalData != null ? totalData.hashCode() : 0)) * 31;
    List<ChatUser> userList = this.userList;
    return result + (userList != null ? userList.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Appending a list calls its toString, which renders each record through the toString methods
    // above.
    StringBuilder builder = ViewTextHelper.newBuilder("ChatConversation(error=");
    builder.append(this.error);
    builder.append(", jobsList=");
    builder.append(this.jobsList);
    builder.append(", page=");
    builder.append(this.page);
    builder.append(", perPage=");
    builder.append(this.perPage);
    builder.append(", totalData=");
    builder.append(this.totalData);
    builder.append(", userList=");
    builder.append(this.userList);
    builder.append(")");
    return builder.toString();
  }
}
