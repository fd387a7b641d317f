/*
 * Maps a tutor-wanted detail response to Gson-annotated fields: the outer class holds an error
 * string, a total_apply string and one nested JobPostingData with 35 string fields. Both
 * no-argument constructors reach the nested bitmask constructor with masks -1 and 7, which turns
 * every one of the 35 fields into an empty string; other masks leave some field null and make
 * construction throw. Gson can then overwrite the fields from JSON, and keys absent from the
 * response keep their empty strings. equals, hashCode and toString cover every field, with the
 * outer methods delegating to the nested ones.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response wrapper; its three fields are final but Gson assigns them reflectively, so after
 * deserialization they hold JSON values wherever the key was present.
 */
public final class TutorWantedDetails {

  @SerializedName("error")
  public final String error;

  /**
   * A single nested object rather than a list; when the key is missing the default built in the
   * constructor stays in place.
   */
  @SerializedName("job_posting_data")
  public final TutorWantedDetails.JobPostingData jobPostingData;

  @SerializedName("total_apply")
  public final String totalApply;

  public TutorWantedDetails() {
    // Masks -1 and 7 set every bit the nested constructor reads, so all 35 fields become empty
    // strings and no check throws; the 35 null arguments have no effect. This is the same call
    // JobPostingData() makes, so the default nested object equals a freshly built JobPostingData.
    JobPostingData jobPostingData = new JobPostingData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, 7);
    this.error = "";
    // The outer object owns this default instance; Gson replaces it wholesale with its own object
    // when the response contains job_posting_data.
    this.jobPostingData = jobPostingData;
    this.totalApply = "";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // The class is final, so instanceof here accepts only TutorWantedDetails itself, rejects null
    // and keeps equals symmetric.
    if (!(other instanceof TutorWantedDetails)) return false;

