/*
 * Models the tutor dashboard response: an error string and a data object holding a notification
 * counter with read, total and unread strings. Gson maps the snake_case keys onto the fields. The
 * no-arg constructors build a full default tree of empty strings, so a fresh object already has
 * data and a counter. Each level compares, hashes and prints its own fields.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TutorDashboard {
    @SerializedName("data")
    public final DashboardData data;
    @SerializedName("error")
    public final String error;

    public TutorDashboard() {
        // Mask 1 selects the default counter, so data starts as a DashboardData whose counter
        // holds three empty strings.
        this.data = new DashboardData(null, 1);
        this.error = "";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TutorDashboard) {
                TutorDashboard tutorDashboard = (TutorDashboard) obj;
                if (Intrinsics.areEqual(this.data, tutorDashboard.data) && Intrinsics.areEqual(this.error, tutorDashboard.error)) {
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
        // With two fields the fold is data*31 + error; a data hash of 0 with error = "a" gives 97.
        DashboardData dashboardData = this.data;
        int i = 0;
        int hashCode = (dashboardData != null ? dashboardData.hashCode() : 0) * 31;
        String str = this.error;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "TutorDashboard(data=" + this.data + ", error=" + this.error + ')';
    }

    public static final class DashboardData {
        @SerializedName("notification_counter")
        public final NotificationCounter notificationCounter;

        // Only the defaults mask is read; the passed counter is not used.
        public DashboardData(NotificationCounter notificationCounter, int defaults) {
            // Bit 0 chooses the default counter; with that bit clear the counter is null and the
            // check below throws, so both constructor calls in this file pass 1.
            NotificationCounter counter = (defaults & 1) != 0 ? new NotificationCounter(null, null, null, 7) : null;
            Intrinsics.checkParameterIsNotNull(counter, "notificationCounter");
            this.notificationCounter = counter;
        }

        public DashboardData() {
            this(null, 1);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Equality depends only on the counter, and hashCode likewise returns the
                // counter's hash alone.
                if ((obj instanceof DashboardData) && Intrinsics.areEqual(this.notificationCounter, ((DashboardData) obj).notificationCounter)) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationCounter notificationCounter2 = this.notificationCounter;
            return notificationCounter2 != null ? notificationCounter2.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Data(notificationCounter=" + this.notificationCounter + ")";
        }

        public static final class NotificationCounter {
            @SerializedName("read")
            public final String read;
            @SerializedName("total")
            public final String total;
            @SerializedName("unread")
            public final String unread;

            // Only the defaults mask is read; the passed values are not used.
            public NotificationCounter(String read, String total, String unread, int defaults) {
                // Each mask bit picks one field: 1 for read, 2 for total, 4 for unread, and 7 sets
                // all three to "". A clear bit leaves that value null and its check throws; mask
                // 3, for example, fails on unread.
                String readValue = (defaults & 1) != 0 ? "" : null;
                String totalValue = (defaults & 2) != 0 ? "" : null;
                String unreadValue = (defaults & 4) != 0 ? "" : null;
                Intrinsics.checkParameterIsNotNull(readValue, "read");
                Intrinsics.checkParameterIsNotNull(totalValue, "total");
                Intrinsics.checkParameterIsNotNull(unreadValue, "unread");
                this.read = readValue;
                this.total = totalValue;
                this.unread = unreadValue;
            }

            public NotificationCounter() {
                this(null, null, null, 7);
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof NotificationCounter) {
                        NotificationCounter notificationCounter = (NotificationCounter) obj;
                        if (Intrinsics.areEqual(this.read, notificationCounter.read) && Intrinsics.areEqual(this.total, notificationCounter.total) && Intrinsics.areEqual(this.unread, notificationCounter.unread)) {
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
                // The default counter hashes to 0 because "" hashes to 0; read = "a" alone gives
                // 97*31*31 = 93217.
                int result = (this.read != null ? this.read.hashCode() : 0) * 31;
                result = (result + (this.total != null ? this.total.hashCode() : 0)) * 31;
                return result + (this.unread != null ? this.unread.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "NotificationCounter(read=" + this.read + ", total=" + this.total + ", unread=" + this.unread + ')';
            }
        }
    }
}
