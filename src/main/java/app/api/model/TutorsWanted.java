/*
 * Maps a paged JSON listing onto Gson-bound fields: the outer TutorsWanted keeps page, per_page,
 * success and total_job_postings as strings plus a data list of nested Data entries, and each Data
 * binds one array element's keys as strings alongside an unbound int id. Both classes fill every
 * bound field with a non-null default in their no-argument constructors, which Gson runs before
 * overwriting whatever keys the JSON supplies. equals, hashCode and toString are value-based over
 * all fields, and the outer versions reach each Data through the list's own methods.
 */
package app.api.model;

import app.ui.text.ViewTextHelper;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every bound field is final, so apart from reflection-based binding such as Gson's, an instance
 * only ever holds its constructor defaults.
 */
public final class TutorsWanted {

    /**
     * Each element of the JSON data array becomes one Data; the default is an empty list, never
     * null.
     */
    @SerializedName("data")
    public final List<Data> data;
    /**
     * page, per_page, success and total_job_postings are all kept as strings, so numeric or
     * boolean checks on them must parse the text and allow for "" when a key is missing.
     */
    @SerializedName("page")
    public final String page;
    @SerializedName("per_page")
    public final String perPage;
    @SerializedName("success")
    public final String success;
    @SerializedName("total_job_postings")
    public final String totalJobPostings;

    /**
     * One element of the data array: every field except id is a final String bound to its JSON
     * key, and a key absent from the element keeps its "" default.
     */
    public static final class Data {

        @SerializedName("account_id")
        public final String accountId;
        @SerializedName("account_key")
        public final String accountKey;
        @SerializedName("account_type")
        public final String accountType;
        @SerializedName("address_short")
        public final String addressShort;
        @SerializedName("board")
        public final String board;
        @SerializedName("budget")
        public final String budget;
        @SerializedName("city")
        public final String city;
        @SerializedName("class")
        public final String classX;
        @SerializedName("gender")
        public final String gender;
        public int id;
        /**
         * Unlike the snake_case keys around it, this key is camelCase, and Gson matches it exactly
         * as written, so a JSON key spelled imageurl would not bind here.
         */
        @SerializedName("imageUrl")
        public final String imageUrl;
        @SerializedName("job_activity_status")
        public final String jobActivityStatus;
        /**
         * The apply and post dates each have a separate _descr key; all are plain strings and
         * nothing in this class parses or checks them.
         */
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
        /**
         * The pref_* keys, like requirement_desc further down, are bound as free text; nothing
         * here checks their content or format.
         */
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
        @SerializedName("register_as")
        public final String registerAs;
        @SerializedName("requirement_desc")
        public final String requirementDesc;
        @SerializedName("seo_url")
        public final String seoUrl;
        @SerializedName("state")
        public final String state;
        @SerializedName("student_location")
        public final String studentLocation;
        @SerializedName("student_name")
        public final String studentName;
        @SerializedName("student_short_name")
        public final String studentShortName;
        @SerializedName("subject")
        public final String subject;
        /**
         * Message totals are bound as strings too, so "" from a missing key is not a valid number
         * if a caller parses it.
         */
        @SerializedName("total_student_active_messages")
        public final String totalStudentActiveMessages;
        @SerializedName("total_tutor_active_messages")
        public final String totalTutorActiveMessages;
        @SerializedName("tutor_experience")
        public final String tutorExperience;
        /**
         * tutor_id and tutor_ids are two separate keys held as independent strings; nothing here
         * splits or relates them.
         */
        @SerializedName("tutor_id")
        public final String tutorId;
        @SerializedName("tutor_ids")
        public final String tutorIds;

