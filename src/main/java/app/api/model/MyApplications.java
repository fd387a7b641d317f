/*
 * Holds one page of a paged list of applications decoded by Gson. The outer object carries paging
 * values and a success value as text, and its data list holds one Data per entry with job,
 * student, location and preference fields. Each @SerializedName ties a field to its JSON key, so
 * renaming a Java field is harmless but changing the string breaks decoding. The no-argument
 * constructors fill each field with an empty string or empty list, which Gson leaves in place for
 * keys the JSON omits. equals, hashCode and toString compare, hash and print by field value in
 * declaration order.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model for applications
 */
public final class MyApplications {
    /**
     * Read from the JSON key data. It starts as the shared Kotlin empty list, so a response
     * without that key yields a list with no entries rather than null, while an explicit JSON null
     * still sets it to null.
     */
    @SerializedName("data")
    public final List<Data> data;

    /**
     * page, per_page and total_job_postings are held as text, so callers must parse them before
     * any paging arithmetic; an empty string may mean the key was absent.
     */
    @SerializedName("page")
    public final String page;

    @SerializedName("per_page")
    public final String perPage;

    /**
     * Kept as text rather than a boolean, so any check against it is a string comparison.
     */
    @SerializedName("success")
    public final String success;

    @SerializedName("total_job_postings")
    public final String totalJobPostings;

    /**
     * Gson runs this constructor before writing decoded values, so these defaults survive only for
     * keys missing from the JSON; for example, decoding {"page":"2"} leaves data empty and
     * perPage, success and totalJobPostings as empty strings.
     */
    public MyApplications() {
        // EmptyList is a read-only singleton from the Kotlin runtime, so adding to this default
        // fails; when the key is present Gson replaces it with a list of its own, and callers that
        // need to modify data should copy it first.
        this.data = kotlin.collections.EmptyList.INSTANCE;
        this.page = "";
        this.perPage = "";
        this.success = "";
        this.totalJobPostings = "";
    }

    /**
     * Model for data inside application
     */
    public static final class Data {
        /**
         * Every Data field is text keyed by its JSON name; dates, day counts, ids and message
         * counts are not parsed here, so callers convert them where they need numbers or dates.
         */
        @SerializedName("account_id")
        public final String accountId;

        @SerializedName("account_key")
        public final String accountKey;

        @SerializedName("account_type")
        public final String accountType;

        @SerializedName("board")
        public final String board;

        @SerializedName("budget")
        public final String budget;

        @SerializedName("city")
        public final String city;

        @SerializedName("city_name")
        public final String cityName;

        /**
         * class is a Java keyword, so the JSON key class is mapped onto classX; the annotation,
         * not the field name, decides which key is read.
         */
        @SerializedName("class")
        public final String classX;

        @SerializedName("job_activity_status")
        public final String jobActivityStatus;

        @SerializedName("job_apply_date")
        public final String jobApplyDate;

        @SerializedName("job_apply_date_descr")
        public final String jobApplyDateDescr;

        @SerializedName("job_id")
        public final String jobId;

        @SerializedName("job_post_date")
        public final String jobPostDate;

        @SerializedName("job_post_date_descr")
        public final String jobPostDateDescr;

        @SerializedName("job_post_days")
        public final String jobPostDays;

        @SerializedName("job_status")
        public final String jobStatus;

        @SerializedName("others")
        public final String others;

        @SerializedName("pref_boards_descr")
        public final String prefBoardsDescr;

        @SerializedName("pref_class_location")
        public final String prefClassLocation;

        @SerializedName("pref_classes_descr")
        public final String prefClassesDescr;

        @SerializedName("pref_hours")
        public final String prefHours;

        @SerializedName("pref_subjects_descr")
        public final String prefSubjectsDescr;

        @SerializedName("pref_tutor_age")
        public final String prefTutorAge;

        @SerializedName("pref_tutor_gender")
        public final String prefTutorGender;

        @SerializedName("requirement_desc")
        public final String requirementDesc;

