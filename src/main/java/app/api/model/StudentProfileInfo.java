/*
 * Holds a parsed student-profile response: an outer wrapper with a nested Data record and an error
 * string, where Data nests a HowToContact record. Gson maps JSON keys to fields through the
 * @SerializedName names. Each of the three classes has a no-argument constructor that starts every
 * field at "" instead of null, so keys missing from the JSON leave empty strings behind. The
 * equals, hashCode and toString methods walk every field in one fixed order, so two parsed
 * profiles compare, hash and print by value down to the innermost contact fields.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for the whole response; it is final, so the instanceof check in equals cannot match
 * a subclass and equality stays symmetric.
 */
public final class StudentProfileInfo {
    /**
     * Nested profile record read from the "data" key; the no-arg constructor sets it to a Data
     * whose every field is "", so it is non-null unless the parsed JSON sets it otherwise.
     */
    @SerializedName("data")
    public final Data data;
    /**
     * Text read from the "error" key; starts as "" from the no-arg constructor, so a response
     * without that key reports an empty string rather than null.
     */
    @SerializedName("error")
    public final String error;

    /**
     * Gson uses this no-argument constructor when it builds the object, so these defaults survive
     * for any key the JSON does not contain.
     */
    public StudentProfileInfo() {
        // The three trailing ints are the masks the Data constructor reads: -1 has all 32 bits
        // set, so every field tied to mask1 or mask2 becomes "". 511 is 0x1FF, which sets exactly
        // the nine bits 0x1 through 0x100 used by mask3. The result is a Data with all of its
        // String fields "" and a HowToContact whose nine fields are also "". The null arguments
        // before the masks only fill the parameter list.
        this.data = new Data(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, -1, -1, 511);
        // Starting at "" rather than null keeps toString from printing "error=null" for a default
        // instance.
        this.error = "";
    }

    /**
     * Two instances are equal when both data and error match by value; Intrinsics.areEqual treats
     * two nulls as equal and otherwise calls equals on the first value.
     */
    @Override
    public boolean equals(Object o) {
        // A reference to itself skips all field checks and falls through to the final true.
        if (this != o) {
            // Any other type, and null, fails this instanceof test and takes the else branch.
            if (o instanceof StudentProfileInfo) {
                StudentProfileInfo other = (StudentProfileInfo) o;
                // The data comparison calls Data.equals, which in turn compares HowToContact. One
                // differing field anywhere in the tree makes the whole result false.
                if (!Intrinsics.areEqual(this.data, other.data) || !Intrinsics.areEqual(this.error, other.error)) {
                    return false;
                }
            } else {
                // Reached for null or for an object of another class.
                return false;
            }
        }

        // Reached either for the same reference or after both fields matched.
        return true;
    }

    /**
     * Hash is data's hash times 31 plus error's hash, with 0 standing in for a null on either
     * side. Equal objects get equal hashes because equals compares exactly these two fields.
     */
    @Override
    public int hashCode() {
        Data data = this.data;
        // Multiplying the first term by 31 before adding the second makes the field order matter.
        // Overflow just wraps around in int arithmetic.
        int result = (data != null ? data.hashCode() : 0) * 31;
        String error = this.error;
        // Worked example: a default instance has a Data whose hash is 0 and an error of "", whose
        // String hash is 0, so the result is 0 * 31 + 0 = 0. An instance with both fields null
        // also hashes to 0, but equals still tells them apart because "" is not null.
        return result + (error != null ? error.hashCode() : 0);
    }

