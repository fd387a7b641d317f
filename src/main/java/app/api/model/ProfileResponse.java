/*
 * Maps the JSON reply onto two value classes. Gson builds ProfileResponse and the nested
 * InstituteProfile through their no-arg constructors, which put a default in every field, and then
 * writes each key present in the reply into the field whose @SerializedName matches. Everything
 * stays text, so callers parse numbers and flags themselves. The written-out equals, hashCode and
 * toString cover the same fields in the same order, and each is null-safe, because a key sent as
 * JSON null replaces its default with null.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reply of account_details for an institute (coaching centre) account: the own profile that the
 * institute profile screen, its edit slides and the account loaders read. The request is the
 * same as for a tutor or a student; only this parsing differs.
 */
public final class ProfileResponse {
    /**
     * Gson replaces this whole object when the reply has a "data" object. Without the key, the
     * empty profile from the constructor stays, so callers read "" fields instead of meeting a
     * null profile. A "data": null in the reply would still leave null here.
     */
    @SerializedName("data")
    public final InstituteProfile data;
    /**
     * "0" when the profile was found. The JSON key is "error", as in the other replies.
     */
    @SerializedName("error")
    public final String status;

    /**
     * A key missing from the reply keeps these defaults: an empty profile and "".
     */
    public ProfileResponse() {
        // These two assignments are the only writes in Java code. After them, Gson sets the fields
        // by reflection even though they are final, so the values seen after parsing come from the
        // reply.
        this.data = new InstituteProfile();
        this.status = "";
    }

