/*
 * Holds one page of chat messages decoded from JSON by Gson: each @SerializedName key maps to a
 * field, and the nested Message type holds one entry of the messages array. Both classes set their
 * field defaults in a no-argument constructor, so a key missing from the JSON leaves an empty
 * string or an empty list. equals, hashCode and toString walk the same fields in the same order.
 * The outer versions reach each Message through the list's own equals, hashCode and toString.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Instances are only filled in by deserialization, because the single constructor takes no
 * arguments and the fields are final.
 */
public final class ChatMessages {

    /**
     * Kept as raw text; this class does not interpret it.
     */
    @SerializedName("error")
    public final String error;

    @SerializedName("job_activity_report")
    public final String jobActivityReport;

    @SerializedName("job_budget")
    public final String jobBudget;

    @SerializedName("job_id")
    public final String jobId;

    @SerializedName("job_subjects_descr")
    public final String jobSubjectsDescr;

    /**
     * Each element is decoded as a Message. An explicit JSON null for this key replaces the empty
     * default with null, and the null checks in hashCode allow for that.
     */
    @SerializedName("messages")
    public final java.util.List<Message> messages;

    /**
     * Paging values arrive and stay as strings, because Gson reads a JSON number into a String
     * field as its text. Callers must parse them before doing any arithmetic.
     */
    @SerializedName("page")
    public final String page;

    @SerializedName("per_page")
    public final String perPage;

    @SerializedName("student_to_tutor_report")
    public final String studentToTutorReport;

    @SerializedName("total_data")
    public final String totalData;

    /**
     * Gson calls this constructor when it builds the object and then writes decoded values over
     * these defaults by reflection, so only keys absent from the payload keep them.
     */
    public ChatMessages() {
        // Kotlin's shared immutable empty list, so a response with no messages key yields an empty
        // list rather than null; elements cannot be added to it.
        EmptyList messages = EmptyList.INSTANCE;

        // One empty string serves as the default for every String field.
        String str2 = "";
        this.error = str2;
        this.jobActivityReport = str2;
        this.jobBudget = str2;
        this.jobId = str2;
        this.jobSubjectsDescr = str2;
        this.messages = messages;
        this.page = str2;
        this.perPage = str2;
        this.studentToTutorReport = str2;
        this.totalData = str2;
    }

