/*
 * Holds a tutor's profile reply as two Gson models: an outer wrapper with a status string, and a
 * nested body with one String field per JSON key plus one list of qualification items. Gson
 * matches each field to its @SerializedName key. Each field first takes the value set by its
 * class's no-arg constructor, so a key absent from the JSON leaves "" or an empty list rather than
 * null. Both classes define equals, hashCode and toString over all their fields in the same order,
 * so two parses of identical replies compare equal and hash alike. No value is checked or
 * converted here; callers read the strings exactly as sent.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reply of account_details for a tutor account: the own profile that the tutor profile screen,
 * its edit slides and the account loaders read. The request is the same as for a student or an
 * institute; only this parsing differs.
 */
public final class TutorProfileResponse {
    /**
     * A missing "data" key keeps the default body, but an explicit "data": null is written through
     * as null by Gson's reflective adapter. Code that reads data.someField on such a reply would
     * throw.
     */
    @SerializedName("data")
    public final ProfileData data;
    /**
     * "0" when the profile was found. The JSON key is "error", as in the other replies.
     */
    @SerializedName("error")
    public final String status;

    /**
     * A key missing from the reply keeps these defaults: an empty profile and "".
     */
    public TutorProfileResponse() {
        // Gson follows the same path when the reply carries a data object: it builds a fresh
        // ProfileData with this no-arg constructor, then overwrites only the keys present. A
        // partial body such as {"city":"Pune"} therefore yields city "Pune" and the default in
        // every other field.
        this.data = new ProfileData();
        // Stays "" when the reply has no "error" key, so a success test such as status.equals("0")
        // returns false for it rather than throwing.
        this.status = "";
    }