        @SerializedName("seo_url")
        public final String seoUrl;

        @SerializedName("state")
        public final String state;

        @SerializedName("state_name")
        public final String stateName;

        @SerializedName("student_location")
        public final String studentLocation;

        @SerializedName("student_short_name")
        public final String studentShortName;

        @SerializedName("subject")
        public final String subject;

        @SerializedName("total_tutor_active_messages")
        public final String totalTutorActiveMessages;

        @SerializedName("tutor_experience")
        public final String tutorExperience;

        @SerializedName("tutor_id")
        public final String tutorId;

        /**
         * All 34 fields start as empty strings so that an entry missing a key yields "" rather
         * than null; a key sent as JSON null still overwrites the default with null, which equals,
         * hashCode and toString all tolerate.
         */
        public Data() {
            this.accountId = "";
            this.accountKey = "";
            this.accountType = "";
            this.board = "";
            this.budget = "";
            this.city = "";
            this.cityName = "";
            this.classX = "";
            this.jobActivityStatus = "";
            this.jobApplyDate = "";
            this.jobApplyDateDescr = "";
            this.jobId = "";
            this.jobPostDate = "";
            this.jobPostDateDescr = "";
            this.jobPostDays = "";
            this.jobStatus = "";
            this.others = "";
            this.prefBoardsDescr = "";
            this.prefClassLocation = "";
            this.prefClassesDescr = "";
            this.prefHours = "";
            this.prefSubjectsDescr = "";
            this.prefTutorAge = "";
            this.prefTutorGender = "";
            this.requirementDesc = "";
            this.seoUrl = "";
            this.state = "";
            this.stateName = "";
            this.studentLocation = "";
            this.studentShortName = "";
            this.subject = "";
            this.totalTutorActiveMessages = "";
            this.tutorExperience = "";
            this.tutorId = "";
        }