    /**
     * Produces "StudentProfileInfo(data=..., error=...)", with the nested part coming from
     * Data.toString.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("StudentProfileInfo(data=");
        // StringBuilder.append(Object) prints the text "null" for a null data and otherwise calls
        // Data.toString, so the output embeds the full nested dump.
        builder.append(this.data);
        builder.append(", error=");
        // An empty error prints as "error=)" while a null one prints as "error=null)", so the two
        // cases can be told apart in logs.
        return builder.append(this.error).append(")").toString();
    }

    /**
     * Flat record of the profile fields: 72 String fields plus one nested HowToContact, in the
     * same order across the constructor parameters, the mask bits, equals, hashCode and toString.
     * Adding or moving a field means updating every one of those places, or the mask bits will map
     * to the wrong fields.
     */
    public static final class Data {
        /**
         * JSON keys in this class mix snake_case, PascalCase and camelCase, and the Java names
         * only loosely follow them, so the annotation string, not the field name, decides which
         * key fills a field.
         */
        @SerializedName("account_id")
        public final String accountId;
        @SerializedName("account_key")
        public final String accountKey;
        @SerializedName("account_type")
        public final String accountType;
        @SerializedName("address_1")
        public final String address1;
        @SerializedName("address_2")
        public final String address2;
        @SerializedName("address_full")
        public final String addressFull;
        @SerializedName("address_long")
        public final String addressLong;
        @SerializedName("address_short")
        public final String addressShort;
        @SerializedName("affiliate_id")
        public final String affiliateId;
        @SerializedName("age")
        public final String age;
        @SerializedName("city")
        public final String city;
        @SerializedName("city_name")
        public final String cityName;
        /**
         * The key keeps its original casing ("CollegeID_..."), and Gson matches it exactly as
         * written, so a change in key case would leave this field at its default.
         */
        @SerializedName("CollegeID_Max_Upload")
        public final String collegeIDMaxUpload;
        @SerializedName("CollegeID_Remaining_Upload")
        public final String collegeIDRemainingUpload;
        @SerializedName("CollegeIDText")
        public final String collegeIDText;
        @SerializedName("country")
        public final String country;
        @SerializedName("country_name")
        public final String countryName;
        @SerializedName("district")
        public final String district;
        @SerializedName("dob")
        public final String dob;
        @SerializedName("email")
        public final String email;
        @SerializedName("first_name")
        public final String firstName;
        @SerializedName("gender")
        public final String gender;
        @SerializedName("gender_descr")
        public final String genderDescr;
        /**
         * The only field that is not a String. It is filled from a nested JSON object and is built
         * by HowToContact's own no-arg constructor when the key is present.
         */
        @SerializedName("how_to_contact")
        public final HowToContact howToContact;
        @SerializedName("is_admin_approve_banner_photo")
        public final String isAdminApproveBannerPhoto;
        @SerializedName("is_admin_approve_photo")
        public final String isAdminApprovePhoto;
        @SerializedName("is_email_verified")
        public final String isEmailVerified;
        @SerializedName("is_mobile_verified")
        public final String isMobileVerified;
        @SerializedName("is_profile_completed")
        public final String isProfileCompleted;
        @SerializedName("is_tutor_allow_use_photo")
        public final String isTutorAllowUsePhoto;
        @SerializedName("last_name")
        public final String lastName;
        @SerializedName("last_update")
        public final String lastUpdate;
        /**
         * Coordinates are kept as strings, just as they arrive. Any numeric use has to parse them
         * and deal with "" or null.
         */
        @SerializedName("lat")
        public final String lat;
        @SerializedName("lng")
        public final String lng;
        @SerializedName("mobile")
        public final String mobile;
        @SerializedName("name")
        public final String name;
        @SerializedName("no_of_certification")
        public final String noOfCertification;
        @SerializedName("no_of_certification_approved")
        public final String noOfCertificationApproved;
        @SerializedName("no_of_certification_pending")
        public final String noOfCertificationPending;
        @SerializedName("no_of_certification_unclear")
        public final String noOfCertificationUnclear;
        @SerializedName("no_of_certification_unmatched")
        public final String noOfCertificationUnmatched;
        @SerializedName("other_doc")
        public final String otherDoc;
        @SerializedName("password_change_date")
        public final String passwordChangeDate;
        /**
         * PhotoId_Status, CollegeID_Status, PhotoIDText and photoId are separate keys that differ
         * in case and wording, so each maps to its own field.
         */
        @SerializedName("PhotoId_Status")
        public final String photoIdStatus;
        /**
         * This field sits between photoIdStatus and photoIDText in the declaration and constructor
         * order, which is why it gets bit 0x1000 of mask2 rather than a bit next to the other
         * college-ID fields in mask1.
         */
        @SerializedName("CollegeID_Status")
        public final String collegeIdStatus;
        @SerializedName("PhotoIDText")
        public final String photoIDText;
        @SerializedName("photoId")
        public final String photoId;
        @SerializedName("photoId_approve")
        public final String photoIdApprove;
        @SerializedName("PhotoId_Max_Upload")
        public final String photoIdMaxUpload;
        @SerializedName("PhotoId_Remaining_Upload")
        public final String photoIdRemainingUpload;
        @SerializedName("postal_code")
        public final String postalCode;
        @SerializedName("prefer_board")
        public final String preferBoard;
        @SerializedName("prefer_board_descr")
        public final String preferBoardDescr;
        @SerializedName("prefer_gender")
        public final String preferGender;
        @SerializedName("profile_image_url")
        public final String profileImageUrl;
        @SerializedName("referral_code")
        public final String referralCode;
        @SerializedName("register_as")
        public final String registerAs;
        @SerializedName("register_as_descr")
        public final String registerAsDescr;
        @SerializedName("requirement_details")
        public final String requirementDetails;
        @SerializedName("requirement_levels")
        public final String requirementLevels;
        @SerializedName("requirement_levels_descr")
        public final String requirementLevelsDescr;
        @SerializedName("requirement_meeting_option")
        public final String requirementMeetingOption;
        @SerializedName("requirement_subjects")
        public final String requirementSubjects;
        @SerializedName("requirement_subjects_descr")
        public final String requirementSubjectsDescr;
        @SerializedName("signup_date")
        public final String signupDate;
        @SerializedName("signup_info")
        public final String signupInfo;
        @SerializedName("source_image_url")
        public final String sourceImageUrl;
        @SerializedName("state_id")
        public final String stateId;
        @SerializedName("state_name")
        public final String stateName;
        @SerializedName("status")
        public final String status;
        @SerializedName("status_descr")
        public final String statusDescr;
        @SerializedName("student_is_mft_tester")
        public final String studentIsMftTester;
        /**
         * Last field, and the one tied to bit 0x100 of mask3, the highest bit that constructor
         * reads.
         */
        @SerializedName("student_name")
        public final String studentName;