        /**
         * Every String field is first set to "" so a posting whose JSON omits a key reads as empty
         * text instead of null; imageUrl and tutorIds are assigned last, but since each final
         * field is written once, the order of these assignments has no effect.
         */
        public Data() {
            String accountId = "";
            String accountKey = "";
            String accountType = "";
            String addressShort = "";
            String board = "";
            String budget = "";
            String city = "";
            String classX = "";
            String gender = "";
            String jobActivityStatus = "";
            String jobApplyDate = "";
            String jobApplyDateDescr = "";
            String jobId = "";
            String jobPostDate = "";
            String jobPostDateDescr = "";
            String jobPostDays = "";
            String jobStatus = "";
            String others = "";
            String prefBoardsDescr = "";
            String prefClassLocation = "";
            String prefClassesDescr = "";
            String prefHours = "";
            String prefSubjectsDescr = "";
            String prefTutorAge = "";
            String prefTutorGender = "";
            String registerAs = "";
            String requirementDesc = "";
            String seoUrl = "";
            String state = "";
            String studentLocation = "";
            String studentName = "";
            String studentShortName = "";
            String subject = "";
            String totalStudentActiveMessages = "";
            String totalTutorActiveMessages = "";
            String tutorExperience = "";
            String tutorId = "";
            String imageUrl = "";
            String tutorIds = "";
            this.accountId = accountId;
            this.accountKey = accountKey;
            this.accountType = accountType;
            this.addressShort = addressShort;
            this.board = board;
            this.budget = budget;
            this.city = city;
            this.classX = classX;
            this.gender = gender;
            this.jobActivityStatus = jobActivityStatus;
            this.jobApplyDate = jobApplyDate;
            this.jobApplyDateDescr = jobApplyDateDescr;
            this.jobId = jobId;
            this.jobPostDate = jobPostDate;
            this.jobPostDateDescr = jobPostDateDescr;
            this.jobPostDays = jobPostDays;
            this.jobStatus = jobStatus;
            this.others = others;
            this.prefBoardsDescr = prefBoardsDescr;
            this.prefClassLocation = prefClassLocation;
            this.prefClassesDescr = prefClassesDescr;
            this.prefHours = prefHours;
            this.prefSubjectsDescr = prefSubjectsDescr;
            this.prefTutorAge = prefTutorAge;
            this.prefTutorGender = prefTutorGender;
            this.registerAs = registerAs;
            this.requirementDesc = requirementDesc;
            this.seoUrl = seoUrl;
            this.state = state;
            this.studentLocation = studentLocation;
            this.studentName = studentName;
            this.studentShortName = studentShortName;
            this.subject = subject;
            this.totalStudentActiveMessages = totalStudentActiveMessages;
            this.totalTutorActiveMessages = totalTutorActiveMessages;
            this.tutorExperience = tutorExperience;
            this.tutorId = tutorId;
            this.imageUrl = imageUrl;
            this.tutorIds = tutorIds;
        }

