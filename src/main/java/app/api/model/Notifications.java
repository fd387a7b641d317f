/*
 * Holds one page of notification records parsed from JSON by Gson, whose @SerializedName keys map
 * each snake_case JSON name to a field. The outer object carries the list plus page counters and a
 * success flag, all kept as strings, and each NotificationData carries one push message's text,
 * image links, and sent and read state. Both no-arg constructors set empty strings and an empty
 * list, so when Gson builds the object through them, a key missing from the JSON keeps that
 * default rather than null. equals, hashCode and toString cover every field and reach into the
 * list elements.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Notifications {

    /**
     * Entries keep the order of the JSON array, and equals and hashCode depend on that order
     * because List equality is positional.
     */
    @SerializedName("data")
    public final List<NotificationData> data;

    /**
     * page, perPage, success and totalNotifications stay as raw strings, so any number or flag
     * check must parse them where they are used.
     */
    @SerializedName("page")
    public final String page;

    @SerializedName("per_page")
    public final String perPage;

    @SerializedName("success")
    public final String success;

    @SerializedName("total_notifications")
    public final String totalNotifications;

    /**
     * Defaults for a response whose keys are absent: data starts as the unmodifiable list from
     * Collections.emptyList, so calling add on a default list throws
     * UnsupportedOperationException.
     */
    public Notifications() {
        List<NotificationData> emptyList = Collections.emptyList();
        String str = "";
        this.data = emptyList;
        this.page = str;
        this.perPage = str;
        this.success = str;
        this.totalNotifications = str;
    }

    /**
     * One notification entry, in which every field, dates and status flags included, is a plain
     * string as sent.
     */
    public static final class NotificationData {

        @SerializedName("device_type")
        public final String deviceType;

        @SerializedName("message_type")
        public final String messageType;

        @SerializedName("notification_id")
        public final String notificationId;

        @SerializedName("push_icon_url")
        public final String pushIconUrl;

        @SerializedName("push_img_url")
        public final String pushImgUrl;

        @SerializedName("push_text")
        public final String pushText;

        /**
         * The JSON key keeps the push_ prefix that the field name drops, and toString prints this
         * field under the label redirectURL.
         */
        @SerializedName("push_redirect_url")
        public final String redirectUrl;

        @SerializedName("push_title")
        public final String pushTitle;

        @SerializedName("read_date")
        public final String readDate;

        @SerializedName("read_status")
        public final String readStatus;

        @SerializedName("sent_date")
        public final String sentDate;

        @SerializedName("sent_status")
        public final String sentStatus;

        /**
         * Uses the same empty-string defaults as the outer constructor, so two entries built with
         * no JSON values compare equal and hash alike.
         */
        public NotificationData() {
            String str = "";
            this.deviceType = str;
            this.messageType = str;
            this.notificationId = str;
            this.pushIconUrl = str;
            this.pushImgUrl = str;
            this.pushText = str;
            this.redirectUrl = str;
            this.pushTitle = str;
            this.readDate = str;
            this.readStatus = str;
            this.sentDate = str;
            this.sentStatus = str;
        }

        /**
         * Compares all twelve fields with Objects.equals, so two nulls match but null and an empty
         * string do not, and the same reference returns true at once.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof NotificationData) {
                    NotificationData notificationData = (NotificationData) obj;
                    if (Objects.equals(this.deviceType, notificationData.deviceType) && Objects.equals(this.messageType, notificationData.messageType) && Objects.equals(this.notificationId, notificationData.notificationId) && Objects.equals(this.pushIconUrl, notificationData.pushIconUrl) && Objects.equals(this.pushImgUrl, notificationData.pushImgUrl) && Objects.equals(this.pushText, notificationData.pushText) && Objects.equals(this.redirectUrl, notificationData.redirectUrl) && Objects.equals(this.pushTitle, notificationData.pushTitle) && Objects.equals(this.readDate, notificationData.readDate) && Objects.equals(this.readStatus, notificationData.readStatus) && Objects.equals(this.sentDate, notificationData.sentDate) && Objects.equals(this.sentStatus, notificationData.sentStatus)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Folds the twelve fields in declaration order as h = (h + fieldHash) * 31 for the first
         * eleven, then adds the last unmultiplied, with null counting as 0 and int overflow
         * wrapping; since "".hashCode() is 0, a default-built entry hashes to 0.
         */
        public int hashCode() {
            String str = this.deviceType;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.messageType;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.notificationId;
            int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.pushIconUrl;
            int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
            String str5 = this.pushImgUrl;
            int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
            String str6 = this.pushText;
            int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
            String str7 = this.redirectUrl;
            int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
            String str8 = this.pushTitle;
            int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
            String str9 = this.readDate;
            int hashCode9 = (hashCode8 + (str9 != null ? str9.hashCode() : 0)) * 31;
            String str10 = this.readStatus;
            int hashCode10 = (hashCode9 + (str10 != null ? str10.hashCode() : 0)) * 31;
            String str11 = this.sentDate;
            int hashCode11 = (hashCode10 + (str11 != null ? str11.hashCode() : 0)) * 31;
            String str12 = this.sentStatus;
            if (str12 != null) {
                i = str12.hashCode();
            }
            return hashCode11 + i;
        }

        /**
         * Output starts with Data( and labels redirectUrl as redirectURL, so search logs for those
         * strings rather than the class or field name.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Data(deviceType=");
            sb.append(this.deviceType);
            sb.append(", messageType=");
            sb.append(this.messageType);
            sb.append(", notificationId=");
            sb.append(this.notificationId);
            sb.append(", pushIconUrl=");
            sb.append(this.pushIconUrl);
            sb.append(", pushImgUrl=");
            sb.append(this.pushImgUrl);
            sb.append(", pushText=");
            sb.append(this.pushText);
            sb.append(", redirectURL=");
            sb.append(this.redirectUrl);
            sb.append(", pushTitle=");
            sb.append(this.pushTitle);
            sb.append(", readDate=");
            sb.append(this.readDate);
            sb.append(", readStatus=");
            sb.append(this.readStatus);
            sb.append(", sentDate=");
            sb.append(this.sentDate);
            sb.append(", sentStatus=");
            sb.append(this.sentStatus);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Equal only when all five fields match, with the data lists compared element by element in
     * order through NotificationData.equals.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Notifications) {
                Notifications notifications = (Notifications) obj;
                if (Objects.equals(this.data, notifications.data) && Objects.equals(this.page, notifications.page) && Objects.equals(this.perPage, notifications.perPage) && Objects.equals(this.success, notifications.success) && Objects.equals(this.totalNotifications, notifications.totalNotifications)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Same 31-multiplier fold over five fields. For the defaults, the empty list hashes to 1,
     * giving 31; each empty string then adds 0 before the next multiply by 31, ending at 31^4 =
     * 923521.
     */
    public int hashCode() {
        List<NotificationData> list = this.data;
        int i = 0;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        String str = this.page;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.perPage;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.success;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.totalNotifications;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode4 + i;
    }

    /**
     * Prints data through the list's own toString, which calls NotificationData.toString on each
     * element.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Notifications(data=");
        sb.append(this.data);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", perPage=");
        sb.append(this.perPage);
        sb.append(", success=");
        sb.append(this.success);
        sb.append(", totalNotifications=");
        sb.append(this.totalNotifications);
        sb.append(")");
        return sb.toString();
    }
}