        /**
         * Two Data objects are equal when all 34 fields match under Intrinsics.areEqual, which
         * treats two nulls as equal and otherwise calls equals on the left value; the chain stops
         * at the first mismatch.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Data is final, so instanceof accepts only Data itself, which keeps equals symmetric.
            if (other instanceof Data) {
                Data another = (Data) other;
                return Intrinsics.areEqual(this.accountId, another.accountId) && Intrinsics.areEqual(this.accountKey, another.accountKey) && Intrinsics.areEqual(this.accountType, another.accountType) && Intrinsics.areEqual(this.board, another.board) && Intrinsics.areEqual(this.budget, another.budget) && Intrinsics.areEqual(this.city, another.city) && Intrinsics.areEqual(this.cityName, another.cityName) && Intrinsics.areEqual(this.classX, another.classX) && Intrinsics.areEqual(this.jobActivityStatus, another.jobActivityStatus) && Intrinsics.areEqual(this.jobApplyDate, another.jobApplyDate) && Intrinsics.areEqual(this.jobApplyDateDescr, another.jobApplyDateDescr) && Intrinsics.areEqual(this.jobId, another.jobId) && Intrinsics.areEqual(this.jobPostDate, another.jobPostDate) && Intrinsics.areEqual(this.jobPostDateDescr, another.jobPostDateDescr) && Intrinsics.areEqual(this.jobPostDays, another.jobPostDays) && Intrinsics.areEqual(this.jobStatus, another.jobStatus) && Intrinsics.areEqual(this.others, another.others) && Intrinsics.areEqual(this.prefBoardsDescr, another.prefBoardsDescr) && Intrinsics.areEqual(this.prefClassLocation, another.prefClassLocation) && Intrinsics.areEqual(this.prefClassesDescr, another.prefClassesDescr) && Intrinsics.areEqual(this.prefHours, another.prefHours) && Intrinsics.areEqual(this.prefSubjectsDescr, another.prefSubjectsDescr) && Intrinsics.areEqual(this.prefTutorAge, another.prefTutorAge) && Intrinsics.areEqual(this.prefTutorGender, another.prefTutorGender) && Intrinsics.areEqual(this.requirementDesc, another.requirementDesc) && Intrinsics.areEqual(this.seoUrl, another.seoUrl) && Intrinsics.areEqual(this.state, another.state) && Intrinsics.areEqual(this.stateName, another.stateName) && Intrinsics.areEqual(this.studentLocation, another.studentLocation) && Intrinsics.areEqual(this.studentShortName, another.studentShortName) && Intrinsics.areEqual(this.subject, another.subject) && Intrinsics.areEqual(this.totalTutorActiveMessages, another.totalTutorActiveMessages) && Intrinsics.areEqual(this.tutorExperience, another.tutorExperience) && Intrinsics.areEqual(this.tutorId, another.tutorId);
            } else {
                return false;
            }
        }

        /**
         * Folds the 34 field hashes in declaration order as h = h * 31 + fieldHash, with null
         * counting as 0 and int overflow wrapping. A default Data hashes to 0 because each field
         * is "" whose hash is 0. It uses the same fields as equals so equal objects hash alike; a
         * field added to one method has to be added to the other.
         */
        @Override
        public int hashCode() {
            return ((((((((((((((((((((((((((((((((
                    (this.accountId != null ? this.accountId.hashCode() : 0) * 31
                    + (this.accountKey != null ? this.accountKey.hashCode() : 0)) * 31
                    + (this.accountType != null ? this.accountType.hashCode() : 0)) * 31
                    + (this.board != null ? this.board.hashCode() : 0)) * 31
                    + (this.budget != null ? this.budget.hashCode() : 0)) * 31
                    + (this.city != null ? this.city.hashCode() : 0)) * 31
                    + (this.cityName != null ? this.cityName.hashCode() : 0)) * 31
                    + (this.classX != null ? this.classX.hashCode() : 0)) * 31
                    + (this.jobActivityStatus != null ? this.jobActivityStatus.hashCode() : 0)) * 31
                    + (this.jobApplyDate != null ? this.jobApplyDate.hashCode() : 0)) * 31
                    + (this.jobApplyDateDescr != null ? this.jobApplyDateDescr.hashCode() : 0)) * 31
                    + (this.jobId != null ? this.jobId.hashCode() : 0)) * 31
                    + (this.jobPostDate != null ? this.jobPostDate.hashCode() : 0)) * 31
                    + (this.jobPostDateDescr != null ? this.jobPostDateDescr.hashCode() : 0)) * 31
                    + (this.jobPostDays != null ? this.jobPostDays.hashCode() : 0)) * 31
                    + (this.jobStatus != null ? this.jobStatus.hashCode() : 0)) * 31
                    + (this.others != null ? this.others.hashCode() : 0)) * 31
                    + (this.prefBoardsDescr != null ? this.prefBoardsDescr.hashCode() : 0)) * 31
                    + (this.prefClassLocation != null ? this.prefClassLocation.hashCode() : 0)) * 31
                    + (this.prefClassesDescr != null ? this.prefClassesDescr.hashCode() : 0)) * 31
                    + (this.prefHours != null ? this.prefHours.hashCode() : 0)) * 31
                    + (this.prefSubjectsDescr != null ? this.prefSubjectsDescr.hashCode() : 0)) * 31
                    + (this.prefTutorAge != null ? this.prefTutorAge.hashCode() : 0)) * 31
                    + (this.prefTutorGender != null ? this.prefTutorGender.hashCode() : 0)) * 31
                    + (this.requirementDesc != null ? this.requirementDesc.hashCode() : 0)) * 31
                    + (this.seoUrl != null ? this.seoUrl.hashCode() : 0)) * 31
                    + (this.state != null ? this.state.hashCode() : 0)) * 31
                    + (this.stateName != null ? this.stateName.hashCode() : 0)) * 31
                    + (this.studentLocation != null ? this.studentLocation.hashCode() : 0)) * 31
                    + (this.studentShortName != null ? this.studentShortName.hashCode() : 0)) * 31
                    + (this.subject != null ? this.subject.hashCode() : 0)) * 31
                    + (this.totalTutorActiveMessages != null ? this.totalTutorActiveMessages.hashCode() : 0)) * 31
                    + (this.tutorExperience != null ? this.tutorExperience.hashCode() : 0)) * 31
                    + (this.tutorId != null ? this.tutorId.hashCode() : 0);
        }