    TutorWantedDetails tutorWantedDetails = (TutorWantedDetails) other;
    if (!Intrinsics.areEqual(this.error, tutorWantedDetails.error)) return false;
    // Delegates to JobPostingData.equals, which walks all 35 fields; Intrinsics.areEqual also
    // treats two null nested objects as equal.
    if (!Intrinsics.areEqual(this.jobPostingData, tutorWantedDetails.jobPostingData)) return false;
    if (!Intrinsics.areEqual(this.totalApply, tutorWantedDetails.totalApply)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Null fields contribute 0. Default instance: error and totalApply are empty strings with hash
    // 0, and the default JobPostingData also hashes to 0, so the result is 31*(31*0+0)+0 = 0.
    int result = this.error != null ? this.error.hashCode() : 0;
    result = 31 * result + (this.jobPostingData != null ? this.jobPostingData.hashCode() : 0);
    result = 31 * result + (this.totalApply != null ? this.totalApply.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // jobPostingData is printed through its own toString, so the output nests the full 35-field
    // listing.
    return "TutorWantedDetails(error=" + error + ", jobPostingData=" + jobPostingData + ", totalApply=" + totalApply + ")";
  }

  public static final class JobPostingData {

    @SerializedName("account_key")
    public final String accountKey;

    @SerializedName("account_type")
    public final String accountType;

    @SerializedName("address_short")
    public final String addressShort;

    /**
     * This is the one key here in camelCase; Gson matches names exactly, so the annotation must
     * keep this casing to pick up the value.
     */
    @SerializedName("imageUrl")
    public final String imageUrl;

    @SerializedName("board")
    public final String board;

    @SerializedName("budget")
    public final String budget;

    @SerializedName("city")
    public final String city;

    @SerializedName("city_name")
    public final String cityName;

    /**
     * class is a reserved word in Java, so the field is named classX and the annotation restores
     * the JSON key class.
     */
    @SerializedName("class")
    public final String classX;

    @SerializedName("gender")
    public final String gender;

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

    @SerializedName("register_as")
    public final String registerAs;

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

    @SerializedName("student_name")
    public final String studentName;

    @SerializedName("student_short_name")
    public final String studentShortName;

    @SerializedName("subject")
    public final String subject;

    @SerializedName("total_student_active_messages")
    public final String totalStudentActiveMessages;

    @SerializedName("tutor_apllied")
    public final String tutorApllied;

    @SerializedName("tutor_experience")
    public final String tutorExperience;

    /**
     * Uses the same masks as the outer constructor, so Gson, which calls this constructor before
     * filling fields, starts from 35 empty strings and keys missing from the JSON stay empty
     * rather than null.
     */
    public JobPostingData() {
      this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, 7);
    }

    /**
     * Bit i of emptyMask, for i from 0 to 31, governs the (i+1)-th field in declaration order, and
     * bits 0 to 2 of emptyMaskHigh govern the last three. Construction completes only when
     * emptyMask is -1 and emptyMaskHigh has its low three bits set; with any clear bit the
     * matching null check throws before any field of this object is assigned.
     */
    public JobPostingData(String accountKey,
                          String accountType,
                          String addressShort,
                          String imageUrl,
                          String board,
                          String budget,
                          String city,
                          String cityName,
                          String classX,
                          String gender,
                          String jobId,
                          String jobPostDate,
                          String jobPostDateDescr,
                          String jobPostDays,
                          String jobStatus,
                          String others,
                          String prefBoardsDescr,
                          String prefClassLocation,
                          String prefClassesDescr,
                          String prefHours,
                          String prefSubjectsDescr,
                          String prefTutorAge,
                          String prefTutorGender,
                          String registerAs,
                          String requirementDesc,
                          String seoUrl,
                          String state,
                          String stateName,
                          String studentLocation,
                          String studentName,
                          String studentShortName,
                          String subject,
                          String totalStudentActiveMessages,
                          String tutorApllied,
                          String tutorExperience,
                          int emptyMask,
                          int emptyMaskHigh) {
      // The passed strings are ignored: each set mask bit gives its field an empty string,
      // a clear bit leaves it null, which the checks below reject.
      accountKey = (emptyMask & 1) != 0 ? "" : null;
      // Bit values are powers of two in field order: 1 for the first field, 2 for the second, 4
      // for the third, and so on.
      accountType = (emptyMask & 2) != 0 ? "" : null;
      // Example: emptyMask 5 sets bits 0 and 2, so accountKey and addressShort become empty but
      // accountType stays null and construction stops at the accountType check.
      addressShort = (emptyMask & 4) != 0 ? "" : null;
      imageUrl = (emptyMask & 8) != 0 ? "" : null;
      board = (emptyMask & 0x10) != 0 ? "" : null;
      budget = (emptyMask & 0x20) != 0 ? "" : null;
      city = (emptyMask & 0x40) != 0 ? "" : null;
      cityName = (emptyMask & 0x80) != 0 ? "" : null;
      classX = (emptyMask & 0x100) != 0 ? "" : null;
      gender = (emptyMask & 0x200) != 0 ? "" : null;
      // Every field is one ternary on its own bit, so no two fields share a bit and each can be
      // set or cleared independently.
      jobId = (emptyMask & 0x400) != 0 ? "" : null;
      jobPostDate = (emptyMask & 0x800) != 0 ? "" : null;
      jobPostDateDescr = (emptyMask & 0x1000) != 0 ? "" : null;
      jobPostDays = (emptyMask & 0x2000) != 0 ? "" : null;
      jobStatus = (emptyMask & 0x4000) != 0 ? "" : null;
      others = (emptyMask & 0x8000) != 0 ? "" : null;
      // Bit 16 onward: a positive mask narrower than 17 bits, such as 0xFFFF, leaves this and
      // every later field null, so the prefBoardsDescr check is the first to fail.
      prefBoardsDescr = (emptyMask & 0x10000) != 0 ? "" : null;
      prefClassLocation = (emptyMask & 0x20000) != 0 ? "" : null;
      prefClassesDescr = (emptyMask & 0x40000) != 0 ? "" : null;
      prefHours = (emptyMask & 0x80000) != 0 ? "" : null;
      prefSubjectsDescr = (emptyMask & 0x100000) != 0 ? "" : null;
      prefTutorAge = (emptyMask & 0x200000) != 0 ? "" : null;
      prefTutorGender = (emptyMask & 0x400000) != 0 ? "" : null;
      registerAs = (emptyMask & 0x800000) != 0 ? "" : null;
      requirementDesc = (emptyMask & 0x1000000) != 0 ? "" : null;
      seoUrl = (emptyMask & 0x2000000) != 0 ? "" : null;
      state = (emptyMask & 0x4000000) != 0 ? "" : null;
      stateName = (emptyMask & 0x8000000) != 0 ? "" : null;
      studentLocation = (emptyMask & 0x10000000) != 0 ? "" : null;
      studentName = (emptyMask & 0x20000000) != 0 ? "" : null;
      studentShortName = (emptyMask & 0x40000000) != 0 ? "" : null;
      // 0x80000000 is the int sign bit, so this test succeeds for every negative emptyMask and
      // fails for every non-negative one; -1 is the only int with all 32 bits set.
      subject = (emptyMask & 0x80000000) != 0 ? "" : null;
      // An int holds 32 bits, so the last three fields read the second mask, starting again at bit
      // 0.
      totalStudentActiveMessages = (emptyMaskHigh & 1) != 0 ? "" : null;
      tutorApllied = (emptyMaskHigh & 2) != 0 ? "" : null;
      // No field uses bits above bit 2 of emptyMaskHigh, so 7 and 15 give the same result, while 3
      // leaves tutorExperience null.
      tutorExperience = (emptyMaskHigh & 4) != 0 ? "" : null;
      // Checks run in declaration order, so when several bits are clear the earliest such field is
      // the one reported; with emptyMask -1 and emptyMaskHigh 3 every check passes until
      // tutorExperience.
      if (accountKey == null) {
        // The field name passed here is what the failure identifies; the value argument is always
        // null on this path.
        Intrinsics.checkNotNullParameter(null, "accountKey");
        // Should checkNotNullParameter return, throw null raises a NullPointerException, so construction
        // never completes with a null field.
        throw null;
      }
      if (accountType == null) {
        Intrinsics.checkNotNullParameter(null, "accountType");
        throw null;
      }
      if (addressShort == null) {
        Intrinsics.checkNotNullParameter(null, "addressShort");
        throw null;
      }
      if (imageUrl == null) {
        Intrinsics.checkNotNullParameter(null, "imageUrl");
        throw null;
      }
      if (board == null) {
        Intrinsics.checkNotNullParameter(null, "board");
        throw null;
      }
      if (budget == null) {
        Intrinsics.checkNotNullParameter(null, "budget");
        throw null;
      }
      // Reordering these checks would change only which field is named when several are null, not
      // whether construction fails.
      if (city == null) {
        Intrinsics.checkNotNullParameter(null, "city");
        throw null;
      }
      if (cityName == null) {
        Intrinsics.checkNotNullParameter(null, "cityName");
        throw null;
      }
      if (classX == null) {
        Intrinsics.checkNotNullParameter(null, "classX");
        throw null;
      }
      if (gender == null) {
        Intrinsics.checkNotNullParameter(null, "gender");
        throw null;
      }
      if (jobId == null) {
        Intrinsics.checkNotNullParameter(null, "jobId");
        throw null;
      }
      if (jobPostDate == null) {
        Intrinsics.checkNotNullParameter(null, "jobPostDate");
        throw null;
      }
      if (jobPostDateDescr == null) {
        Intrinsics.checkNotNullParameter(null, "jobPostDateDescr");
        throw null;
      }
      if (jobPostDays == null) {
        Intrinsics.checkNotNullParameter(null, "jobPostDays");
        throw null;
      }
      if (jobStatus == null) {
        Intrinsics.checkNotNullParameter(null, "jobStatus");
        throw null;
      }
      if (others == null) {
        Intrinsics.checkNotNullParameter(null, "others");
        throw null;
      }
      if (prefBoardsDescr == null) {
        Intrinsics.checkNotNullParameter(null, "prefBoardsDescr");
        throw null;
      }
      if (prefClassLocation == null) {
        Intrinsics.checkNotNullParameter(null, "prefClassLocation");
        throw null;
      }
      if (prefClassesDescr == null) {
        Intrinsics.checkNotNullParameter(null, "prefClassesDescr");
        throw null;
      }
      if (prefHours == null) {
        Intrinsics.checkNotNullParameter(null, "prefHours");
        throw null;
      }
      if (prefSubjectsDescr == null) {
        Intrinsics.checkNotNullParameter(null, "prefSubjectsDescr");
        throw null;
      }
      if (prefTutorAge == null) {
        Intrinsics.checkNotNullParameter(null, "prefTutorAge");
        throw null;
      }
      if (prefTutorGender == null) {
        Intrinsics.checkNotNullParameter(null, "prefTutorGender");
        throw null;
      }
      if (registerAs == null) {
        Intrinsics.checkNotNullParameter(null, "registerAs");
        throw null;
      }
      if (requirementDesc == null) {
        Intrinsics.checkNotNullParameter(null, "requirementDesc");
        throw null;
      }
      if (seoUrl == null) {
        Intrinsics.checkNotNullParameter(null, "seoUrl");
        throw null;
      }
      if (state == null) {
        Intrinsics.checkNotNullParameter(null, "state");
        throw null;
      }
      if (stateName == null) {
        Intrinsics.checkNotNullParameter(null, "stateName");
        throw null;
      }
      if (studentLocation == null) {
        Intrinsics.checkNotNullParameter(null, "studentLocation");
        throw null;
      }
      if (studentName == null) {
        Intrinsics.checkNotNullParameter(null, "studentName");
        throw null;
      }
      if (studentShortName == null) {
        Intrinsics.checkNotNullParameter(null, "studentShortName");
        throw null;
      }
      if (subject == null) {
        Intrinsics.checkNotNullParameter(null, "subject");
        throw null;
      }
      if (totalStudentActiveMessages == null) {
        Intrinsics.checkNotNullParameter(null, "totalStudentActiveMessages");
        throw null;
      }
      if (tutorApllied == null) {
        Intrinsics.checkNotNullParameter(null, "tutorApllied");
        throw null;
      }
      // Passing this last check means all 35 locals hold empty strings.
      if (tutorExperience == null) {
        Intrinsics.checkNotNullParameter(null, "tutorExperience");
        throw null;
      }
      // Fields are assigned only after every check, so a throwing check returns no instance to the
      // caller; each final field is written once here.
      this.accountKey = accountKey;
      this.accountType = accountType;
      this.addressShort = addressShort;
      this.imageUrl = imageUrl;
      this.board = board;
      this.budget = budget;
      this.city = city;
      this.cityName = cityName;
      this.classX = classX;
      this.gender = gender;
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
      this.stateName = stateName;
      this.studentLocation = studentLocation;
      this.studentName = studentName;
      this.studentShortName = studentShortName;
      this.subject = subject;
      this.totalStudentActiveMessages = totalStudentActiveMessages;
      this.tutorApllied = tutorApllied;
      this.tutorExperience = tutorExperience;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      // JobPostingData is final, so instanceof accepts only this exact class; a null other fails
      // it and returns false.
      if (!(other instanceof JobPostingData)) return false;

      JobPostingData jobPostingData = (JobPostingData) other;
      // Intrinsics.areEqual returns true for two nulls and otherwise calls equals on the first
      // argument, so fields Gson set to null from a JSON null compare without throwing.
      if (!Intrinsics.areEqual(this.accountKey, jobPostingData.accountKey)) return false;
      if (!Intrinsics.areEqual(this.accountType, jobPostingData.accountType)) return false;
      if (!Intrinsics.areEqual(this.addressShort, jobPostingData.addressShort)) return false;
      if (!Intrinsics.areEqual(this.imageUrl, jobPostingData.imageUrl)) return false;
      if (!Intrinsics.areEqual(this.board, jobPostingData.board)) return false;
      if (!Intrinsics.areEqual(this.budget, jobPostingData.budget)) return false;
      if (!Intrinsics.areEqual(this.city, jobPostingData.city)) return false;
      if (!Intrinsics.areEqual(this.cityName, jobPostingData.cityName)) return false;
      if (!Intrinsics.areEqual(this.classX, jobPostingData.classX)) return false;
      if (!Intrinsics.areEqual(this.gender, jobPostingData.gender)) return false;
      if (!Intrinsics.areEqual(this.jobId, jobPostingData.jobId)) return false;
      if (!Intrinsics.areEqual(this.jobPostDate, jobPostingData.jobPostDate)) return false;
      if (!Intrinsics.areEqual(this.jobPostDateDescr, jobPostingData.jobPostDateDescr)) return false;
      if (!Intrinsics.areEqual(this.jobPostDays, jobPostingData.jobPostDays)) return false;
      if (!Intrinsics.areEqual(this.jobStatus, jobPostingData.jobStatus)) return false;
      // Fields are compared in declaration order and the first mismatch returns false, so later
      // fields are not read.
      if (!Intrinsics.areEqual(this.others, jobPostingData.others)) return false;
      if (!Intrinsics.areEqual(this.prefBoardsDescr, jobPostingData.prefBoardsDescr)) return false;
      if (!Intrinsics.areEqual(this.prefClassLocation, jobPostingData.prefClassLocation)) return false;
      if (!Intrinsics.areEqual(this.prefClassesDescr, jobPostingData.prefClassesDescr)) return false;
      if (!Intrinsics.areEqual(this.prefHours, jobPostingData.prefHours)) return false;
      if (!Intrinsics.areEqual(this.prefSubjectsDescr, jobPostingData.prefSubjectsDescr)) return false;
      if (!Intrinsics.areEqual(this.prefTutorAge, jobPostingData.prefTutorAge)) return false;
      if (!Intrinsics.areEqual(this.prefTutorGender, jobPostingData.prefTutorGender)) return false;
      if (!Intrinsics.areEqual(this.registerAs, jobPostingData.registerAs)) return false;
      if (!Intrinsics.areEqual(this.requirementDesc, jobPostingData.requirementDesc)) return false;
      if (!Intrinsics.areEqual(this.seoUrl, jobPostingData.seoUrl)) return false;
      if (!Intrinsics.areEqual(this.state, jobPostingData.state)) return false;
      if (!Intrinsics.areEqual(this.stateName, jobPostingData.stateName)) return false;
      if (!Intrinsics.areEqual(this.studentLocation, jobPostingData.studentLocation)) return false;
      if (!Intrinsics.areEqual(this.studentName, jobPostingData.studentName)) return false;
      if (!Intrinsics.areEqual(this.studentShortName, jobPostingData.studentShortName)) return false;
      if (!Intrinsics.areEqual(this.subject, jobPostingData.subject)) return false;
      if (!Intrinsics.areEqual(this.totalStudentActiveMessages, jobPostingData.totalStudentActiveMessages)) return false;
      if (!Intrinsics.areEqual(this.tutorApllied, jobPostingData.tutorApllied)) return false;
      // Reaching the end means all 35 pairs matched; hashCode reads the same fields, so equal
      // objects always produce equal hashes.
      if (!Intrinsics.areEqual(this.tutorExperience, jobPostingData.tutorExperience)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 31-multiplier hash over all 35 fields in declaration order; with this many steps int
      // arithmetic overflows and wraps, which Java defines, so the result is still deterministic.
      int result = this.accountKey != null ? this.accountKey.hashCode() : 0;
      result = 31 * result + (this.accountType != null ? this.accountType.hashCode() : 0);
      result = 31 * result + (this.addressShort != null ? this.addressShort.hashCode() : 0);
      result = 31 * result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
      result = 31 * result + (this.board != null ? this.board.hashCode() : 0);
      result = 31 * result + (this.budget != null ? this.budget.hashCode() : 0);
      result = 31 * result + (this.city != null ? this.city.hashCode() : 0);
      result = 31 * result + (this.cityName != null ? this.cityName.hashCode() : 0);
      result = 31 * result + (this.classX != null ? this.classX.hashCode() : 0);
      result = 31 * result + (this.gender != null ? this.gender.hashCode() : 0);
      result = 31 * result + (this.jobId != null ? this.jobId.hashCode() : 0);
      result = 31 * result + (this.jobPostDate != null ? this.jobPostDate.hashCode() : 0);
      result = 31 * result + (this.jobPostDateDescr != null ? this.jobPostDateDescr.hashCode() : 0);
      result = 31 * result + (this.jobPostDays != null ? this.jobPostDays.hashCode() : 0);
      result = 31 * result + (this.jobStatus != null ? this.jobStatus.hashCode() : 0);
      result = 31 * result + (this.others != null ? this.others.hashCode() : 0);
      // Null fields add 0, the same as an empty string, so a null and an empty value at the same
      // field give the same hash though equals tells them apart.
      result = 31 * result + (this.prefBoardsDescr != null ? this.prefBoardsDescr.hashCode() : 0);
      result = 31 * result + (this.prefClassLocation != null ? this.prefClassLocation.hashCode() : 0);
      result = 31 * result + (this.prefClassesDescr != null ? this.prefClassesDescr.hashCode() : 0);
      result = 31 * result + (this.prefHours != null ? this.prefHours.hashCode() : 0);
      result = 31 * result + (this.prefSubjectsDescr != null ? this.prefSubjectsDescr.hashCode() : 0);
      result = 31 * result + (this.prefTutorAge != null ? this.prefTutorAge.hashCode() : 0);
      result = 31 * result + (this.prefTutorGender != null ? this.prefTutorGender.hashCode() : 0);
      result = 31 * result + (this.registerAs != null ? this.registerAs.hashCode() : 0);
      result = 31 * result + (this.requirementDesc != null ? this.requirementDesc.hashCode() : 0);
      result = 31 * result + (this.seoUrl != null ? this.seoUrl.hashCode() : 0);
      result = 31 * result + (this.state != null ? this.state.hashCode() : 0);
      result = 31 * result + (this.stateName != null ? this.stateName.hashCode() : 0);
      result = 31 * result + (this.studentLocation != null ? this.studentLocation.hashCode() : 0);
      result = 31 * result + (this.studentName != null ? this.studentName.hashCode() : 0);
      result = 31 * result + (this.studentShortName != null ? this.studentShortName.hashCode() : 0);
      result = 31 * result + (this.subject != null ? this.subject.hashCode() : 0);
      result = 31 * result + (this.totalStudentActiveMessages != null ? this.totalStudentActiveMessages.hashCode() : 0);
      result = 31 * result + (this.tutorApllied != null ? this.tutorApllied.hashCode() : 0);
      // Worked value: if tutorExperience is "a" and every other field is empty, the result is 97,
      // the hash of "a", because each earlier step adds 0 and this last field is not multiplied.
      result = 31 * result + (this.tutorExperience != null ? this.tutorExperience.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      // Lists all 35 fields in declaration order; this text is what TutorWantedDetails.toString
      // embeds for jobPostingData.
      return "JobPostingData(accountKey=" + accountKey + ", accountType=" + accountType + ", addressShort=" + addressShort + ", imageUrl=" + imageUrl + ", board=" + board + ", budget=" + budget + ", city=" + city + ", cityName=" + cityName + ", classX=" + classX + ", gender=" + gender + ", jobId=" + jobId + ", jobPostDate=" + jobPostDate + ", jobPostDateDescr=" + jobPostDateDescr + ", jobPostDays=" + jobPostDays + ", jobStatus=" + jobStatus + ", others=" + others + ", prefBoardsDescr=" + prefBoardsDescr + ", prefClassLocation=" + prefClassLocation + ", prefClassesDescr=" + prefClassesDescr + ", prefHours=" + prefHours + ", prefSubjectsDescr=" + prefSubjectsDescr + ", prefTutorAge=" + prefTutorAge + ", prefTutorGender=" + prefTutorGender + ", registerAs=" + registerAs + ", requirementDesc=" + requirementDesc + ", seoUrl=" + seoUrl + ", state=" + state + ", stateName=" + stateName + ", studentLocation=" + studentLocation + ", studentName=" + studentName + ", studentShortName=" + studentShortName + ", subject=" + subject + ", totalStudentActiveMessages=" + totalStudentActiveMessages + ", tutorApllied=" + tutorApllied + ", tutorExperience=" + tutorExperience + ")";
    }
  }
}