        /**
         * Fields 1 to 32 (accountId to lastUpdate) take bits 0x1 to 0x80000000 of mask1, fields 33
         * to 64 (lat to requirementSubjectsDescr) take the same bits of mask2, and fields 65 to 73
         * (signupDate to studentName) take bits 0x1 to 0x100 of mask3. Example: masks 0x5, 0, 0
         * give accountId "" and accountType "", while every other field, howToContact included, is
         * null.
         */
        public Data(String accountId, String accountKey, String accountType, String address1, String address2,
                String addressFull, String addressLong, String addressShort, String affiliateId, String age,
                String city, String cityName, String collegeIDMaxUpload, String collegeIDRemainingUpload,
                String collegeIDText, String country, String countryName, String district, String dob, String email,
                String firstName, String gender, String genderDescr, HowToContact howToContact,
                String isAdminApproveBannerPhoto, String isAdminApprovePhoto, String isEmailVerified,
                String isMobileVerified, String isProfileCompleted, String isTutorAllowUsePhoto, String lastName,
                String lastUpdate, String lat, String lng, String mobile, String name, String noOfCertification,
                String noOfCertificationApproved, String noOfCertificationPending, String noOfCertificationUnclear,
                String noOfCertificationUnmatched, String otherDoc, String passwordChangeDate, String photoIdStatus,
                String collegeIdStatus, String photoIDText, String photoId, String photoIdApprove,
                String photoIdMaxUpload, String photoIdRemainingUpload, String postalCode, String preferBoard,
                String preferBoardDescr, String preferGender, String profileImageUrl, String referralCode,
                String registerAs, String registerAsDescr, String requirementDetails, String requirementLevels,
                String requirementLevelsDescr, String requirementMeetingOption, String requirementSubjects,
                String requirementSubjectsDescr, String signupDate, String signupInfo, String sourceImageUrl,
                String stateId, String stateName, String status, String statusDescr, String studentIsMftTester,
                String studentName, int mask1, int mask2, int mask3) {
            // The passed values are not used: each field is "" when its bit in the masks is set, otherwise null.
            this.accountId = (mask1 & 0x1) != 0 ? "" : null;
            this.accountKey = (mask1 & 0x2) != 0 ? "" : null;
            this.accountType = (mask1 & 0x4) != 0 ? "" : null;
            this.address1 = (mask1 & 0x8) != 0 ? "" : null;
            this.address2 = (mask1 & 0x10) != 0 ? "" : null;
            this.addressFull = (mask1 & 0x20) != 0 ? "" : null;
            this.addressLong = (mask1 & 0x40) != 0 ? "" : null;
            this.addressShort = (mask1 & 0x80) != 0 ? "" : null;
            this.affiliateId = (mask1 & 0x100) != 0 ? "" : null;
            this.age = (mask1 & 0x200) != 0 ? "" : null;
            this.city = (mask1 & 0x400) != 0 ? "" : null;
            this.cityName = (mask1 & 0x800) != 0 ? "" : null;
            this.collegeIDMaxUpload = (mask1 & 0x1000) != 0 ? "" : null;
            this.collegeIDRemainingUpload = (mask1 & 0x2000) != 0 ? "" : null;
            this.collegeIDText = (mask1 & 0x4000) != 0 ? "" : null;
            this.country = (mask1 & 0x8000) != 0 ? "" : null;
            this.countryName = (mask1 & 0x10000) != 0 ? "" : null;
            this.district = (mask1 & 0x20000) != 0 ? "" : null;
            this.dob = (mask1 & 0x40000) != 0 ? "" : null;
            this.email = (mask1 & 0x80000) != 0 ? "" : null;
            this.firstName = (mask1 & 0x100000) != 0 ? "" : null;
            this.gender = (mask1 & 0x200000) != 0 ? "" : null;
            this.genderDescr = (mask1 & 0x400000) != 0 ? "" : null;
            // When bit 0x800000 is set, the nested record is built with mask 511, so all nine of
            // its fields start as "". When the bit is clear, howToContact is null and the Data
            // methods fall back on their null handling for it.
            this.howToContact = (mask1 & 0x800000) != 0
                    ? new HowToContact(null, null, null, null, null, null, null, null, null, 511)
                    : null;
            this.isAdminApproveBannerPhoto = (mask1 & 0x1000000) != 0 ? "" : null;
            this.isAdminApprovePhoto = (mask1 & 0x2000000) != 0 ? "" : null;
            this.isEmailVerified = (mask1 & 0x4000000) != 0 ? "" : null;
            this.isMobileVerified = (mask1 & 0x8000000) != 0 ? "" : null;
            this.isProfileCompleted = (mask1 & 0x10000000) != 0 ? "" : null;
            this.isTutorAllowUsePhoto = (mask1 & 0x20000000) != 0 ? "" : null;
            this.lastName = (mask1 & 0x40000000) != 0 ? "" : null;
            // 0x80000000 is the int sign bit and a negative literal, but the AND test still works.
            // Any negative mask1, such as -1, has this bit set and gives lastUpdate "".
            this.lastUpdate = (mask1 & 0x80000000) != 0 ? "" : null;
            // mask2 restarts at bit 0x1, so field positions in it are counted from lat, not from
            // the start of the record.
            this.lat = (mask2 & 0x1) != 0 ? "" : null;
            this.lng = (mask2 & 0x2) != 0 ? "" : null;
            this.mobile = (mask2 & 0x4) != 0 ? "" : null;
            this.name = (mask2 & 0x8) != 0 ? "" : null;
            this.noOfCertification = (mask2 & 0x10) != 0 ? "" : null;
            this.noOfCertificationApproved = (mask2 & 0x20) != 0 ? "" : null;
            this.noOfCertificationPending = (mask2 & 0x40) != 0 ? "" : null;
            this.noOfCertificationUnclear = (mask2 & 0x80) != 0 ? "" : null;
            this.noOfCertificationUnmatched = (mask2 & 0x100) != 0 ? "" : null;
            this.otherDoc = (mask2 & 0x200) != 0 ? "" : null;
            this.passwordChangeDate = (mask2 & 0x400) != 0 ? "" : null;
            this.photoIdStatus = (mask2 & 0x800) != 0 ? "" : null;
            this.collegeIdStatus = (mask2 & 0x1000) != 0 ? "" : null;
            this.photoIDText = (mask2 & 0x2000) != 0 ? "" : null;
            this.photoId = (mask2 & 0x4000) != 0 ? "" : null;
            this.photoIdApprove = (mask2 & 0x8000) != 0 ? "" : null;
            this.photoIdMaxUpload = (mask2 & 0x10000) != 0 ? "" : null;
            this.photoIdRemainingUpload = (mask2 & 0x20000) != 0 ? "" : null;
            this.postalCode = (mask2 & 0x40000) != 0 ? "" : null;
            this.preferBoard = (mask2 & 0x80000) != 0 ? "" : null;
            this.preferBoardDescr = (mask2 & 0x100000) != 0 ? "" : null;
            this.preferGender = (mask2 & 0x200000) != 0 ? "" : null;
            this.profileImageUrl = (mask2 & 0x400000) != 0 ? "" : null;
            this.referralCode = (mask2 & 0x800000) != 0 ? "" : null;
            this.registerAs = (mask2 & 0x1000000) != 0 ? "" : null;
            this.registerAsDescr = (mask2 & 0x2000000) != 0 ? "" : null;
            this.requirementDetails = (mask2 & 0x4000000) != 0 ? "" : null;
            this.requirementLevels = (mask2 & 0x8000000) != 0 ? "" : null;
            this.requirementLevelsDescr = (mask2 & 0x10000000) != 0 ? "" : null;
            this.requirementMeetingOption = (mask2 & 0x20000000) != 0 ? "" : null;
            this.requirementSubjects = (mask2 & 0x40000000) != 0 ? "" : null;
            this.requirementSubjectsDescr = (mask2 & 0x80000000) != 0 ? "" : null;
            // Only the low nine bits of mask3 are read. Higher bits have no effect, so passing 511
            // or -1 here gives the same result.
            this.signupDate = (mask3 & 0x1) != 0 ? "" : null;
            this.signupInfo = (mask3 & 0x2) != 0 ? "" : null;
            this.sourceImageUrl = (mask3 & 0x4) != 0 ? "" : null;
            this.stateId = (mask3 & 0x8) != 0 ? "" : null;
            this.stateName = (mask3 & 0x10) != 0 ? "" : null;
            this.status = (mask3 & 0x20) != 0 ? "" : null;
            this.statusDescr = (mask3 & 0x40) != 0 ? "" : null;
            this.studentIsMftTester = (mask3 & 0x80) != 0 ? "" : null;
            this.studentName = (mask3 & 0x100) != 0 ? "" : null;
        }