        /**
         * Two Data are equal only when id and every String field match; areEqual treats two nulls
         * as equal and otherwise calls String.equals.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Data) {
                    Data data = (Data) obj;
                    // The int id is compared first, so entries with different ids are rejected
                    // before any string comparison runs. The remaining fields follow the same
                    // order as hashCode and toString, with imageUrl placed after tutorId rather
                    // than in declaration order.
                    if (this.id == data.id && Intrinsics.areEqual(this.accountId, data.accountId) && Intrinsics.areEqual(this.accountKey, data.accountKey) && Intrinsics.areEqual(this.accountType, data.accountType) && Intrinsics.areEqual(this.addressShort, data.addressShort) && Intrinsics.areEqual(this.board, data.board) && Intrinsics.areEqual(this.budget, data.budget) && Intrinsics.areEqual(this.city, data.city) && Intrinsics.areEqual(this.classX, data.classX) && Intrinsics.areEqual(this.gender, data.gender) && Intrinsics.areEqual(this.jobActivityStatus, data.jobActivityStatus) && Intrinsics.areEqual(this.jobApplyDate, data.jobApplyDate) && Intrinsics.areEqual(this.jobApplyDateDescr, data.jobApplyDateDescr) && Intrinsics.areEqual(this.jobId, data.jobId) && Intrinsics.areEqual(this.jobPostDate, data.jobPostDate) && Intrinsics.areEqual(this.jobPostDateDescr, data.jobPostDateDescr) && Intrinsics.areEqual(this.jobPostDays, data.jobPostDays) && Intrinsics.areEqual(this.jobStatus, data.jobStatus) && Intrinsics.areEqual(this.others, data.others) && Intrinsics.areEqual(this.prefBoardsDescr, data.prefBoardsDescr) && Intrinsics.areEqual(this.prefClassLocation, data.prefClassLocation) && Intrinsics.areEqual(this.prefClassesDescr, data.prefClassesDescr) && Intrinsics.areEqual(this.prefHours, data.prefHours) && Intrinsics.areEqual(this.prefSubjectsDescr, data.prefSubjectsDescr) && Intrinsics.areEqual(this.prefTutorAge, data.prefTutorAge) && Intrinsics.areEqual(this.prefTutorGender, data.prefTutorGender) && Intrinsics.areEqual(this.registerAs, data.registerAs) && Intrinsics.areEqual(this.requirementDesc, data.requirementDesc) && Intrinsics.areEqual(this.seoUrl, data.seoUrl) && Intrinsics.areEqual(this.state, data.state) && Intrinsics.areEqual(this.studentLocation, data.studentLocation) && Intrinsics.areEqual(this.studentName, data.studentName) && Intrinsics.areEqual(this.studentShortName, data.studentShortName) && Intrinsics.areEqual(this.subject, data.subject) && Intrinsics.areEqual(this.totalStudentActiveMessages, data.totalStudentActiveMessages) && Intrinsics.areEqual(this.totalTutorActiveMessages, data.totalTutorActiveMessages) && Intrinsics.areEqual(this.tutorExperience, data.tutorExperience) && Intrinsics.areEqual(this.tutorId, data.tutorId) && Intrinsics.areEqual(this.imageUrl, data.imageUrl) && Intrinsics.areEqual(this.tutorIds, data.tutorIds)) {
                        return true;
                    }
                    // Reached when obj is a Data but some field differs; the next return covers
                    // null and other types, since instanceof is false for null.
                    return false;
                }
                return false;
            }
            // The same reference is equal to itself without comparing any fields.
            return true;
        }

        /**
         * Folds id and then each String, in the same order as equals, as hash = (hash + fieldHash)
         * * 31, counting null as 0 and adding the last field, tutorIds, without a final multiply.
         * int overflow wraps silently, which still gives the same result for equal objects, and
         * that agreement with equals is all a hash needs.
         */
        public int hashCode() {
            // When every String is "" (hash 0), only this term survives: id is multiplied by 31
            // here and again for each of the 38 string steps that follow, giving id * 31^39
            // wrapped to int, so id 0 gives 0.
            int hash = this.id * 31;
            String accountId = this.accountId;
            int lastHash = 0;
            hash = (hash + (accountId != null ? accountId.hashCode() : 0)) * 31;
            String accountKey = this.accountKey;
            hash = (hash + (accountKey != null ? accountKey.hashCode() : 0)) * 31;
            String accountType = this.accountType;
            hash = (hash + (accountType != null ? accountType.hashCode() : 0)) * 31;
            String addressShort = this.addressShort;
            hash = (hash + (addressShort != null ? addressShort.hashCode() : 0)) * 31;
            String board = this.board;
            hash = (hash + (board != null ? board.hashCode() : 0)) * 31;
            String budget = this.budget;
            hash = (hash + (budget != null ? budget.hashCode() : 0)) * 31;
            String city = this.city;
            hash = (hash + (city != null ? city.hashCode() : 0)) * 31;
            String classX = this.classX;
            hash = (hash + (classX != null ? classX.hashCode() : 0)) * 31;
            String gender = this.gender;
            hash = (hash + (gender != null ? gender.hashCode() : 0)) * 31;
            String jobActivityStatus = this.jobActivityStatus;
            hash = (hash + (jobActivityStatus != null ? jobActivityStatus.hashCode() : 0)) * 31;
            String jobApplyDate = this.jobApplyDate;
            hash = (hash + (jobApplyDate != null ? jobApplyDate.hashCode() : 0)) * 31;
            String jobApplyDateDescr = this.jobApplyDateDescr;
            hash = (hash + (jobApplyDateDescr != null ? jobApplyDateDescr.hashCode() : 0)) * 31;
            String jobId = this.jobId;
            hash = (hash + (jobId != null ? jobId.hashCode() : 0)) * 31;
            String jobPostDate = this.jobPostDate;
            hash = (hash + (jobPostDate != null ? jobPostDate.hashCode() : 0)) * 31;
            String jobPostDateDescr = this.jobPostDateDescr;
            hash = (hash + (jobPostDateDescr != null ? jobPostDateDescr.hashCode() : 0)) * 31;
            String jobPostDays = this.jobPostDays;
            hash = (hash + (jobPostDays != null ? jobPostDays.hashCode() : 0)) * 31;
            String jobStatus = this.jobStatus;
            hash = (hash + (jobStatus != null ? jobStatus.hashCode() : 0)) * 31;
            String others = this.others;
            hash = (hash + (others != null ? others.hashCode() : 0)) * 31;
            String prefBoardsDescr = this.prefBoardsDescr;
            hash = (hash + (prefBoardsDescr != null ? prefBoardsDescr.hashCode() : 0)) * 31;
            String prefClassLocation = this.prefClassLocation;
            hash = (hash + (prefClassLocation != null ? prefClassLocation.hashCode() : 0)) * 31;
            String prefClassesDescr = this.prefClassesDescr;
            hash = (hash + (prefClassesDescr != null ? prefClassesDescr.hashCode() : 0)) * 31;
            String prefHours = this.prefHours;
            hash = (hash + (prefHours != null ? prefHours.hashCode() : 0)) * 31;
            String prefSubjectsDescr = this.prefSubjectsDescr;
            hash = (hash + (prefSubjectsDescr != null ? prefSubjectsDescr.hashCode() : 0)) * 31;
            String prefTutorAge = this.prefTutorAge;
            hash = (hash + (prefTutorAge != null ? prefTutorAge.hashCode() : 0)) * 31;
            String prefTutorGender = this.prefTutorGender;
            hash = (hash + (prefTutorGender != null ? prefTutorGender.hashCode() : 0)) * 31;
            String registerAs = this.registerAs;
            hash = (hash + (registerAs != null ? registerAs.hashCode() : 0)) * 31;
            String requirementDesc = this.requirementDesc;
            hash = (hash + (requirementDesc != null ? requirementDesc.hashCode() : 0)) * 31;
            String seoUrl = this.seoUrl;
            hash = (hash + (seoUrl != null ? seoUrl.hashCode() : 0)) * 31;
            String state = this.state;
            hash = (hash + (state != null ? state.hashCode() : 0)) * 31;
            String studentLocation = this.studentLocation;
            hash = (hash + (studentLocation != null ? studentLocation.hashCode() : 0)) * 31;
            String studentName = this.studentName;
            hash = (hash + (studentName != null ? studentName.hashCode() : 0)) * 31;
            String studentShortName = this.studentShortName;
            hash = (hash + (studentShortName != null ? studentShortName.hashCode() : 0)) * 31;
            String subject = this.subject;
            hash = (hash + (subject != null ? subject.hashCode() : 0)) * 31;
            String totalStudentActiveMessages = this.totalStudentActiveMessages;
            hash = (hash + (totalStudentActiveMessages != null ? totalStudentActiveMessages.hashCode() : 0)) * 31;
            String totalTutorActiveMessages = this.totalTutorActiveMessages;
            hash = (hash + (totalTutorActiveMessages != null ? totalTutorActiveMessages.hashCode() : 0)) * 31;
            String tutorExperience = this.tutorExperience;
            hash = (hash + (tutorExperience != null ? tutorExperience.hashCode() : 0)) * 31;
            String tutorId = this.tutorId;
            hash = (hash + (tutorId != null ? tutorId.hashCode() : 0)) * 31;
            String imageUrl = this.imageUrl;
            // imageUrl is folded after tutorId, matching its place in equals; moving it would
            // change every hash value, though equal objects would still hash alike.
            hash = (hash + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
            String tutorIds = this.tutorIds;
            // With id 0 and every other field "", a tutorIds of "7" (hash 55) gives 55 and "8"
            // gives 56, because the last field is added without being multiplied.
            if (tutorIds != null) {
                lastHash = tutorIds.hashCode();
            }
            return hash + lastHash;
        }

        /**
         * Prints every field in the same order as equals, starting with id; a null String before
         * the last appears as null because StringBuilder.append prints null that way.
         */
        public String toString() {
            StringBuilder builder = ViewTextHelper.newBuilder("Data(id=");
            // append(int) prints id as decimal digits, so a default entry begins with Data(id=0.
            builder.append(this.id);
            builder.append(", accountId=");
            builder.append(this.accountId);
            builder.append(", accountKey=");
            builder.append(this.accountKey);
            builder.append(", accountType=");
            builder.append(this.accountType);
            builder.append(", addressShort=");
            builder.append(this.addressShort);
            builder.append(", board=");
            builder.append(this.board);
            builder.append(", budget=");
            builder.append(this.budget);
            builder.append(", city=");
            builder.append(this.city);
            builder.append(", classX=");
            builder.append(this.classX);
            builder.append(", gender=");
            builder.append(this.gender);
            builder.append(", jobActivityStatus=");
            builder.append(this.jobActivityStatus);
            builder.append(", jobApplyDate=");
            builder.append(this.jobApplyDate);
            builder.append(", jobApplyDateDescr=");
            builder.append(this.jobApplyDateDescr);
            builder.append(", jobId=");
            builder.append(this.jobId);
            builder.append(", jobPostDate=");
            builder.append(this.jobPostDate);
            builder.append(", jobPostDateDescr=");
            builder.append(this.jobPostDateDescr);
            builder.append(", jobPostDays=");
            builder.append(this.jobPostDays);
            builder.append(", jobStatus=");
            builder.append(this.jobStatus);
            builder.append(", others=");
            builder.append(this.others);
            builder.append(", prefBoardsDescr=");
            builder.append(this.prefBoardsDescr);
            builder.append(", prefClassLocation=");
            builder.append(this.prefClassLocation);
            builder.append(", prefClassesDescr=");
            builder.append(this.prefClassesDescr);
            builder.append(", prefHours=");
            builder.append(this.prefHours);
            builder.append(", prefSubjectsDescr=");
            builder.append(this.prefSubjectsDescr);
            builder.append(", prefTutorAge=");
            builder.append(this.prefTutorAge);
            builder.append(", prefTutorGender=");
            builder.append(this.prefTutorGender);
            builder.append(", registerAs=");
            builder.append(this.registerAs);
            builder.append(", requirementDesc=");
            builder.append(this.requirementDesc);
            builder.append(", seoUrl=");
            builder.append(this.seoUrl);
            builder.append(", state=");
            builder.append(this.state);
            builder.append(", studentLocation=");
            builder.append(this.studentLocation);
            builder.append(", studentName=");
            builder.append(this.studentName);
            builder.append(", studentShortName=");
            builder.append(this.studentShortName);
            builder.append(", subject=");
            builder.append(this.subject);
            builder.append(", totalStudentActiveMessages=");
            builder.append(this.totalStudentActiveMessages);
            builder.append(", totalTutorActiveMessages=");
            builder.append(this.totalTutorActiveMessages);
            builder.append(", tutorExperience=");
            builder.append(this.tutorExperience);
            builder.append(", tutorId=");
            builder.append(this.tutorId);
            builder.append(", imageUrl=");
            builder.append(this.imageUrl);
            builder.append(", tutorIds=");
            // tutorIds and the closing parenthesis are passed to ViewTextHelper.appendTwoStrings,
            // whose String result is the whole text.
            return ViewTextHelper.appendTwoStrings(builder, this.tutorIds, ")");
        }
    }