        /**
         * Prints fields in declaration order under their Java names, so the class key appears as
         * classX, and a null field prints as the text null.
         */
        @Override
        public String toString() {
            return ((new StringBuilder()).append("Data(accountId=").append(this.accountId).append(", accountKey=").append(this.accountKey).append(", accountType=").append(this.accountType).append(", board=").append(this.board).append(", budget=").append(this.budget).append(", city=").append(this.city).append(", cityName=").append(this.cityName).append(", classX=").append(this.classX).append(", jobActivityStatus=").append(this.jobActivityStatus).append(", jobApplyDate=").append(this.jobApplyDate).append(", jobApplyDateDescr=").append(this.jobApplyDateDescr).append(", jobId=").append(this.jobId).append(", jobPostDate=").append(this.jobPostDate).append(", jobPostDateDescr=").append(this.jobPostDateDescr).append(", jobPostDays=").append(this.jobPostDays).append(", jobStatus=").append(this.jobStatus).append(", others=").append(this.others).append(", prefBoardsDescr=").append(this.prefBoardsDescr).append(", prefClassLocation=").append(this.prefClassLocation).append(", prefClassesDescr=").append(this.prefClassesDescr).append(", prefHours=").append(this.prefHours).append(", prefSubjectsDescr=").append(this.prefSubjectsDescr).append(", prefTutorAge=").append(this.prefTutorAge).append(", prefTutorGender=").append(this.prefTutorGender).append(", requirementDesc=").append(this.requirementDesc).append(", seoUrl=").append(this.seoUrl).append(", state=").append(this.state).append(", stateName=").append(this.stateName).append(", studentLocation=").append(this.studentLocation).append(", studentShortName=").append(this.studentShortName).append(", subject=").append(this.subject).append(", totalTutorActiveMessages=").append(this.totalTutorActiveMessages).append(", tutorExperience=").append(this.tutorExperience).append(", tutorId=").append(this.tutorId).append(")").toString());
        }
    }

    /**
     * Compares the data lists by List equality, which walks the elements and so uses Data.equals,
     * then the four text fields; a pair of nulls counts as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MyApplications) {
            MyApplications another = (MyApplications) other;
            return Intrinsics.areEqual(this.data, another.data) && Intrinsics.areEqual(this.page, another.page) && Intrinsics.areEqual(this.perPage, another.perPage) && Intrinsics.areEqual(this.success, another.success) && Intrinsics.areEqual(this.totalJobPostings, another.totalJobPostings);
        } else {
            return false;
        }
    }

    /**
     * Same 31-based fold over the five fields. A default instance gives 923521: the empty data
     * list hashes to 1 and each empty string to 0, so the result is 1 * 31 * 31 * 31 * 31.
     */
    @Override
    public int hashCode() {
        return ((((this.data != null ? this.data.hashCode() : 0) * 31 + (this.page != null ? this.page.hashCode() : 0)) * 31 + (this.perPage != null ? this.perPage.hashCode() : 0)) * 31 + (this.success != null ? this.success.hashCode() : 0)) * 31 + (this.totalJobPostings != null ? this.totalJobPostings.hashCode() : 0);
    }

    /**
     * Printing data calls the list's toString, which prints each element through Data.toString, so
     * the output grows with the number of entries on the page.
     */
    @Override
    public String toString() {
        return ((new StringBuilder()).append("MyApplications(data=").append(this.data).append(", page=").append(this.page).append(", perPage=").append(this.perPage).append(", success=").append(this.success).append(", totalJobPostings=").append(this.totalJobPostings).append(")").toString());
    }
}