        /**
         * Gson calls this no-arg constructor on every Data it creates, so the all-"" state from
         * masks -1, -1, 511 is the starting point that parsed keys overwrite.
         */
        public Data() {
            this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, -1, -1, 511);
        }

        /**
         * Field-by-field value equality across all 73 fields, using the same null-tolerant
         * comparison as the outer class.
         */
        @Override
        public boolean equals(Object o) {
            // Reference identity shortcut: the same object is equal to itself without any field
            // checks.
            if (this != o) {
                // Because Data is final, instanceof here accepts only Data instances, and null
                // fails it.
                if (o instanceof Data) {
                    Data other = (Data) o;
                    // The || chain stops at the first pair that differs, so on unequal records the
                    // cost depends on how early the difference appears. The howToContact term
                    // delegates to HowToContact.equals, while the other terms compare strings,
                    // where "" and null count as different.
                    if (!Intrinsics.areEqual(this.accountId, other.accountId)
                            || !Intrinsics.areEqual(this.accountKey, other.accountKey)
                            || !Intrinsics.areEqual(this.accountType, other.accountType)
                            || !Intrinsics.areEqual(this.address1, other.address1)
                            || !Intrinsics.areEqual(this.address2, other.address2)
                            || !Intrinsics.areEqual(this.addressFull, other.addressFull)
                            || !Intrinsics.areEqual(this.addressLong, other.addressLong)
                            || !Intrinsics.areEqual(this.addressShort, other.addressShort)
                            || !Intrinsics.areEqual(this.affiliateId, other.affiliateId)
                            || !Intrinsics.areEqual(this.age, other.age)
                            || !Intrinsics.areEqual(this.city, other.city)
                            || !Intrinsics.areEqual(this.cityName, other.cityName)
                            || !Intrinsics.areEqual(this.collegeIDMaxUpload, other.collegeIDMaxUpload)
                            || !Intrinsics.areEqual(this.collegeIDRemainingUpload, other.collegeIDRemainingUpload)
                            || !Intrinsics.areEqual(this.collegeIDText, other.collegeIDText)
                            || !Intrinsics.areEqual(this.country, other.country)
                            || !Intrinsics.areEqual(this.countryName, other.countryName)
                            || !Intrinsics.areEqual(this.district, other.district)
                            || !Intrinsics.areEqual(this.dob, other.dob)
                            || !Intrinsics.areEqual(this.email, other.email)
                            || !Intrinsics.areEqual(this.firstName, other.firstName)
                            || !Intrinsics.areEqual(this.gender, other.gender)
                            || !Intrinsics.areEqual(this.genderDescr, other.genderDescr)
                            || !Intrinsics.areEqual(this.howToContact, other.howToContact)
                            || !Intrinsics.areEqual(this.isAdminApproveBannerPhoto, other.isAdminApproveBannerPhoto)
                            || !Intrinsics.areEqual(this.isAdminApprovePhoto, other.isAdminApprovePhoto)
                            || !Intrinsics.areEqual(this.isEmailVerified, other.isEmailVerified)
                            || !Intrinsics.areEqual(this.isMobileVerified, other.isMobileVerified)
                            || !Intrinsics.areEqual(this.isProfileCompleted, other.isProfileCompleted)
                            || !Intrinsics.areEqual(this.isTutorAllowUsePhoto, other.isTutorAllowUsePhoto)
                            || !Intrinsics.areEqual(this.lastName, other.lastName)
                            || !Intrinsics.areEqual(this.lastUpdate, other.lastUpdate)
                            || !Intrinsics.areEqual(this.lat, other.lat)
                            || !Intrinsics.areEqual(this.lng, other.lng)
                            || !Intrinsics.areEqual(this.mobile, other.mobile)
                            || !Intrinsics.areEqual(this.name, other.name)
                            || !Intrinsics.areEqual(this.noOfCertification, other.noOfCertification)
                            || !Intrinsics.areEqual(this.noOfCertificationApproved, other.noOfCertificationApproved)
                            || !Intrinsics.areEqual(this.noOfCertificationPending, other.noOfCertificationPending)
                            || !Intrinsics.areEqual(this.noOfCertificationUnclear, other.noOfCertificationUnclear)
                            || !Intrinsics.areEqual(this.noOfCertificationUnmatched, other.noOfCertificationUnmatched)
                            || !Intrinsics.areEqual(this.otherDoc, other.otherDoc)
                            || !Intrinsics.areEqual(this.passwordChangeDate, other.passwordChangeDate)
                            || !Intrinsics.areEqual(this.photoIdStatus, other.photoIdStatus)
                            || !Intrinsics.areEqual(this.collegeIdStatus, other.collegeIdStatus)
                            || !Intrinsics.areEqual(this.photoIDText, other.photoIDText)
                            || !Intrinsics.areEqual(this.photoId, other.photoId)
                            || !Intrinsics.areEqual(this.photoIdApprove, other.photoIdApprove)
                            || !Intrinsics.areEqual(this.photoIdMaxUpload, other.photoIdMaxUpload)
                            || !Intrinsics.areEqual(this.photoIdRemainingUpload, other.photoIdRemainingUpload)
                            || !Intrinsics.areEqual(this.postalCode, other.postalCode)
                            || !Intrinsics.areEqual(this.preferBoard, other.preferBoard)
                            || !Intrinsics.areEqual(this.preferBoardDescr, other.preferBoardDescr)
                            || !Intrinsics.areEqual(this.preferGender, other.preferGender)
                            || !Intrinsics.areEqual(this.profileImageUrl, other.profileImageUrl)
                            || !Intrinsics.areEqual(this.referralCode, other.referralCode)
                            || !Intrinsics.areEqual(this.registerAs, other.registerAs)
                            || !Intrinsics.areEqual(this.registerAsDescr, other.registerAsDescr)
                            || !Intrinsics.areEqual(this.requirementDetails, other.requirementDetails)
                            || !Intrinsics.areEqual(this.requirementLevels, other.requirementLevels)
                            || !Intrinsics.areEqual(this.requirementLevelsDescr, other.requirementLevelsDescr)
                            || !Intrinsics.areEqual(this.requirementMeetingOption, other.requirementMeetingOption)
                            || !Intrinsics.areEqual(this.requirementSubjects, other.requirementSubjects)
                            || !Intrinsics.areEqual(this.requirementSubjectsDescr, other.requirementSubjectsDescr)
                            || !Intrinsics.areEqual(this.signupDate, other.signupDate)
                            || !Intrinsics.areEqual(this.signupInfo, other.signupInfo)
                            || !Intrinsics.areEqual(this.sourceImageUrl, other.sourceImageUrl)
                            || !Intrinsics.areEqual(this.stateId, other.stateId)
                            || !Intrinsics.areEqual(this.stateName, other.stateName)
                            || !Intrinsics.areEqual(this.status, other.status)
                            || !Intrinsics.areEqual(this.statusDescr, other.statusDescr)
                            || !Intrinsics.areEqual(this.studentIsMftTester, other.studentIsMftTester)
                            || !Intrinsics.areEqual(this.studentName, other.studentName)) {
                        // A single mismatched field, including one nested in howToContact, is
                        // enough to end here.
                        return false;
                    }
                } else {
                    // Null and objects of other classes end here.
                    return false;
                }
            }

            // Reached for the same reference, or when every one of the 73 comparisons found equal
            // values.
            return true;
        }