    /**
     * Defaults match the nested Data: every String is "" and data is Kotlin's shared read-only
     * EmptyList, so a response with no data key yields an empty list that cannot be added to.
     */
    public TutorsWanted() {
        List<Data> data = EmptyList.INSTANCE;
        String page = "";
        String perPage = "";
        String success = "";
        String totalJobPostings = "";
        this.data = data;
        this.page = page;
        this.perPage = perPage;
        this.success = success;
        this.totalJobPostings = totalJobPostings;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TutorsWanted) {
                TutorsWanted tutorsWanted = (TutorsWanted) obj;
                // data is compared first; list equality walks both lists pairwise through
                // Data.equals, so the same postings in a different order make two pages unequal.
                if (Intrinsics.areEqual(this.data, tutorsWanted.data) && Intrinsics.areEqual(this.page, tutorsWanted.page) && Intrinsics.areEqual(this.perPage, tutorsWanted.perPage) && Intrinsics.areEqual(this.success, tutorsWanted.success) && Intrinsics.areEqual(this.totalJobPostings, tutorsWanted.totalJobPostings)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the same fold as Data.hashCode, with the list's own hash, built from each
     * Data.hashCode, as the first term. A default instance gives 923521: the empty list counts 1,
     * then four multiplies by 31 with every "" counting 0, so 31^4 = 923521.
     */
    public int hashCode() {
        List<Data> data = this.data;
        int lastHash = 0;
        int hash = (data != null ? data.hashCode() : 0) * 31;
        String page = this.page;
        hash = (hash + (page != null ? page.hashCode() : 0)) * 31;
        String perPage = this.perPage;
        hash = (hash + (perPage != null ? perPage.hashCode() : 0)) * 31;
        String success = this.success;
        hash = (hash + (success != null ? success.hashCode() : 0)) * 31;
        String totalJobPostings = this.totalJobPostings;
        // A null totalJobPostings counts as 0, the same as the hash of "", so null and "" hash
        // alike here even though equals still tells them apart.
        if (totalJobPostings != null) {
            lastHash = totalJobPostings.hashCode();
        }
        return hash + lastHash;
    }

    /**
     * data prints through the list's toString, which prints each Data with its own long toString,
     * so one page can produce very long text.
     */
    public String toString() {
        StringBuilder builder = ViewTextHelper.newBuilder("TutorsWanted(data=");
        builder.append(this.data);
        builder.append(", page=");
        builder.append(this.page);
        builder.append(", perPage=");
        builder.append(this.perPage);
        builder.append(", success=");
        builder.append(this.success);
        builder.append(", totalJobPostings=");
        return ViewTextHelper.appendTwoStrings(builder, this.totalJobPostings, ")");
    }
}
