/*
 * Holds one page of job listings that Gson reads from JSON, with each @SerializedName key mapping
 * a snake_case response key onto a camelCase field. The outer object carries the paging values and
 * an error string, and its list holds Job entries, each one posting stored as plain strings. Both
 * classes compare, hash and print every field in declaration order, so two pages are equal only
 * when their paging fields match and their lists hold equal Job entries in the same order.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class Jobs {
    @SerializedName("error")
    public final String error;
    @SerializedName("job_list")
    public final List<Job> jobList;
    @SerializedName("page")
    public final String page;
    @SerializedName("per_page")
    public final String perPage;
    @SerializedName("total_data")
    public final String totalData;

    /**
     * Gson builds the object through this no-arg constructor and then writes only the fields
     * present in the JSON, so a key missing from the response keeps its default here.
     */
    public Jobs() {
        this.error = "";
        // EmptyList.INSTANCE is a shared read-only singleton, so code that needs to add jobs must
        // build its own list.
        this.jobList = EmptyList.INSTANCE;
        this.page = "";
        this.perPage = "";
        this.totalData = "";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Jobs) {
                Jobs jobs = (Jobs) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // first value; the && chain stops at the first field that differs.
                if (Intrinsics.areEqual(this.error, jobs.error) && Intrinsics.areEqual(this.jobList, jobs.jobList) && Intrinsics.areEqual(this.page, jobs.page) && Intrinsics.areEqual(this.perPage, jobs.perPage) && Intrinsics.areEqual(this.totalData, jobs.totalData)) {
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
        // Fields fold in the same order as equals: h = (((error*31 + jobList)*31 + page)*31 +
        // perPage)*31 + totalData, with null counting as 0, so equal objects get equal hashes and
        // overflow simply wraps.
        int result = (this.error != null ? this.error.hashCode() : 0) * 31;
        result = (result + (this.jobList != null ? this.jobList.hashCode() : 0)) * 31;
        result = (result + (this.page != null ? this.page.hashCode() : 0)) * 31;
        result = (result + (this.perPage != null ? this.perPage.hashCode() : 0)) * 31;
        return result + (this.totalData != null ? this.totalData.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Jobs(error=" + this.error + ", jobList=" + this.jobList + ", page=" + this.page + ", perPage=" + this.perPage + ", totalData=" + this.totalData + ')';
    }

    /**
     * isApplied and jobPostDate are raw strings like every other field, so nothing is converted at
     * parse time.
     */
    public static final class Job {
        @SerializedName("account_type")
        public final String accountType;
        @SerializedName("boards")
        public final String boards;
        @SerializedName("classes")
        public final String classes;
        @SerializedName("imageurl")
        public final String imageUrl;
        @SerializedName("is_applied")
        public final String isApplied;
        @SerializedName("job_id")
        public final String jobId;
        @SerializedName("job_post_date")
        public final String jobPostDate;
        @SerializedName("pref_class_location")
        public final String prefClassLocation;
        @SerializedName("requirement_desc")
        public final String requirementDesc;
        @SerializedName("student_key")
        public final String studentKey;
        @SerializedName("student_short_name")
        public final String studentShortName;
        @SerializedName("subjects")
        public final String subjects;

        /**
         * All twelve fields start as "", which a Job keeps for any key absent from its JSON
         * object.
         */
        public Job() {
            this.accountType = "";
            this.boards = "";
            this.classes = "";
            this.imageUrl = "";
            this.isApplied = "";
            this.jobId = "";
            this.jobPostDate = "";
            this.prefClassLocation = "";
            this.requirementDesc = "";
            this.studentKey = "";
            this.studentShortName = "";
            this.subjects = "";
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Job) {
                    Job job = (Job) obj;
                    // All twelve fields must match; two entries with the same jobId but a
                    // different isApplied value are unequal.
                    if (Intrinsics.areEqual(this.accountType, job.accountType) && Intrinsics.areEqual(this.boards, job.boards) && Intrinsics.areEqual(this.classes, job.classes) && Intrinsics.areEqual(this.imageUrl, job.imageUrl) && Intrinsics.areEqual(this.isApplied, job.isApplied) && Intrinsics.areEqual(this.jobId, job.jobId) && Intrinsics.areEqual(this.jobPostDate, job.jobPostDate) && Intrinsics.areEqual(this.prefClassLocation, job.prefClassLocation) && Intrinsics.areEqual(this.requirementDesc, job.requirementDesc) && Intrinsics.areEqual(this.studentKey, job.studentKey) && Intrinsics.areEqual(this.studentShortName, job.studentShortName) && Intrinsics.areEqual(this.subjects, job.subjects)) {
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
            // Same 31-multiplier fold over the twelve fields; a Job whose only non-empty field is
            // subjects = "a" hashes to 97, since every earlier term is 0 and the last field is
            // added without a multiply.
            int result = (this.accountType != null ? this.accountType.hashCode() : 0) * 31;
            result = (result + (this.boards != null ? this.boards.hashCode() : 0)) * 31;
            result = (result + (this.classes != null ? this.classes.hashCode() : 0)) * 31;
            result = (result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31;
            result = (result + (this.isApplied != null ? this.isApplied.hashCode() : 0)) * 31;
            result = (result + (this.jobId != null ? this.jobId.hashCode() : 0)) * 31;
            result = (result + (this.jobPostDate != null ? this.jobPostDate.hashCode() : 0)) * 31;
            result = (result + (this.prefClassLocation != null ? this.prefClassLocation.hashCode() : 0)) * 31;
            result = (result + (this.requirementDesc != null ? this.requirementDesc.hashCode() : 0)) * 31;
            result = (result + (this.studentKey != null ? this.studentKey.hashCode() : 0)) * 31;
            result = (result + (this.studentShortName != null ? this.studentShortName.hashCode() : 0)) * 31;
            return result + (this.subjects != null ? this.subjects.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Job(accountType=" + this.accountType + ", boards=" + this.boards + ", classes=" + this.classes + ", imageurl=" + this.imageUrl + ", isApplied=" + this.isApplied + ", jobId=" + this.jobId + ", jobPostDate=" + this.jobPostDate + ", prefClassLocation=" + this.prefClassLocation + ", requirementDesc=" + this.requirementDesc + ", studentKey=" + this.studentKey + ", studentShortName=" + this.studentShortName + ", subjects=" + this.subjects + ')';
        }
    }
}