        /**
         * Standard 31-multiplier polynomial over the fields in declaration order, with 0 for each
         * null, so it agrees with equals, which compares the same fields.
         */
        @Override
        public int hashCode() {
            // The first field seeds the result directly. Each later line multiplies the running
            // value by 31 before adding, so swapping two field values changes the hash.
            int result = accountId != null ? accountId.hashCode() : 0;
            result = result * 31 + (accountKey != null ? accountKey.hashCode() : 0);
            result = result * 31 + (accountType != null ? accountType.hashCode() : 0);
            result = result * 31 + (address1 != null ? address1.hashCode() : 0);
            result = result * 31 + (address2 != null ? address2.hashCode() : 0);
            result = result * 31 + (addressFull != null ? addressFull.hashCode() : 0);
            result = result * 31 + (addressLong != null ? addressLong.hashCode() : 0);
            result = result * 31 + (addressShort != null ? addressShort.hashCode() : 0);
            result = result * 31 + (affiliateId != null ? affiliateId.hashCode() : 0);
            result = result * 31 + (age != null ? age.hashCode() : 0);
            result = result * 31 + (city != null ? city.hashCode() : 0);
            result = result * 31 + (cityName != null ? cityName.hashCode() : 0);
            result = result * 31 + (collegeIDMaxUpload != null ? collegeIDMaxUpload.hashCode() : 0);
            result = result * 31 + (collegeIDRemainingUpload != null ? collegeIDRemainingUpload.hashCode() : 0);
            result = result * 31 + (collegeIDText != null ? collegeIDText.hashCode() : 0);
            result = result * 31 + (country != null ? country.hashCode() : 0);
            result = result * 31 + (countryName != null ? countryName.hashCode() : 0);
            result = result * 31 + (district != null ? district.hashCode() : 0);
            result = result * 31 + (dob != null ? dob.hashCode() : 0);
            result = result * 31 + (email != null ? email.hashCode() : 0);
            result = result * 31 + (firstName != null ? firstName.hashCode() : 0);
            result = result * 31 + (gender != null ? gender.hashCode() : 0);
            result = result * 31 + (genderDescr != null ? genderDescr.hashCode() : 0);
            // The nested record adds its own polynomial hash here, which lets a change inside
            // HowToContact change this hash as well.
            result = result * 31 + (howToContact != null ? howToContact.hashCode() : 0);
            result = result * 31 + (isAdminApproveBannerPhoto != null ? isAdminApproveBannerPhoto.hashCode() : 0);
            result = result * 31 + (isAdminApprovePhoto != null ? isAdminApprovePhoto.hashCode() : 0);
            result = result * 31 + (isEmailVerified != null ? isEmailVerified.hashCode() : 0);
            result = result * 31 + (isMobileVerified != null ? isMobileVerified.hashCode() : 0);
            result = result * 31 + (isProfileCompleted != null ? isProfileCompleted.hashCode() : 0);
            result = result * 31 + (isTutorAllowUsePhoto != null ? isTutorAllowUsePhoto.hashCode() : 0);
            result = result * 31 + (lastName != null ? lastName.hashCode() : 0);
            result = result * 31 + (lastUpdate != null ? lastUpdate.hashCode() : 0);
            result = result * 31 + (lat != null ? lat.hashCode() : 0);
            result = result * 31 + (lng != null ? lng.hashCode() : 0);
            result = result * 31 + (mobile != null ? mobile.hashCode() : 0);
            result = result * 31 + (name != null ? name.hashCode() : 0);
            result = result * 31 + (noOfCertification != null ? noOfCertification.hashCode() : 0);
            result = result * 31 + (noOfCertificationApproved != null ? noOfCertificationApproved.hashCode() : 0);
            result = result * 31 + (noOfCertificationPending != null ? noOfCertificationPending.hashCode() : 0);
            result = result * 31 + (noOfCertificationUnclear != null ? noOfCertificationUnclear.hashCode() : 0);
            result = result * 31 + (noOfCertificationUnmatched != null ? noOfCertificationUnmatched.hashCode() : 0);
            result = result * 31 + (otherDoc != null ? otherDoc.hashCode() : 0);
            result = result * 31 + (passwordChangeDate != null ? passwordChangeDate.hashCode() : 0);
            result = result * 31 + (photoIdStatus != null ? photoIdStatus.hashCode() : 0);
            result = result * 31 + (collegeIdStatus != null ? collegeIdStatus.hashCode() : 0);
            result = result * 31 + (photoIDText != null ? photoIDText.hashCode() : 0);
            result = result * 31 + (photoId != null ? photoId.hashCode() : 0);
            result = result * 31 + (photoIdApprove != null ? photoIdApprove.hashCode() : 0);
            result = result * 31 + (photoIdMaxUpload != null ? photoIdMaxUpload.hashCode() : 0);
            result = result * 31 + (photoIdRemainingUpload != null ? photoIdRemainingUpload.hashCode() : 0);
            result = result * 31 + (postalCode != null ? postalCode.hashCode() : 0);
            result = result * 31 + (preferBoard != null ? preferBoard.hashCode() : 0);
            result = result * 31 + (preferBoardDescr != null ? preferBoardDescr.hashCode() : 0);
            result = result * 31 + (preferGender != null ? preferGender.hashCode() : 0);
            result = result * 31 + (profileImageUrl != null ? profileImageUrl.hashCode() : 0);
            result = result * 31 + (referralCode != null ? referralCode.hashCode() : 0);
            result = result * 31 + (registerAs != null ? registerAs.hashCode() : 0);
            result = result * 31 + (registerAsDescr != null ? registerAsDescr.hashCode() : 0);
            result = result * 31 + (requirementDetails != null ? requirementDetails.hashCode() : 0);
            result = result * 31 + (requirementLevels != null ? requirementLevels.hashCode() : 0);
            result = result * 31 + (requirementLevelsDescr != null ? requirementLevelsDescr.hashCode() : 0);
            result = result * 31 + (requirementMeetingOption != null ? requirementMeetingOption.hashCode() : 0);
            result = result * 31 + (requirementSubjects != null ? requirementSubjects.hashCode() : 0);
            result = result * 31 + (requirementSubjectsDescr != null ? requirementSubjectsDescr.hashCode() : 0);
            result = result * 31 + (signupDate != null ? signupDate.hashCode() : 0);
            result = result * 31 + (signupInfo != null ? signupInfo.hashCode() : 0);
            result = result * 31 + (sourceImageUrl != null ? sourceImageUrl.hashCode() : 0);
            result = result * 31 + (stateId != null ? stateId.hashCode() : 0);
            result = result * 31 + (stateName != null ? stateName.hashCode() : 0);
            result = result * 31 + (status != null ? status.hashCode() : 0);
            result = result * 31 + (statusDescr != null ? statusDescr.hashCode() : 0);
            result = result * 31 + (studentIsMftTester != null ? studentIsMftTester.hashCode() : 0);
            // Worked example: in a default Data every String is "", which hashes to 0, and the
            // default HowToContact hashes to 0 too, so every step computes 0 * 31 + 0 and the
            // result is 0. An all-null Data also gets 0, although equals reports the two as
            // different.
            return result * 31 + (studentName != null ? studentName.hashCode() : 0);
        }