    /**
     * Value equality over both fields, so two replies parsed from the same JSON compare equal even
     * though they are distinct objects.
     */
    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once and skips the field comparison.
        if (this != obj) {
            // instanceof is false for null, so equals(null) returns false. Because the class is
            // final, no subclass can make the check hold in one direction only.
            if (obj instanceof TutorProfileResponse) {
                TutorProfileResponse tutorProfileResponse = (TutorProfileResponse) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // left value, so a null field never throws here. The body is compared first, and
                // && stops at the first difference, leaving status unchecked when the bodies
                // differ.
                return Intrinsics.areEqual(this.data, tutorProfileResponse.data)
                        && Intrinsics.areEqual(this.status, tutorProfileResponse.status);
            }
            // Any other type is unequal, including a bare ProfileData passed in place of the
            // wrapper.
            return false;
        }
        return true;
    }

    /**
     * Hashes the same two fields that equals compares, so equal objects always get equal hash
     * codes, as HashMap and HashSet require.
     */
    @Override
    public int hashCode() {
        // A null body counts as 0 instead of throwing, in line with the null-tolerant equals.
        int result = this.data != null ? this.data.hashCode() : 0;
        // Standard multiply-by-31 mix. With a body hash of 2 and status "0" (String hash 48), the
        // result is 2*31+48 = 110. Int overflow on large body hashes simply wraps, which is
        // acceptable for a hash.
        return result * 31 + (this.status != null ? this.status.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces text like TutorProfileResponse(data=ProfileData(street=..., ...), status=0).
        // The body renders through its own toString, and a null field prints as the word null
        // because StringBuilder.append(Object) does so.
        StringBuilder builder = new StringBuilder().append("TutorProfileResponse(data=");
        builder.append(this.data);
        builder.append(", status=");
        // The closing parenthesis is appended last, so the nested ProfileData text sits wholly
        // inside the outer brackets.
        return builder.append(this.status).append(")").toString();
    }

    /**
     * Profile body. Every value is a String, counts and flags included ("t"/"f", "0"/"1");
     * the edit slides receive it as JSON under "tutorProfileResponse".
     */
    public static final class ProfileData {
        @SerializedName("address_1")
        public final String street;
        @SerializedName("address_2")
        public final String landmark;
        @SerializedName("affiliate_id")
        public final String affiliateId;
        /**
         * Kept as text next to dob; nothing in this class derives one from the other, so the two
         * can disagree.
         */
        @SerializedName("age")
        public final String age;
        @SerializedName("area")
        public final String area;
        /**
         * Upload limit and remaining count for qualification certificates, the tutor's
         * counterpart of the student's CollegeID_* keys.
         */
        @SerializedName("Certificate_Max_Upload")
        public final String qualificationLimit;
        /**
         * Filled from Certificate_Remaining_Upload, so it carries whatever count that key sends.
         * Both this and qualificationLimit are strings, and Integer.parseInt on the "" default
         * throws NumberFormatException, so callers must guard before comparing them as numbers.
         */
        @SerializedName("Certificate_Remaining_Upload")
        public final String qualificationUploaded;
        /**
         * Keys such as CertificateText and PhotoIDText use a capitalisation unlike the snake_case
         * keys. Gson matching is case-sensitive, so the spelling must stay exactly as written.
         */
        @SerializedName("CertificateText")
        public final String qualificationMessage;
        @SerializedName("city")
        public final String city;
        /**
         * country, country_code, country_iso2_code and country_name all arrive as separate
         * strings. This class does not choose between them or check that they agree.
         */
        @SerializedName("country")
        public final String country;
        /**
         * Country of the teaching address, e.g. "IN".
         */
        @SerializedName("country_code")
        public final String countryCode;
        /**
         * Stored apart from mobileNumber; no joining of dial code and number happens here.
         */
        @SerializedName("country_dial_code")
        public final String countryDialCode;
        /**
         * Country of the account's mobile number, as saved under "c_i_c".
         */
        @SerializedName("country_iso2_code")
        public final String countryIsoCode;
        @SerializedName("country_name")
        public final String countryName;
        @SerializedName("current_involvements")
        public final String currentInvolvements;
        /**
         * One of several name keys (display_name, first_name, last_name, name, student_name,
         * tutor_name). Each is stored as sent and none is built from the others.
         */
        @SerializedName("display_name")
        public final String displayName;
        @SerializedName("district")
        public final String district;
        /**
         * Not parsed as a date, so any format the server uses passes through unchanged, and
         * equality compares the text, not the day.
         */
        @SerializedName("dob")
        public final String dob;
        @SerializedName("email")
        public final String email;
        /**
         * Years of experience; also the flag of the selected experience constant.
         */
        @SerializedName("experiences")
        public final String experienceYears;
        /**
         * Several keys come as a value plus a *_descr text, as gender with gender_descr below.
         * Both halves are kept as independent strings.
         */
        @SerializedName("first_name")
        public final String firstName;
        @SerializedName("gender")
        public final String gender;
        @SerializedName("gender_descr")
        public final String genderDescr;
        @SerializedName("gstin_code")
        public final String gstinNo;
        /**
         * Prices stay text, so "500" and "500.00" make two profiles unequal even though they name
         * the same amount.
         */
        @SerializedName("hourly_rate")
        public final String hourlyPrice;
        @SerializedName("how_to_contact")
        public final String howToContact;
        /**
         * This flag and the is_* keys below are kept raw. A caller must test the exact form the
         * server sends, since equals and string checks are case-sensitive: "T" does not match "t".
         */
        @SerializedName("is_demo_class_allowed")
        public final String demoClassFlag;
        @SerializedName("is_email_verified")
        public final String emailVerified;
        @SerializedName("is_mft_badge")
        public final String verifiedTutor;
        @SerializedName("is_mft_photo_social")
        public final String showOnSocialMedia;
        @SerializedName("is_mobile_verified")
        public final String mobileVerified;
        @SerializedName("is_profile_completed")
        public final String ipcStatus;
        /**
         * Names of the spoken languages, comma separated and sometimes inside braces.
         */
        @SerializedName("languages_descr")
        public final String languages;
        @SerializedName("last_name")
        public final String lastName;
        /**
         * Kept as sent, with no dial code added or stripped in this class.
         */
        @SerializedName("mobile")
        public final String mobileNumber;
        @SerializedName("name")
        public final String name;
        /**
         * Code and description of the same plan arrive under package_type and package_type_descr.
         * Only their keys link them; nothing checks that they agree.
         */
        @SerializedName("package_type")
        public final String planCode;
        @SerializedName("package_type_descr")
        public final String subscriptionPlan;
        /**
         * Stored next to hourlyPrice with no conversion or relation between the two.
         */
        @SerializedName("per_class_rate")
        public final String pricePerClass;
        @SerializedName("PhotoIDText")
        public final String idProofMessage;
        /**
         * String limit that pairs with idProofUploaded. Parse both before any numeric comparison,
         * for the same "" reason as the certificate counts.
         */
        @SerializedName("PhotoId_Max_Upload")
        public final String idProofLimit;
        /**
         * Same scheme as the student's PhotoId_* keys: this is the remaining count, so it
         * equals idProofLimit while no ID proof has been uploaded.
         */
        @SerializedName("PhotoId_Remaining_Upload")
        public final String idProofUploaded;
        /**
         * Read from PhotoId_Status and kept as sent. This class attaches no other meaning to it.
         */
        @SerializedName("PhotoId_Status")
        public final String idProofLocked;
        @SerializedName("postal_code")
        public final String pincode;
        /**
         * Five t/f flags in braces: any location, tutor's home, student's home, coaching
         * centre, online.
         */
        @SerializedName("pref_class_location")
        public final String teachingLocationFlags;
        /**
         * Raw ids from pref_classes; the readable text of the same choice arrives in
         * pref_classes_descr as teachingLevel. The two are separate strings, and nothing checks
         * that they describe the same items.
         */
        @SerializedName("pref_classes")
        public final String classIds;
        @SerializedName("pref_classes_descr")
        public final String teachingLevel;
        @SerializedName("pref_days")
        public final String preferredDaysFlags;
        @SerializedName("pref_days_descr")
        public final String preferredDays;
        /**
         * Same id/description split as classIds: pref_subjects fills this, and pref_subjects_descr
         * fills teachingSubject.
         */
        @SerializedName("pref_subjects")
        public final String subjectIds;
        @SerializedName("pref_subjects_descr")
        public final String teachingSubject;
        /**
         * Filled from pref_time, with its text form in preferredTime from pref_time_descr. The
         * flags string is not split or validated here.
         */
        @SerializedName("pref_time")
        public final String preferredTimingFlags;
        @SerializedName("pref_time_descr")
        public final String preferredTime;
        /**
         * One of two image URL keys. profile_image_url fills this and source_image_url fills
         * profilePhotoUrl, and both are kept.
         */
        @SerializedName("profile_image_url")
        public final String profileImageUrl;
        @SerializedName("profile_summary")
        public final String profileSummary;
        /**
         * Same items as the public tutor profile (TutorProfile.Data.Qualification).
         */
        @SerializedName("qualification")
        public final List<TutorProfile.Data.Qualification> qualifications;
        /**
         * Kept as text with no date parsing, like dob.
         */
        @SerializedName("signup_date")
        public final String signupDate;
        @SerializedName("signup_info")
        public final String signupInfo;
        @SerializedName("source_image_url")
        public final String profilePhotoUrl;
        @SerializedName("state_id")
        public final String stateId;
        /**
         * Inner status key, separate from the wrapper's status, which is read from "error". The
         * two are never compared or merged.
         */
        @SerializedName("status")
        public final String status;
        @SerializedName("student_name")
        public final String studentName;
        /**
         * Numbered from 1, matching the position of the title spinner plus one.
         */
        @SerializedName("title")
        public final String title;
        /**
         * Raw value of tuti_boards. Its text partner, tuti_boards_descr, lands in experienceNote,
         * so the two names do not share a stem.
         */
        @SerializedName("tuti_boards")
        public final String boardIds;
        /**
         * Read from tuti_boards_descr, not from any experience key; experienceYears holds the
         * "experiences" key.
         */
        @SerializedName("tuti_boards_descr")
        public final String experienceNote;
        @SerializedName("tutor_name")
        public final String tutorName;
        @SerializedName("tutor_tagline")
        public final String tagline;
        @SerializedName("website")
        public final String website;

        /**
         * Every String starts as "" and the list as empty, so screens that call isEmpty or
         * equalsIgnoreCase on a field do not meet null for a key the reply leaves out.
         */
        public ProfileData() {
            // Assignments follow declaration order. Java requires each final field to be assigned
            // exactly once here, so a new field cannot be silently skipped, and giving it "" keeps
            // the no-null default for missing keys.
            this.street = "";
            this.landmark = "";
            this.affiliateId = "";
            this.age = "";
            this.area = "";
            this.qualificationLimit = "";
            this.qualificationUploaded = "";
            this.qualificationMessage = "";
            this.city = "";
            this.country = "";
            this.countryCode = "";
            this.countryDialCode = "";
            this.countryIsoCode = "";
            this.countryName = "";
            this.currentInvolvements = "";
            this.displayName = "";
            this.district = "";
            this.dob = "";
            this.email = "";
            this.experienceYears = "";
            this.firstName = "";
            this.gender = "";
            this.genderDescr = "";
            this.gstinNo = "";
            this.hourlyPrice = "";
            this.howToContact = "";
            this.demoClassFlag = "";
            this.emailVerified = "";
            this.verifiedTutor = "";
            this.showOnSocialMedia = "";
            this.mobileVerified = "";
            this.ipcStatus = "";
            this.languages = "";
            this.lastName = "";
            this.mobileNumber = "";
            this.name = "";
            this.planCode = "";
            this.subscriptionPlan = "";
            this.pricePerClass = "";
            this.idProofMessage = "";
            this.idProofLimit = "";
            this.idProofUploaded = "";
            this.idProofLocked = "";
            this.pincode = "";
            this.teachingLocationFlags = "";
            this.classIds = "";
            this.teachingLevel = "";
            this.preferredDaysFlags = "";
            this.preferredDays = "";
            this.subjectIds = "";
            this.teachingSubject = "";
            this.preferredTimingFlags = "";
            this.preferredTime = "";
            this.profileImageUrl = "";
            this.profileSummary = "";
            // Under the List contract an empty ArrayList equals this empty list. A profile parsed
            // with "qualification": [] therefore equals one whose reply had no such key.
            this.qualifications = Collections.emptyList();
            this.signupDate = "";
            this.signupInfo = "";
            this.profilePhotoUrl = "";
            this.stateId = "";
            this.status = "";
            this.studentName = "";
            this.title = "";
            this.boardIds = "";
            this.experienceNote = "";
            this.tutorName = "";
            this.tagline = "";
            this.website = "";
        }

        /**
         * Keep this method, hashCode and toString in step with the field list. A field left out of
         * equals would make two profiles that differ only there compare equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ProfileData) {
                    ProfileData profileData = (ProfileData) obj;
                    // Checks every field in declaration order joined by &&, so the first differing
                    // field ends the check. Comparisons are exact and case-sensitive: city "Delhi"
                    // against "delhi" makes two profiles unequal. The qualifications list compares
                    // element by element in order, each through Qualification.equals.
                    return Intrinsics.areEqual(this.street, profileData.street)
                            && Intrinsics.areEqual(this.landmark, profileData.landmark)
                            && Intrinsics.areEqual(this.affiliateId, profileData.affiliateId)
                            && Intrinsics.areEqual(this.age, profileData.age)
                            && Intrinsics.areEqual(this.area, profileData.area)
                            && Intrinsics.areEqual(this.qualificationLimit, profileData.qualificationLimit)
                            && Intrinsics.areEqual(this.qualificationUploaded, profileData.qualificationUploaded)
                            && Intrinsics.areEqual(this.qualificationMessage, profileData.qualificationMessage)
                            && Intrinsics.areEqual(this.city, profileData.city)
                            && Intrinsics.areEqual(this.country, profileData.country)
                            && Intrinsics.areEqual(this.countryCode, profileData.countryCode)
                            && Intrinsics.areEqual(this.countryDialCode, profileData.countryDialCode)
                            && Intrinsics.areEqual(this.countryIsoCode, profileData.countryIsoCode)
                            && Intrinsics.areEqual(this.countryName, profileData.countryName)
                            && Intrinsics.areEqual(this.currentInvolvements, profileData.currentInvolvements)
                            && Intrinsics.areEqual(this.displayName, profileData.displayName)
                            && Intrinsics.areEqual(this.district, profileData.district)
                            && Intrinsics.areEqual(this.dob, profileData.dob)
                            && Intrinsics.areEqual(this.email, profileData.email)
                            && Intrinsics.areEqual(this.experienceYears, profileData.experienceYears)
                            && Intrinsics.areEqual(this.firstName, profileData.firstName)
                            && Intrinsics.areEqual(this.gender, profileData.gender)
                            && Intrinsics.areEqual(this.genderDescr, profileData.genderDescr)
                            && Intrinsics.areEqual(this.gstinNo, profileData.gstinNo)
                            && Intrinsics.areEqual(this.hourlyPrice, profileData.hourlyPrice)
                            && Intrinsics.areEqual(this.howToContact, profileData.howToContact)
                            && Intrinsics.areEqual(this.demoClassFlag, profileData.demoClassFlag)
                            && Intrinsics.areEqual(this.emailVerified, profileData.emailVerified)
                            && Intrinsics.areEqual(this.verifiedTutor, profileData.verifiedTutor)
                            && Intrinsics.areEqual(this.showOnSocialMedia, profileData.showOnSocialMedia)
                            && Intrinsics.areEqual(this.mobileVerified, profileData.mobileVerified)
                            && Intrinsics.areEqual(this.ipcStatus, profileData.ipcStatus)
                            && Intrinsics.areEqual(this.languages, profileData.languages)
                            && Intrinsics.areEqual(this.lastName, profileData.lastName)
                            && Intrinsics.areEqual(this.mobileNumber, profileData.mobileNumber)
                            && Intrinsics.areEqual(this.name, profileData.name)
                            && Intrinsics.areEqual(this.planCode, profileData.planCode)
                            && Intrinsics.areEqual(this.subscriptionPlan, profileData.subscriptionPlan)
                            && Intrinsics.areEqual(this.pricePerClass, profileData.pricePerClass)
                            && Intrinsics.areEqual(this.idProofMessage, profileData.idProofMessage)
                            && Intrinsics.areEqual(this.idProofLimit, profileData.idProofLimit)
                            && Intrinsics.areEqual(this.idProofUploaded, profileData.idProofUploaded)
                            && Intrinsics.areEqual(this.idProofLocked, profileData.idProofLocked)
                            && Intrinsics.areEqual(this.pincode, profileData.pincode)
                            && Intrinsics.areEqual(this.teachingLocationFlags, profileData.teachingLocationFlags)
                            && Intrinsics.areEqual(this.classIds, profileData.classIds)
                            && Intrinsics.areEqual(this.teachingLevel, profileData.teachingLevel)
                            && Intrinsics.areEqual(this.preferredDaysFlags, profileData.preferredDaysFlags)
                            && Intrinsics.areEqual(this.preferredDays, profileData.preferredDays)
                            && Intrinsics.areEqual(this.subjectIds, profileData.subjectIds)
                            && Intrinsics.areEqual(this.teachingSubject, profileData.teachingSubject)
                            && Intrinsics.areEqual(this.preferredTimingFlags, profileData.preferredTimingFlags)
                            && Intrinsics.areEqual(this.preferredTime, profileData.preferredTime)
                            && Intrinsics.areEqual(this.profileImageUrl, profileData.profileImageUrl)
                            && Intrinsics.areEqual(this.profileSummary, profileData.profileSummary)
                            && Intrinsics.areEqual(this.qualifications, profileData.qualifications)
                            && Intrinsics.areEqual(this.signupDate, profileData.signupDate)
                            && Intrinsics.areEqual(this.signupInfo, profileData.signupInfo)
                            && Intrinsics.areEqual(this.profilePhotoUrl, profileData.profilePhotoUrl)
                            && Intrinsics.areEqual(this.stateId, profileData.stateId)
                            && Intrinsics.areEqual(this.status, profileData.status)
                            && Intrinsics.areEqual(this.studentName, profileData.studentName)
                            && Intrinsics.areEqual(this.title, profileData.title)
                            && Intrinsics.areEqual(this.boardIds, profileData.boardIds)
                            && Intrinsics.areEqual(this.experienceNote, profileData.experienceNote)
                            && Intrinsics.areEqual(this.tutorName, profileData.tutorName)
                            && Intrinsics.areEqual(this.tagline, profileData.tagline)
                            && Intrinsics.areEqual(this.website, profileData.website);
                }
                // Any object that is not a ProfileData, null included, is unequal.
                return false;
            }
            return true;
        }

        /**
         * Folds the same fields as equals in the same order, keeping the rule that equal profiles
         * share a hash code.
         */
        @Override
        public int hashCode() {
            // Each step computes result*31 + fieldHash, with null counted as 0. Using only the
            // first two fields, a street hash of 1 and a landmark hash of 2 give 1*31+2 = 33,
            // while swapping the values gives 2*31+1 = 63. Field order therefore changes the
            // result.
            int result = this.street != null ? this.street.hashCode() : 0;
            result = result * 31 + (this.landmark != null ? this.landmark.hashCode() : 0);
            result = result * 31 + (this.affiliateId != null ? this.affiliateId.hashCode() : 0);
            result = result * 31 + (this.age != null ? this.age.hashCode() : 0);
            result = result * 31 + (this.area != null ? this.area.hashCode() : 0);
            result = result * 31 + (this.qualificationLimit != null ? this.qualificationLimit.hashCode() : 0);
            result = result * 31 + (this.qualificationUploaded != null ? this.qualificationUploaded.hashCode() : 0);
            result = result * 31 + (this.qualificationMessage != null ? this.qualificationMessage.hashCode() : 0);
            result = result * 31 + (this.city != null ? this.city.hashCode() : 0);
            result = result * 31 + (this.country != null ? this.country.hashCode() : 0);
            result = result * 31 + (this.countryCode != null ? this.countryCode.hashCode() : 0);
            result = result * 31 + (this.countryDialCode != null ? this.countryDialCode.hashCode() : 0);
            result = result * 31 + (this.countryIsoCode != null ? this.countryIsoCode.hashCode() : 0);
            result = result * 31 + (this.countryName != null ? this.countryName.hashCode() : 0);
            result = result * 31 + (this.currentInvolvements != null ? this.currentInvolvements.hashCode() : 0);
            result = result * 31 + (this.displayName != null ? this.displayName.hashCode() : 0);
            result = result * 31 + (this.district != null ? this.district.hashCode() : 0);
            result = result * 31 + (this.dob != null ? this.dob.hashCode() : 0);
            result = result * 31 + (this.email != null ? this.email.hashCode() : 0);
            result = result * 31 + (this.experienceYears != null ? this.experienceYears.hashCode() : 0);
            result = result * 31 + (this.firstName != null ? this.firstName.hashCode() : 0);
            result = result * 31 + (this.gender != null ? this.gender.hashCode() : 0);
            result = result * 31 + (this.genderDescr != null ? this.genderDescr.hashCode() : 0);
            result = result * 31 + (this.gstinNo != null ? this.gstinNo.hashCode() : 0);
            result = result * 31 + (this.hourlyPrice != null ? this.hourlyPrice.hashCode() : 0);
            result = result * 31 + (this.howToContact != null ? this.howToContact.hashCode() : 0);
            result = result * 31 + (this.demoClassFlag != null ? this.demoClassFlag.hashCode() : 0);
            result = result * 31 + (this.emailVerified != null ? this.emailVerified.hashCode() : 0);
            result = result * 31 + (this.verifiedTutor != null ? this.verifiedTutor.hashCode() : 0);
            result = result * 31 + (this.showOnSocialMedia != null ? this.showOnSocialMedia.hashCode() : 0);
            result = result * 31 + (this.mobileVerified != null ? this.mobileVerified.hashCode() : 0);
            result = result * 31 + (this.ipcStatus != null ? this.ipcStatus.hashCode() : 0);
            result = result * 31 + (this.languages != null ? this.languages.hashCode() : 0);
            result = result * 31 + (this.lastName != null ? this.lastName.hashCode() : 0);
            result = result * 31 + (this.mobileNumber != null ? this.mobileNumber.hashCode() : 0);
            result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 31 + (this.planCode != null ? this.planCode.hashCode() : 0);
            result = result * 31 + (this.subscriptionPlan != null ? this.subscriptionPlan.hashCode() : 0);
            result = result * 31 + (this.pricePerClass != null ? this.pricePerClass.hashCode() : 0);
            result = result * 31 + (this.idProofMessage != null ? this.idProofMessage.hashCode() : 0);
            result = result * 31 + (this.idProofLimit != null ? this.idProofLimit.hashCode() : 0);
            result = result * 31 + (this.idProofUploaded != null ? this.idProofUploaded.hashCode() : 0);
            result = result * 31 + (this.idProofLocked != null ? this.idProofLocked.hashCode() : 0);
            result = result * 31 + (this.pincode != null ? this.pincode.hashCode() : 0);
            result = result * 31 + (this.teachingLocationFlags != null ? this.teachingLocationFlags.hashCode() : 0);
            result = result * 31 + (this.classIds != null ? this.classIds.hashCode() : 0);
            result = result * 31 + (this.teachingLevel != null ? this.teachingLevel.hashCode() : 0);
            result = result * 31 + (this.preferredDaysFlags != null ? this.preferredDaysFlags.hashCode() : 0);
            result = result * 31 + (this.preferredDays != null ? this.preferredDays.hashCode() : 0);
            result = result * 31 + (this.subjectIds != null ? this.subjectIds.hashCode() : 0);
            result = result * 31 + (this.teachingSubject != null ? this.teachingSubject.hashCode() : 0);
            result = result * 31 + (this.preferredTimingFlags != null ? this.preferredTimingFlags.hashCode() : 0);
            result = result * 31 + (this.preferredTime != null ? this.preferredTime.hashCode() : 0);
            result = result * 31 + (this.profileImageUrl != null ? this.profileImageUrl.hashCode() : 0);
            result = result * 31 + (this.profileSummary != null ? this.profileSummary.hashCode() : 0);
            // List.hashCode combines element hashes in order, so the same qualifications in
            // another order give a different value. This matches the order-sensitive list
            // equality.
            result = result * 31 + (this.qualifications != null ? this.qualifications.hashCode() : 0);
            result = result * 31 + (this.signupDate != null ? this.signupDate.hashCode() : 0);
            result = result * 31 + (this.signupInfo != null ? this.signupInfo.hashCode() : 0);
            result = result * 31 + (this.profilePhotoUrl != null ? this.profilePhotoUrl.hashCode() : 0);
            result = result * 31 + (this.stateId != null ? this.stateId.hashCode() : 0);
            result = result * 31 + (this.status != null ? this.status.hashCode() : 0);
            result = result * 31 + (this.studentName != null ? this.studentName.hashCode() : 0);
            result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
            result = result * 31 + (this.boardIds != null ? this.boardIds.hashCode() : 0);
            result = result * 31 + (this.experienceNote != null ? this.experienceNote.hashCode() : 0);
            result = result * 31 + (this.tutorName != null ? this.tutorName.hashCode() : 0);
            result = result * 31 + (this.tagline != null ? this.tagline.hashCode() : 0);
            // The last field closes the fold. The int may have wrapped many times over the long
            // chain, which does not affect correctness.
            return result * 31 + (this.website != null ? this.website.hashCode() : 0);
        }

        /**
         * Lists every field as name=value in declaration order, using the Java names rather than
         * the JSON keys, e.g. ProfileData(street=..., landmark=..., ...). The wrapper's toString
         * embeds this text.
         */
        @Override
        public String toString() {
            // Each label is appended before its value, so the output alternates label and value. A
            // null value prints as null instead of throwing.
            StringBuilder builder = new StringBuilder().append("ProfileData(street=");
            builder.append(this.street);
            builder.append(", landmark=");
            builder.append(this.landmark);
            builder.append(", affiliateId=");
            builder.append(this.affiliateId);
            builder.append(", age=");
            builder.append(this.age);
            builder.append(", area=");
            builder.append(this.area);
            builder.append(", qualificationLimit=");
            builder.append(this.qualificationLimit);
            builder.append(", qualificationUploaded=");
            builder.append(this.qualificationUploaded);
            builder.append(", qualificationMessage=");
            builder.append(this.qualificationMessage);
            builder.append(", city=");
            builder.append(this.city);
            builder.append(", country=");
            builder.append(this.country);
            builder.append(", countryCode=");
            builder.append(this.countryCode);
            builder.append(", countryDialCode=");
            builder.append(this.countryDialCode);
            builder.append(", countryIsoCode=");
            builder.append(this.countryIsoCode);
            builder.append(", countryName=");
            builder.append(this.countryName);
            builder.append(", currentInvolvements=");
            builder.append(this.currentInvolvements);
            builder.append(", displayName=");
            builder.append(this.displayName);
            builder.append(", district=");
            builder.append(this.district);
            builder.append(", dob=");
            builder.append(this.dob);
            builder.append(", email=");
            builder.append(this.email);
            builder.append(", experienceYears=");
            builder.append(this.experienceYears);
            builder.append(", firstName=");
            builder.append(this.firstName);
            builder.append(", gender=");
            builder.append(this.gender);
            builder.append(", genderDescr=");
            builder.append(this.genderDescr);
            builder.append(", gstinNo=");
            builder.append(this.gstinNo);
            builder.append(", hourlyPrice=");
            builder.append(this.hourlyPrice);
            builder.append(", howToContact=");
            builder.append(this.howToContact);
            builder.append(", demoClassFlag=");
            builder.append(this.demoClassFlag);
            builder.append(", emailVerified=");
            builder.append(this.emailVerified);
            builder.append(", verifiedTutor=");
            builder.append(this.verifiedTutor);
            builder.append(", showOnSocialMedia=");
            builder.append(this.showOnSocialMedia);
            builder.append(", mobileVerified=");
            builder.append(this.mobileVerified);
            builder.append(", ipcStatus=");
            builder.append(this.ipcStatus);
            builder.append(", languages=");
            builder.append(this.languages);
            builder.append(", lastName=");
            builder.append(this.lastName);
            builder.append(", mobileNumber=");
            builder.append(this.mobileNumber);
            builder.append(", name=");
            builder.append(this.name);
            builder.append(", planCode=");
            builder.append(this.planCode);
            builder.append(", subscriptionPlan=");
            builder.append(this.subscriptionPlan);
            builder.append(", pricePerClass=");
            builder.append(this.pricePerClass);
            builder.append(", idProofMessage=");
            builder.append(this.idProofMessage);
            builder.append(", idProofLimit=");
            builder.append(this.idProofLimit);
            builder.append(", idProofUploaded=");
            builder.append(this.idProofUploaded);
            builder.append(", idProofLocked=");
            builder.append(this.idProofLocked);
            builder.append(", pincode=");
            builder.append(this.pincode);
            builder.append(", teachingLocationFlags=");
            builder.append(this.teachingLocationFlags);
            builder.append(", classIds=");
            builder.append(this.classIds);
            builder.append(", teachingLevel=");
            builder.append(this.teachingLevel);
            builder.append(", preferredDaysFlags=");
            builder.append(this.preferredDaysFlags);
            builder.append(", preferredDays=");
            builder.append(this.preferredDays);
            builder.append(", subjectIds=");
            builder.append(this.subjectIds);
            builder.append(", teachingSubject=");
            builder.append(this.teachingSubject);
            builder.append(", preferredTimingFlags=");
            builder.append(this.preferredTimingFlags);
            builder.append(", preferredTime=");
            builder.append(this.preferredTime);
            builder.append(", profileImageUrl=");
            builder.append(this.profileImageUrl);
            builder.append(", profileSummary=");
            builder.append(this.profileSummary);
            builder.append(", qualifications=");
            // The list prints through its own toString, e.g. [] for the default, with each item
            // rendered by Qualification's toString.
            builder.append(this.qualifications);
            builder.append(", signupDate=");
            builder.append(this.signupDate);
            builder.append(", signupInfo=");
            builder.append(this.signupInfo);
            builder.append(", profilePhotoUrl=");
            builder.append(this.profilePhotoUrl);
            builder.append(", stateId=");
            builder.append(this.stateId);
            builder.append(", status=");
            builder.append(this.status);
            builder.append(", studentName=");
            builder.append(this.studentName);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", boardIds=");
            builder.append(this.boardIds);
            builder.append(", experienceNote=");
            builder.append(this.experienceNote);
            builder.append(", tutorName=");
            builder.append(this.tutorName);
            builder.append(", tagline=");
            builder.append(this.tagline);
            builder.append(", website=");
            // The final value and closing parenthesis are appended in one chain, ending the text
            // that the wrapper places after "data=".
            return builder.append(this.website).append(")").toString();
        }
    }
}