    @Override
    public boolean equals(Object o) {
        // Identity is tested first, so comparing an object with itself skips the field walk.
        if (this != o) {
            if (o instanceof ChatMessages) {
                ChatMessages chatMessages = (ChatMessages) o;
                // Fields are compared with Kotlin's null-safe Intrinsics.areEqual, stopping at the
                // first mismatch. The messages lists are equal only when they hold equal Message
                // objects in the same order, as decided by Message.equals.
                if (Intrinsics.areEqual(this.error, chatMessages.error) && Intrinsics.areEqual(this.jobActivityReport, chatMessages.jobActivityReport) && Intrinsics.areEqual(this.jobBudget, chatMessages.jobBudget) && Intrinsics.areEqual(this.jobId, chatMessages.jobId) && Intrinsics.areEqual(this.jobSubjectsDescr, chatMessages.jobSubjectsDescr) && Intrinsics.areEqual(this.messages, chatMessages.messages) && Intrinsics.areEqual(this.page, chatMessages.page) && Intrinsics.areEqual(this.perPage, chatMessages.perPage) && Intrinsics.areEqual(this.studentToTutorReport, chatMessages.studentToTutorReport) && Intrinsics.areEqual(this.totalData, chatMessages.totalData)) {
                    return true;
                }
            }
            // Reached for null, for any object that is not a ChatMessages, or after a field
            // mismatch.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // i holds the last field's hash and stays 0 when that field is null.
        int i = 0;
        String str = this.error;
        // Uses 31-based accumulation: each field's hash (0 for null) is added and the running
        // total is multiplied by 31, so field order matters. Int overflow simply wraps around.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.jobActivityReport;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.jobBudget;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.jobId;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.jobSubjectsDescr;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        List list = this.messages;
        hashCode = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        str2 = this.page;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.perPage;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.studentToTutorReport;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.totalData;
        // The last field is added without a final multiply, so across ten fields the first one
        // ends up weighted by 31 to the ninth power.
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Builds a ChatMessages(name=value, ...) string in declaration order, and null fields
        // print as null.
        StringBuilder builder = new StringBuilder("ChatMessages(error=");
        builder.append(this.error);
        builder.append(", jobActivityReport=");
        builder.append(this.jobActivityReport);
        builder.append(", jobBudget=");
        builder.append(this.jobBudget);
        builder.append(", jobId=");
        builder.append(this.jobId);
        builder.append(", jobSubjectsDescr=");
        builder.append(this.jobSubjectsDescr);
        builder.append(", messages=");
        // Appends the list's own text, which renders each element with Message.toString.
        builder.append(this.messages);
        builder.append(", page=");
        builder.append(this.page);
        builder.append(", perPage=");
        builder.append(this.perPage);
        builder.append(", studentToTutorReport=");
        builder.append(this.studentToTutorReport);
        builder.append(", totalData=");
        builder.append(this.totalData);
        builder.append(")");
        return builder.toString();
    }

    /**
     * One chat entry. It repeats the job keys of the outer object alongside the message text,
     * dates and the two parties.
     */
    public static final class Message {
        @SerializedName("job_activity_report")
        public final String jobActivityReport;
        @SerializedName("job_budget")
        public final String jobBudget;
        @SerializedName("job_id")
        public final String jobId;
        @SerializedName("job_subjects_descr")
        public final String jobSubjectsDescr;
        @SerializedName("message")
        public final String message;
        @SerializedName("message_date")
        public final String messageDate;
        @SerializedName("message_date_days_descr")
        public final String messageDateDaysDescr;
        @SerializedName("message_date_time_descr")
        public final String messageDateTimeDescr;
        @SerializedName("message_id")
        public final String messageId;
        @SerializedName("receiver_account_key")
        public final String receiverAccountKey;
        @SerializedName("receiver_image")
        public final String receiverImage;
        @SerializedName("receiver_name")
        public final String receiverName;
        /**
         * Sender and receiver are each described by an account key, an image and a name, all held
         * as plain strings.
         */
        @SerializedName("sender_account_key")
        public final String senderAccountKey;
        @SerializedName("sender_image")
        public final String senderImage;
        @SerializedName("sender_name")
        public final String senderName;
        @SerializedName("student_to_tutor_report")
        public final String studentToTutorReport;

        /**
         * Uses the same default scheme as the outer constructor: every field starts as an empty
         * string until Gson overwrites it.
         */
        public Message() {
            String str = "";
            this.jobActivityReport = str;
            this.jobBudget = str;
            this.jobId = str;
            this.jobSubjectsDescr = str;
            this.message = str;
            this.messageDate = str;
            this.messageDateDaysDescr = str;
            this.messageDateTimeDescr = str;
            this.messageId = str;
            this.receiverAccountKey = str;
            this.receiverImage = str;
            this.receiverName = str;
            this.senderAccountKey = str;
            this.senderImage = str;
            this.senderName = str;
            this.studentToTutorReport = str;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Message) {
                    Message message = (Message) o;
                    // All sixteen fields must match. ChatMessages.equals relies on this when it
                    // compares message lists.
                    if (Intrinsics.areEqual(this.jobActivityReport, message.jobActivityReport) && Intrinsics.areEqual(this.jobBudget, message.jobBudget) && Intrinsics.areEqual(this.jobId, message.jobId) && Intrinsics.areEqual(this.jobSubjectsDescr, message.jobSubjectsDescr) && Intrinsics.areEqual(this.message, message.message) && Intrinsics.areEqual(this.messageDate, message.messageDate) && Intrinsics.areEqual(this.messageDateDaysDescr, message.messageDateDaysDescr) && Intrinsics.areEqual(this.messageDateTimeDescr, message.messageDateTimeDescr) && Intrinsics.areEqual(this.messageId, message.messageId) && Intrinsics.areEqual(this.receiverAccountKey, message.receiverAccountKey) && Intrinsics.areEqual(this.receiverImage, message.receiverImage) && Intrinsics.areEqual(this.receiverName, message.receiverName) && Intrinsics.areEqual(this.senderAccountKey, message.senderAccountKey) && Intrinsics.areEqual(this.senderImage, message.senderImage) && Intrinsics.areEqual(this.senderName, message.senderName) && Intrinsics.areEqual(this.studentToTutorReport, message.studentToTutorReport)) {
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
            String str = this.jobActivityReport;
            // Uses the same 31-based scheme over the sixteen fields in declaration order. In a
            // default Message every field is "", whose hash is 0, so its hashCode is 0.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.jobBudget;
            hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            str2 = this.jobId;
            hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            str2 = this.jobSubjectsDescr;
            hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            str2 = this.message;
            hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            str2 = this.messageDate;
            hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            str2 = this.messageDateDaysDescr;
            hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            str2 = this.messageDateTimeDescr;
            hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            str2 = this.messageId;
            hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            str2 = this.receiverAccountKey;
            hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            str2 = this.receiverImage;
            hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            str2 = this.receiverName;
            hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            str2 = this.senderAccountKey;
            hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            str2 = this.senderImage;
            hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            str2 = this.senderName;
            hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            str2 = this.studentToTutorReport;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            // Labels follow the Java field names, not the JSON keys.
            StringBuilder builder = new StringBuilder("Message(jobActivityReport=");
            builder.append(this.jobActivityReport);
            builder.append(", jobBudget=");
            builder.append(this.jobBudget);
            builder.append(", jobId=");
            builder.append(this.jobId);
            builder.append(", jobSubjectsDescr=");
            builder.append(this.jobSubjectsDescr);
            builder.append(", message=");
            builder.append(this.message);
            builder.append(", messageDate=");
            builder.append(this.messageDate);
            builder.append(", messageDateDaysDescr=");
            builder.append(this.messageDateDaysDescr);
            builder.append(", messageDateTimeDescr=");
            builder.append(this.messageDateTimeDescr);
            builder.append(", messageId=");
            builder.append(this.messageId);
            builder.append(", receiverAccountKey=");
            builder.append(this.receiverAccountKey);
            builder.append(", receiverImage=");
            builder.append(this.receiverImage);
            builder.append(", receiverName=");
            builder.append(this.receiverName);
            builder.append(", senderAccountKey=");
            builder.append(this.senderAccountKey);
            builder.append(", senderImage=");
            builder.append(this.senderImage);
            builder.append(", senderName=");
            builder.append(this.senderName);
            builder.append(", studentToTutorReport=");
            builder.append(this.studentToTutorReport);
            builder.append(")");
            return builder.toString();
        }
    }
}