        /**
         * Builds "Data(name=value, ...)" for all fields in declaration order, which makes the
         * output long because it includes every nested contact field.
         */
        @Override
        public String toString() {
            // Field labels use the Java names, such as accountId, not the JSON keys, such as
            // account_id, so printed output cannot be pasted back as JSON.
            StringBuilder builder = new StringBuilder().append("Data(accountId=");
            builder.append(this.accountId);
            builder.append(", accountKey=");
            builder.append(this.accountKey);
            builder.append(", accountType=");
            builder.append(this.accountType);
            builder.append(", address1=");
            builder.append(this.address1);
            builder.append(", address2=");
            builder.append(this.address2);
            builder.append(", addressFull=");
            builder.append(this.addressFull);
            builder.append(", addressLong=");
            builder.append(this.addressLong);
            builder.append(", addressShort=");
            builder.append(this.addressShort);
            builder.append(", affiliateId=");
            builder.append(this.affiliateId);
            builder.append(", age=");
            builder.append(this.age);
            builder.append(", city=");
            builder.append(this.city);
            builder.append(", cityName=");
            builder.append(this.cityName);
            builder.append(", collegeIDMaxUpload=");
            builder.append(this.collegeIDMaxUpload);
            builder.append(", collegeIDRemainingUpload=");
            builder.append(this.collegeIDRemainingUpload);
            builder.append(", collegeIDText=");
            builder.append(this.collegeIDText);
            builder.append(", country=");
            builder.append(this.country);
            builder.append(", countryName=");
            builder.append(this.countryName);
            builder.append(", district=");
            builder.append(this.district);
            builder.append(", dob=");
            builder.append(this.dob);
            builder.append(", email=");
            builder.append(this.email);
            builder.append(", firstName=");
            builder.append(this.firstName);
            builder.append(", gender=");
            builder.append(this.gender);
            builder.append(", genderDescr=");
            builder.append(this.genderDescr);
            builder.append(", howToContact=");
            // Appending the object calls HowToContact.toString, or prints "null" when the bit or
            // the JSON left it null, so the nested record appears in parentheses inside this
            // string.
            builder.append(this.howToContact);
            builder.append(", isAdminApproveBannerPhoto=");
            builder.append(this.isAdminApproveBannerPhoto);
            builder.append(", isAdminApprovePhoto=");
            builder.append(this.isAdminApprovePhoto);
            builder.append(", isEmailVerified=");
            builder.append(this.isEmailVerified);
            builder.append(", isMobileVerified=");
            builder.append(this.isMobileVerified);
            builder.append(", isProfileCompleted=");
            builder.append(this.isProfileCompleted);
            builder.append(", isTutorAllowUsePhoto=");
            builder.append(this.isTutorAllowUsePhoto);
            builder.append(", lastName=");
            builder.append(this.lastName);
            builder.append(", lastUpdate=");
            builder.append(this.lastUpdate);
            builder.append(", lat=");
            builder.append(this.lat);
            builder.append(", lng=");
            builder.append(this.lng);
            builder.append(", mobile=");
            builder.append(this.mobile);
            builder.append(", name=");
            builder.append(this.name);
            builder.append(", noOfCertification=");
            builder.append(this.noOfCertification);
            builder.append(", noOfCertificationApproved=");
            builder.append(this.noOfCertificationApproved);
            builder.append(", noOfCertificationPending=");
            builder.append(this.noOfCertificationPending);
            builder.append(", noOfCertificationUnclear=");
            builder.append(this.noOfCertificationUnclear);
            builder.append(", noOfCertificationUnmatched=");
            builder.append(this.noOfCertificationUnmatched);
            builder.append(", otherDoc=");
            builder.append(this.otherDoc);
            builder.append(", passwordChangeDate=");
            builder.append(this.passwordChangeDate);
            builder.append(", photoIdStatus=");
            builder.append(this.photoIdStatus);
            builder.append(", collegeIdStatus=");
            builder.append(this.collegeIdStatus);
            builder.append(", photoIDText=");
            builder.append(this.photoIDText);
            builder.append(", photoId=");
            builder.append(this.photoId);
            builder.append(", photoIdApprove=");
            builder.append(this.photoIdApprove);
            builder.append(", photoIdMaxUpload=");
            builder.append(this.photoIdMaxUpload);
            builder.append(", photoIdRemainingUpload=");
            builder.append(this.photoIdRemainingUpload);
            builder.append(", postalCode=");
            builder.append(this.postalCode);
            builder.append(", preferBoard=");
            builder.append(this.preferBoard);
            builder.append(", preferBoardDescr=");
            builder.append(this.preferBoardDescr);
            builder.append(", preferGender=");
            builder.append(this.preferGender);
            builder.append(", profileImageUrl=");
            builder.append(this.profileImageUrl);
            builder.append(", referralCode=");
            builder.append(this.referralCode);
            builder.append(", registerAs=");
            builder.append(this.registerAs);
            builder.append(", registerAsDescr=");
            builder.append(this.registerAsDescr);
            builder.append(", requirementDetails=");
            builder.append(this.requirementDetails);
            builder.append(", requirementLevels=");
            builder.append(this.requirementLevels);
            builder.append(", requirementLevelsDescr=");
            builder.append(this.requirementLevelsDescr);
            builder.append(", requirementMeetingOption=");
            builder.append(this.requirementMeetingOption);
            builder.append(", requirementSubjects=");
            builder.append(this.requirementSubjects);
            builder.append(", requirementSubjectsDescr=");
            builder.append(this.requirementSubjectsDescr);
            builder.append(", signupDate=");
            builder.append(this.signupDate);
            builder.append(", signupInfo=");
            builder.append(this.signupInfo);
            builder.append(", sourceImageUrl=");
            builder.append(this.sourceImageUrl);
            builder.append(", stateId=");
            builder.append(this.stateId);
            builder.append(", stateName=");
            builder.append(this.stateName);
            builder.append(", status=");
            builder.append(this.status);
            builder.append(", statusDescr=");
            builder.append(this.statusDescr);
            builder.append(", studentIsMftTester=");
            builder.append(this.studentIsMftTester);
            builder.append(", studentName=");
            // The closing parenthesis is added after the last field. A default instance prints
            // empty values, such as "studentName=)", while null fields print the word null.
            return builder.append(this.studentName).append(")").toString();
        }