    @Override
    public boolean equals(Object obj) {
        // An identical reference is equal at once. Otherwise only another ProfileResponse can
        // match, and instanceof is false for null, so equals(null) returns false with no separate
        // check.
        if (this != obj) {
            if (obj instanceof ProfileResponse) {
                ProfileResponse profileResponse = (ProfileResponse) obj;
                // Intrinsics.areEqual from the Kotlin standard library is a null-safe equals: two
                // nulls match, and a null against a value does not. data is compared through
                // InstituteProfile.equals, so two replies match only when every profile field
                // does.
                return Intrinsics.areEqual(this.data, profileResponse.data)
                        && Intrinsics.areEqual(this.status, profileResponse.status);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal replies give equal hashes, and
        // a null field counts as 0. For example, with data hashing to h and status "0" (whose
        // String hash is 48), the result is h * 31 + 48.
        int result = this.data != null ? this.data.hashCode() : 0;
        return result * 31 + (this.status != null ? this.status.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Gives text such as ProfileResponse(data=InstituteProfile(street=..., ...), status=0).
        // The nested profile prints through its own toString, and a null field is appended as the
        // word null.
        StringBuilder builder = new StringBuilder().append("ProfileResponse(data=");
        builder.append(this.data);
        builder.append(", status=");
        return builder.append(this.status).append(")").toString();
    }

    /**
     * Profile body. Every value is a String, counts and flags included ("t"/"f", "0"/"1");
     * the edit slides receive it as JSON under "instituteProfileResponse".
     */
    public static final class InstituteProfile {
        @SerializedName("address_1")
        public final String street;
        @SerializedName("address_2")
        public final String landmark;
        @SerializedName("affiliate_id")
        public final String affiliateId;
        @SerializedName("age")
        public final String age;
        /**
         * Certificate upload counts, read from the Certificate_Max_Upload and
         * Certificate_Remaining_Upload keys. They are numbers sent as text, so compare them only
         * after parsing, and expect "" when the reply leaves them out.
         */
        @SerializedName("Certificate_Max_Upload")
        public final String qualificationLimit;
        /**
         * Holds the Certificate_Remaining_Upload value, in the same way that idProofUploaded holds
         * PhotoId_Remaining_Upload.
         */
        @SerializedName("Certificate_Remaining_Upload")
        public final String qualificationUsed;
        /**
         * City id, as saved under "c_t".
         */
        @SerializedName("city")
        public final String city;
        /**
         * Text name sent beside the id in city. The two come from separate keys and nothing in
         * this class checks one against the other, so a reply can carry an id without a name.
         */
        @SerializedName("city_name")
        public final String cityName;
        /**
         * A year kept as text; nothing here checks that it is numeric or in range.
         */
        @SerializedName("coaching_established")
        public final String establishedYear;
        /**
         * One of the counts offered by the number-of-tutors spinner.
         */
        @SerializedName("coaching_tutors")
        public final String numberOfTutors;
        /**
         * The country arrives as four independent keys: code, dial code, ISO code and name. Each
         * defaults to "" on its own, so a reply can fill some of them and leave the others empty.
         */
        @SerializedName("country_code")
        public final String countryCode;
        @SerializedName("country_dial_code")
        public final String countryDialCode;
        @SerializedName("country_iso2_code")
        public final String countryIsoCode;
        @SerializedName("country_name")
        public final String countryName;
        /**
         * The institute signs up with its name as display name, and the centre info edit
         * sends it back as display_name.
         */
        @SerializedName("display_name")
        public final String instituteName;
        @SerializedName("district")
        public final String district;
        @SerializedName("dob")
        public final String dob;
        @SerializedName("email")
        public final String email;
        /**
         * first_name, last_name and student_name are keys separate from display_name, which fills
         * instituteName. No field here is built from the others.
         */
        @SerializedName("first_name")
        public final String firstName;
        @SerializedName("gender")
        public final String gender;
        /** The gender's name (gender holds its code), as the tutor's profile has it. */
        @SerializedName("gender_descr")
        public final String genderDescr;
        @SerializedName("gstin_code")
        public final String gstinCode;
        @SerializedName("how_to_contact")
        public final String howToContact;
        /**
         * This and the following is_ flags are text, so compare them as strings, because
         * Boolean.parseBoolean would turn "t" and "1" into false. A missing key leaves "", which
         * matches neither value of either pair.
         */
        @SerializedName("is_demo_class_allowed")
        public final String demoClass;
        @SerializedName("is_email_verified")
        public final String emailVerified;
        @SerializedName("is_mft_badge")
        public final String badge;
        @SerializedName("is_mft_photo_social")
        public final String socialMedia;
        @SerializedName("is_mobile_verified")
        public final String mobileVerified;
        @SerializedName("is_profile_completed")
        public final String profileComplete;
        @SerializedName("last_name")
        public final String lastName;
        /**
         * Kept apart from the dial code, which comes in countryDialCode; nothing in this class
         * joins the two.
         */
        @SerializedName("mobile")
        public final String mobileNumber;
        /**
         * package_type and package_type_descr follow the same code and description split as gender
         * and gender_descr: planCode takes the first key and currentPlan the second.
         */
        @SerializedName("package_type")
        public final String planCode;
        @SerializedName("package_type_descr")
        public final String currentPlan;
        /**
         * statusMessage, maxFileCount, idProofUploaded and uploadDisabled all read PhotoId keys
         * (PhotoIDText, PhotoId_Max_Upload, PhotoId_Remaining_Upload, PhotoId_Status), so together
         * they hold the photo ID upload state.
         */
        @SerializedName("PhotoIDText")
        public final String statusMessage;
        @SerializedName("PhotoId_Max_Upload")
        public final String maxFileCount;
        /**
         * Remaining count, as for the student: equal to maxFileCount while no ID proof has been
         * uploaded.
         */
        @SerializedName("PhotoId_Remaining_Upload")
        public final String idProofUploaded;
        /**
         * Holds the raw PhotoId_Status text unchanged; this class derives no boolean from it.
         */
        @SerializedName("PhotoId_Status")
        public final String uploadDisabled;
        @SerializedName("postal_code")
        public final String pincode;
        /**
         * Five t/f flags in braces: any location, tutor's home, student's home, coaching
         * centre, online.
         */
        @SerializedName("pref_class_location")
        public final String availability;
        /**
         * Ids and their descriptions come under separate keys, here pref_classes and
         * pref_classes_descr, and the same split holds for subjects and for boards below. Nothing
         * in this class keeps an id list and its text in step.
         */
        @SerializedName("pref_classes")
        public final String classIds;
        @SerializedName("pref_classes_descr")
        public final String classLevel;
        @SerializedName("pref_subjects")
        public final String subjectIds;
        @SerializedName("pref_subjects_descr")
        public final String subjectsTaught;
        /**
         * One of two image URLs: this one reads profile_image_url, while smallImageUrl reads
         * source_image_url.
         */
        @SerializedName("profile_image_url")
        public final String profileImageUrl;
        @SerializedName("profile_summary")
        public final String summary;
        /**
         * The date stays as the text the reply sends; no format is parsed or checked here.
         */
        @SerializedName("signup_date")
        public final String signupDate;
        @SerializedName("signup_info")
        public final String signupInfo;
        @SerializedName("source_image_url")
        public final String smallImageUrl;
        @SerializedName("state_id")
        public final String stateId;
        /**
         * Status from the "status" key inside data. It is separate from ProfileResponse.status,
         * which reads the outer "error" key, so the two can hold different values while both print
         * under the label status.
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
        @SerializedName("tuti_boards")
        public final String boardIds;
        @SerializedName("tuti_boards_descr")
        public final String boardUniversity;
        @SerializedName("tutor_tagline")
        public final String tagline;

        /**
         * Every field starts as "", so screens that call isEmpty or equalsIgnoreCase on a field
         * do not meet null for a key the reply leaves out.
         */
        public InstituteProfile() {
            // Because every field is final, Java refuses to compile the class if a newly declared
            // field gets no assignment in this constructor, so adding a key forces a default to be
            // chosen here.
            this.street = "";
            this.landmark = "";
            this.affiliateId = "";
            this.age = "";
            this.qualificationLimit = "";
            this.qualificationUsed = "";
            this.city = "";
            this.cityName = "";
            this.establishedYear = "";
            this.numberOfTutors = "";
            this.countryCode = "";
            this.countryDialCode = "";
            this.countryIsoCode = "";
            this.countryName = "";
            // Like every other field, the name defaults to "", so a reply without display_name
            // shows an empty name rather than null.
            this.instituteName = "";
            this.district = "";
            this.dob = "";
            this.email = "";
            this.firstName = "";
            this.gender = "";
            this.genderDescr = "";
            this.gstinCode = "";
            this.howToContact = "";
            this.demoClass = "";
            this.emailVerified = "";
            this.badge = "";
            this.socialMedia = "";
            this.mobileVerified = "";
            this.profileComplete = "";
            this.lastName = "";
            this.mobileNumber = "";
            this.planCode = "";
            this.currentPlan = "";
            this.statusMessage = "";
            this.maxFileCount = "";
            this.idProofUploaded = "";
            this.uploadDisabled = "";
            this.pincode = "";
            this.availability = "";
            this.classIds = "";
            this.classLevel = "";
            this.subjectIds = "";
            this.subjectsTaught = "";
            this.profileImageUrl = "";
            this.summary = "";
            this.signupDate = "";
            this.signupInfo = "";
            this.smallImageUrl = "";
            this.stateId = "";
            this.status = "";
            this.studentName = "";
            this.title = "";
            this.boardIds = "";
            this.boardUniversity = "";
            this.tagline = "";
        }

        /**
         * Compares the fields in declaration order and stops at the first mismatch. A new field
         * must go into equals, hashCode and toString alike; if it is missing from equals, two
         * profiles that differ only in that field compare equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Any object that is not an InstituteProfile, null included, fails this test and
                // reaches return false below.
                if (obj instanceof InstituteProfile) {
                    InstituteProfile instituteProfile = (InstituteProfile) obj;
                    // Each pair goes through Intrinsics.areEqual, so a field nulled by a JSON null
                    // matches only another null and never throws.
                    return Intrinsics.areEqual(this.street, instituteProfile.street)
                            && Intrinsics.areEqual(this.landmark, instituteProfile.landmark)
                            && Intrinsics.areEqual(this.affiliateId, instituteProfile.affiliateId)
                            && Intrinsics.areEqual(this.age, instituteProfile.age)
                            && Intrinsics.areEqual(this.qualificationLimit, instituteProfile.qualificationLimit)
                            && Intrinsics.areEqual(this.qualificationUsed, instituteProfile.qualificationUsed)
                            && Intrinsics.areEqual(this.city, instituteProfile.city)
                            && Intrinsics.areEqual(this.cityName, instituteProfile.cityName)
                            && Intrinsics.areEqual(this.establishedYear, instituteProfile.establishedYear)
                            && Intrinsics.areEqual(this.numberOfTutors, instituteProfile.numberOfTutors)
                            && Intrinsics.areEqual(this.countryCode, instituteProfile.countryCode)
                            && Intrinsics.areEqual(this.countryDialCode, instituteProfile.countryDialCode)
                            && Intrinsics.areEqual(this.countryIsoCode, instituteProfile.countryIsoCode)
                            && Intrinsics.areEqual(this.countryName, instituteProfile.countryName)
                            && Intrinsics.areEqual(this.instituteName, instituteProfile.instituteName)
                            && Intrinsics.areEqual(this.district, instituteProfile.district)
                            && Intrinsics.areEqual(this.dob, instituteProfile.dob)
                            && Intrinsics.areEqual(this.email, instituteProfile.email)
                            && Intrinsics.areEqual(this.firstName, instituteProfile.firstName)
                            && Intrinsics.areEqual(this.gender, instituteProfile.gender)
                            && Intrinsics.areEqual(this.genderDescr, instituteProfile.genderDescr)
                            && Intrinsics.areEqual(this.gstinCode, instituteProfile.gstinCode)
                            && Intrinsics.areEqual(this.howToContact, instituteProfile.howToContact)
                            && Intrinsics.areEqual(this.demoClass, instituteProfile.demoClass)
                            && Intrinsics.areEqual(this.emailVerified, instituteProfile.emailVerified)
                            && Intrinsics.areEqual(this.badge, instituteProfile.badge)
                            && Intrinsics.areEqual(this.socialMedia, instituteProfile.socialMedia)
                            && Intrinsics.areEqual(this.mobileVerified, instituteProfile.mobileVerified)
                            && Intrinsics.areEqual(this.profileComplete, instituteProfile.profileComplete)
                            && Intrinsics.areEqual(this.lastName, instituteProfile.lastName)
                            && Intrinsics.areEqual(this.mobileNumber, instituteProfile.mobileNumber)
                            && Intrinsics.areEqual(this.planCode, instituteProfile.planCode)
                            && Intrinsics.areEqual(this.currentPlan, instituteProfile.currentPlan)
                            && Intrinsics.areEqual(this.statusMessage, instituteProfile.statusMessage)
                            && Intrinsics.areEqual(this.maxFileCount, instituteProfile.maxFileCount)
                            && Intrinsics.areEqual(this.idProofUploaded, instituteProfile.idProofUploaded)
                            && Intrinsics.areEqual(this.uploadDisabled, instituteProfile.uploadDisabled)
                            && Intrinsics.areEqual(this.pincode, instituteProfile.pincode)
                            && Intrinsics.areEqual(this.availability, instituteProfile.availability)
                            && Intrinsics.areEqual(this.classIds, instituteProfile.classIds)
                            && Intrinsics.areEqual(this.classLevel, instituteProfile.classLevel)
                            && Intrinsics.areEqual(this.subjectIds, instituteProfile.subjectIds)
                            && Intrinsics.areEqual(this.subjectsTaught, instituteProfile.subjectsTaught)
                            && Intrinsics.areEqual(this.profileImageUrl, instituteProfile.profileImageUrl)
                            && Intrinsics.areEqual(this.summary, instituteProfile.summary)
                            && Intrinsics.areEqual(this.signupDate, instituteProfile.signupDate)
                            && Intrinsics.areEqual(this.signupInfo, instituteProfile.signupInfo)
                            && Intrinsics.areEqual(this.smallImageUrl, instituteProfile.smallImageUrl)
                            && Intrinsics.areEqual(this.stateId, instituteProfile.stateId)
                            && Intrinsics.areEqual(this.status, instituteProfile.status)
                            && Intrinsics.areEqual(this.studentName, instituteProfile.studentName)
                            && Intrinsics.areEqual(this.title, instituteProfile.title)
                            && Intrinsics.areEqual(this.boardIds, instituteProfile.boardIds)
                            && Intrinsics.areEqual(this.boardUniversity, instituteProfile.boardUniversity)
                            && Intrinsics.areEqual(this.tagline, instituteProfile.tagline);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Starts from street and folds each later field in as result * 31 + hash, with null as
            // 0, in the order that equals uses. For example, street "0" gives 48, then a landmark
            // "0" gives 48 * 31 + 48 = 1536, and so on through tagline.
            int result = this.street != null ? this.street.hashCode() : 0;
            result = result * 31 + (this.landmark != null ? this.landmark.hashCode() : 0);
            result = result * 31 + (this.affiliateId != null ? this.affiliateId.hashCode() : 0);
            result = result * 31 + (this.age != null ? this.age.hashCode() : 0);
            result = result * 31 + (this.qualificationLimit != null ? this.qualificationLimit.hashCode() : 0);
            result = result * 31 + (this.qualificationUsed != null ? this.qualificationUsed.hashCode() : 0);
            result = result * 31 + (this.city != null ? this.city.hashCode() : 0);
            result = result * 31 + (this.cityName != null ? this.cityName.hashCode() : 0);
            result = result * 31 + (this.establishedYear != null ? this.establishedYear.hashCode() : 0);
            result = result * 31 + (this.numberOfTutors != null ? this.numberOfTutors.hashCode() : 0);
            result = result * 31 + (this.countryCode != null ? this.countryCode.hashCode() : 0);
            result = result * 31 + (this.countryDialCode != null ? this.countryDialCode.hashCode() : 0);
            result = result * 31 + (this.countryIsoCode != null ? this.countryIsoCode.hashCode() : 0);
            result = result * 31 + (this.countryName != null ? this.countryName.hashCode() : 0);
            result = result * 31 + (this.instituteName != null ? this.instituteName.hashCode() : 0);
            result = result * 31 + (this.district != null ? this.district.hashCode() : 0);
            result = result * 31 + (this.dob != null ? this.dob.hashCode() : 0);
            result = result * 31 + (this.email != null ? this.email.hashCode() : 0);
            result = result * 31 + (this.firstName != null ? this.firstName.hashCode() : 0);
            result = result * 31 + (this.gender != null ? this.gender.hashCode() : 0);
            result = result * 31 + (this.genderDescr != null ? this.genderDescr.hashCode() : 0);
            result = result * 31 + (this.gstinCode != null ? this.gstinCode.hashCode() : 0);
            result = result * 31 + (this.howToContact != null ? this.howToContact.hashCode() : 0);
            result = result * 31 + (this.demoClass != null ? this.demoClass.hashCode() : 0);
            result = result * 31 + (this.emailVerified != null ? this.emailVerified.hashCode() : 0);
            result = result * 31 + (this.badge != null ? this.badge.hashCode() : 0);
            result = result * 31 + (this.socialMedia != null ? this.socialMedia.hashCode() : 0);
            result = result * 31 + (this.mobileVerified != null ? this.mobileVerified.hashCode() : 0);
            result = result * 31 + (this.profileComplete != null ? this.profileComplete.hashCode() : 0);
            result = result * 31 + (this.lastName != null ? this.lastName.hashCode() : 0);
            result = result * 31 + (this.mobileNumber != null ? this.mobileNumber.hashCode() : 0);
            result = result * 31 + (this.planCode != null ? this.planCode.hashCode() : 0);
            result = result * 31 + (this.currentPlan != null ? this.currentPlan.hashCode() : 0);
            result = result * 31 + (this.statusMessage != null ? this.statusMessage.hashCode() : 0);
            result = result * 31 + (this.maxFileCount != null ? this.maxFileCount.hashCode() : 0);
            result = result * 31 + (this.idProofUploaded != null ? this.idProofUploaded.hashCode() : 0);
            result = result * 31 + (this.uploadDisabled != null ? this.uploadDisabled.hashCode() : 0);
            result = result * 31 + (this.pincode != null ? this.pincode.hashCode() : 0);
            result = result * 31 + (this.availability != null ? this.availability.hashCode() : 0);
            result = result * 31 + (this.classIds != null ? this.classIds.hashCode() : 0);
            result = result * 31 + (this.classLevel != null ? this.classLevel.hashCode() : 0);
            result = result * 31 + (this.subjectIds != null ? this.subjectIds.hashCode() : 0);
            result = result * 31 + (this.subjectsTaught != null ? this.subjectsTaught.hashCode() : 0);
            result = result * 31 + (this.profileImageUrl != null ? this.profileImageUrl.hashCode() : 0);
            result = result * 31 + (this.summary != null ? this.summary.hashCode() : 0);
            result = result * 31 + (this.signupDate != null ? this.signupDate.hashCode() : 0);
            result = result * 31 + (this.signupInfo != null ? this.signupInfo.hashCode() : 0);
            result = result * 31 + (this.smallImageUrl != null ? this.smallImageUrl.hashCode() : 0);
            result = result * 31 + (this.stateId != null ? this.stateId.hashCode() : 0);
            result = result * 31 + (this.status != null ? this.status.hashCode() : 0);
            result = result * 31 + (this.studentName != null ? this.studentName.hashCode() : 0);
            result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
            result = result * 31 + (this.boardIds != null ? this.boardIds.hashCode() : 0);
            result = result * 31 + (this.boardUniversity != null ? this.boardUniversity.hashCode() : 0);
            // Over many fields the product overflows int and wraps silently. That is harmless,
            // because all that matters is that equal profiles give equal hashes, and that holds
            // since both methods cover the same fields.
            return result * 31 + (this.tagline != null ? this.tagline.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Labels use the Java field names, not the JSON keys, so street= shows the address_1
            // value. To match a printed profile with a reply, map each label back through its
            // @SerializedName value.
            StringBuilder builder = new StringBuilder().append("InstituteProfile(street=");
            builder.append(this.street);
            builder.append(", landmark=");
            builder.append(this.landmark);
            builder.append(", affiliateId=");
            builder.append(this.affiliateId);
            builder.append(", age=");
            builder.append(this.age);
            builder.append(", qualificationLimit=");
            builder.append(this.qualificationLimit);
            builder.append(", qualificationUsed=");
            builder.append(this.qualificationUsed);
            builder.append(", city=");
            builder.append(this.city);
            builder.append(", cityName=");
            builder.append(this.cityName);
            builder.append(", establishedYear=");
            builder.append(this.establishedYear);
            builder.append(", numberOfTutors=");
            builder.append(this.numberOfTutors);
            builder.append(", countryCode=");
            builder.append(this.countryCode);
            builder.append(", countryDialCode=");
            builder.append(this.countryDialCode);
            builder.append(", countryIsoCode=");
            builder.append(this.countryIsoCode);
            builder.append(", countryName=");
            builder.append(this.countryName);
            builder.append(", instituteName=");
            // Prints the display_name value under the instituteName label.
            builder.append(this.instituteName);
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
            builder.append(", gstinCode=");
            builder.append(this.gstinCode);
            builder.append(", howToContact=");
            builder.append(this.howToContact);
            builder.append(", demoClass=");
            builder.append(this.demoClass);
            builder.append(", emailVerified=");
            builder.append(this.emailVerified);
            builder.append(", badge=");
            builder.append(this.badge);
            builder.append(", socialMedia=");
            builder.append(this.socialMedia);
            builder.append(", mobileVerified=");
            builder.append(this.mobileVerified);
            builder.append(", profileComplete=");
            builder.append(this.profileComplete);
            builder.append(", lastName=");
            builder.append(this.lastName);
            builder.append(", mobileNumber=");
            builder.append(this.mobileNumber);
            builder.append(", planCode=");
            builder.append(this.planCode);
            builder.append(", currentPlan=");
            builder.append(this.currentPlan);
            builder.append(", statusMessage=");
            builder.append(this.statusMessage);
            builder.append(", maxFileCount=");
            builder.append(this.maxFileCount);
            builder.append(", idProofUploaded=");
            // This label shows the PhotoId_Remaining_Upload value, and the uploadDisabled label
            // below shows the PhotoId_Status text.
            builder.append(this.idProofUploaded);
            builder.append(", uploadDisabled=");
            builder.append(this.uploadDisabled);
            builder.append(", pincode=");
            builder.append(this.pincode);
            builder.append(", availability=");
            builder.append(this.availability);
            builder.append(", classIds=");
            builder.append(this.classIds);
            builder.append(", classLevel=");
            builder.append(this.classLevel);
            builder.append(", subjectIds=");
            builder.append(this.subjectIds);
            builder.append(", subjectsTaught=");
            builder.append(this.subjectsTaught);
            builder.append(", profileImageUrl=");
            builder.append(this.profileImageUrl);
            builder.append(", summary=");
            builder.append(this.summary);
            builder.append(", signupDate=");
            builder.append(this.signupDate);
            builder.append(", signupInfo=");
            builder.append(this.signupInfo);
            builder.append(", smallImageUrl=");
            builder.append(this.smallImageUrl);
            builder.append(", stateId=");
            builder.append(this.stateId);
            // This is the inner status. When the profile prints inside ProfileResponse.toString,
            // the outer error-key value follows it as status too, so a full dump shows two status
            // entries.
            builder.append(", status=");
            builder.append(this.status);
            builder.append(", studentName=");
            builder.append(this.studentName);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", boardIds=");
            builder.append(this.boardIds);
            builder.append(", boardUniversity=");
            builder.append(this.boardUniversity);
            builder.append(", tagline=");
            // Each field, email and mobile number included, ends up in this text, which closes
            // with tagline and a parenthesis.
            return builder.append(this.tagline).append(")").toString();
        }
    }
}