        /**
         * Contact-preference block read from the "how_to_contact" JSON object. It follows the same
         * pattern as Data: a masked constructor, an all-"" no-arg default and value-based equals,
         * hashCode and toString over its nine fields.
         */
        public static final class HowToContact {
            /**
             * The contact flags are kept as strings, exactly as received, so any caller reading
             * them as on/off must interpret the text itself.
             */
            @SerializedName("contact_via_email")
            public final String contactViaEmail;
            @SerializedName("contact_via_phone")
            public final String contactViaPhone;
            @SerializedName("contact_via_whatsapp")
            public final String contactViaWhatsapp;
            @SerializedName("post_my_requirement")
            public final String postMyRequirement;
            @SerializedName("preferred_days_to_contact")
            public final String preferredDaysToContact;
            @SerializedName("preferred_days_to_contact_descr")
            public final String preferredDaysToContactDescr;
            @SerializedName("preferred_time_to_contact")
            public final String preferredTimeToContact;
            @SerializedName("preferred_time_to_contact_descr")
            public final String preferredTimeToContactDescr;
            /**
             * Ninth and last field, controlled by bit 0x100, the highest bit the mask constructor
             * reads.
             */
            @SerializedName("whatsapp_number")
            public final String whatsappNumber;

            /**
             * Bits 0x1 through 0x100 map in order to the nine fields, from contactViaEmail to
             * whatsappNumber. Example: mask 0x3 gives contactViaEmail and contactViaPhone "" and
             * leaves the other seven null, while 511 (0x1FF) sets all nine.
             */
            public HowToContact(String contactViaEmail, String contactViaPhone, String contactViaWhatsapp,
                    String postMyRequirement, String preferredDaysToContact, String preferredDaysToContactDescr,
                    String preferredTimeToContact, String preferredTimeToContactDescr, String whatsappNumber,
                    int mask) {
                // The passed values are not used: each field is "" when its bit in the mask is set, otherwise null.
                this.contactViaEmail = (mask & 0x1) != 0 ? "" : null;
                this.contactViaPhone = (mask & 0x2) != 0 ? "" : null;
                this.contactViaWhatsapp = (mask & 0x4) != 0 ? "" : null;
                this.postMyRequirement = (mask & 0x8) != 0 ? "" : null;
                this.preferredDaysToContact = (mask & 0x10) != 0 ? "" : null;
                this.preferredDaysToContactDescr = (mask & 0x20) != 0 ? "" : null;
                this.preferredTimeToContact = (mask & 0x40) != 0 ? "" : null;
                this.preferredTimeToContactDescr = (mask & 0x80) != 0 ? "" : null;
                // Bits above 0x100 are not read, so any mask with the low nine bits set, -1
                // included, behaves like 511.
                this.whatsappNumber = (mask & 0x100) != 0 ? "" : null;
            }

            /**
             * Gson's entry point for building the nested object. Mask 511 starts all nine fields
             * at "", so keys missing from the nested JSON read as empty strings.
             */
            public HowToContact() {
                this(null, null, null, null, null, null, null, null, null, 511);
            }

            /**
             * Equality over all nine fields, each compared with the same null-tolerant
             * Intrinsics.areEqual; Data.equals depends on this for its howToContact comparison.
             */
            @Override
            public boolean equals(Object o) {
                // The same reference counts as equal at once.
                if (this != o) {
                    if (o instanceof HowToContact) {
                        HowToContact other = (HowToContact) o;
                        // The first pair that differs ends the check. "" and null count as
                        // different values here, even though both hash to 0.
                        if (!Intrinsics.areEqual(this.contactViaEmail, other.contactViaEmail)
                                || !Intrinsics.areEqual(this.contactViaPhone, other.contactViaPhone)
                                || !Intrinsics.areEqual(this.contactViaWhatsapp, other.contactViaWhatsapp)
                                || !Intrinsics.areEqual(this.postMyRequirement, other.postMyRequirement)
                                || !Intrinsics.areEqual(this.preferredDaysToContact, other.preferredDaysToContact)
                                || !Intrinsics.areEqual(this.preferredDaysToContactDescr, other.preferredDaysToContactDescr)
                                || !Intrinsics.areEqual(this.preferredTimeToContact, other.preferredTimeToContact)
                                || !Intrinsics.areEqual(this.preferredTimeToContactDescr, other.preferredTimeToContactDescr)
                                || !Intrinsics.areEqual(this.whatsappNumber, other.whatsappNumber)) {
                            return false;
                        }
                    } else {
                        // Null and other classes end here; since the class is final, only
                        // HowToContact instances get past the check above.
                        return false;
                    }
                }

                // Reached either by identity or after all nine fields matched.
                return true;
            }

            /**
             * The same 31-multiplier scheme as Data, so a HowToContact mixed into Data.hashCode
             * keeps that hash consistent with equals.
             */
            @Override
            public int hashCode() {
                // The first field seeds the result without a multiplier. Each later field is added
                // after the running total is multiplied by 31.
                int result = contactViaEmail != null ? contactViaEmail.hashCode() : 0;
                result = result * 31 + (contactViaPhone != null ? contactViaPhone.hashCode() : 0);
                result = result * 31 + (contactViaWhatsapp != null ? contactViaWhatsapp.hashCode() : 0);
                result = result * 31 + (postMyRequirement != null ? postMyRequirement.hashCode() : 0);
                result = result * 31 + (preferredDaysToContact != null ? preferredDaysToContact.hashCode() : 0);
                result = result * 31
                        + (preferredDaysToContactDescr != null ? preferredDaysToContactDescr.hashCode() : 0);
                result = result * 31 + (preferredTimeToContact != null ? preferredTimeToContact.hashCode() : 0);
                result = result * 31
                        + (preferredTimeToContactDescr != null ? preferredTimeToContactDescr.hashCode() : 0);
                // Worked example: the default instance has nine "" values, each hashing to 0, so
                // the result is 0. A single contactViaEmail of "a" (hash 97) would be multiplied
                // by 31 eight more times before this return, and the product wraps silently on int
                // overflow.
                return result * 31 + (whatsappNumber != null ? whatsappNumber.hashCode() : 0);
            }

            /**
             * Output looks like "HowToContact(contactViaEmail=..., ...)" and appears verbatim
             * inside Data.toString.
             */
            @Override
            public String toString() {
                // Labels follow the Java field names, not the snake_case JSON keys.
                StringBuilder builder = new StringBuilder().append("HowToContact(contactViaEmail=");
                builder.append(this.contactViaEmail);
                builder.append(", contactViaPhone=");
                builder.append(this.contactViaPhone);
                builder.append(", contactViaWhatsapp=");
                builder.append(this.contactViaWhatsapp);
                builder.append(", postMyRequirement=");
                builder.append(this.postMyRequirement);
                builder.append(", preferredDaysToContact=");
                builder.append(this.preferredDaysToContact);
                builder.append(", preferredDaysToContactDescr=");
                builder.append(this.preferredDaysToContactDescr);
                builder.append(", preferredTimeToContact=");
                builder.append(this.preferredTimeToContact);
                builder.append(", preferredTimeToContactDescr=");
                builder.append(this.preferredTimeToContactDescr);
                builder.append(", whatsappNumber=");
                // A default instance ends in "whatsappNumber=)", while a field left null by the
                // mask prints as "null".
                return builder.append(this.whatsappNumber).append(")").toString();
            }
        }
    }
}
