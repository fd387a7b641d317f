/*
 * Models a sign-up reply read from JSON through Gson: three status strings plus a nested
 * SignUpData record of nineteen account and profile strings. Both classes start every field as an
 * empty string. The outer class does this in its no-arg constructor, and the inner one through a
 * mask in which each set bit blanks one field, so keys missing from the JSON do not leave nulls
 * behind. Each class's equals, hashCode and toString cover all of its fields in declaration order,
 * and the outer ones reach the inner ones through data.
 */
package app.api.model;

import app.ui.text.ViewTextHelper;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SignUpResponse {

    /**
     * Nested record, compared, hashed and printed through SignUpData's own methods.
     */
    @SerializedName("data")
    public final SignUpData data;

    @SerializedName("email_status")
    public final String emailStatus;

    @SerializedName("error")
    public final String error;

    @SerializedName("message")
    public final String message;

    /**
     * Replaces every default with a blank value: a fully blank SignUpData and three empty strings.
     * A freshly built response therefore already has a non-null data whose fields all read empty.
     */
    public SignUpResponse() {
        // 524287 is 2^19 - 1, which sets all nineteen mask bits. Every field of the new SignUpData
        // is therefore the empty string and the nineteen nulls passed are ignored, matching what
        // SignUpData's own no-arg constructor builds.
        SignUpData signUpData = new SignUpData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524287);
        this.data = signUpData;
        this.emailStatus = "";
        this.error = "";
        this.message = "";
    }

    /**
     * Checks identity first, then type, then compares data, emailStatus, error and message
     * null-safely in that order. Data equality is delegated to SignUpData.equals, so two
     * default-built responses, each holding its own blank data, are equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SignUpResponse) {
                SignUpResponse signUpResponse = (SignUpResponse) other;
                if (!Intrinsics.areEqual(this.data, signUpResponse.data) || !Intrinsics.areEqual(this.emailStatus, signUpResponse.emailStatus) || !Intrinsics.areEqual(this.error, signUpResponse.error) || !Intrinsics.areEqual(this.message, signUpResponse.message)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Runs a 31-based chain over data, emailStatus, error and message, with null counting as 0. A
     * default-built response hashes to 0, since blank data hashes to 0 and each empty string adds
     * 0.
     */
    public int hashCode() {
        SignUpData signUpData = this.data;
        int hashCode = (signUpData != null ? signUpData.hashCode() : 0) * 31;
        String emailStatus = this.emailStatus;
        int hashCode2 = (hashCode + (emailStatus != null ? emailStatus.hashCode() : 0)) * 31;
        String error = this.error;
        int hashCode3 = (hashCode2 + (error != null ? error.hashCode() : 0)) * 31;
        String message = this.message;
        return hashCode3 + (message != null ? message.hashCode() : 0);
    }

    /**
     * The nested data prints through SignUpData.toString, which labels itself Data, so the text
     * begins SignUpResponse(data=Data(accountKey= and the response's own fields follow after the
     * nested record.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SignUpResponse(data=");
        sb.append(this.data);
        sb.append(", emailStatus=");
        sb.append(this.emailStatus);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", message=");
        return ViewTextHelper.appendTwoStrings(sb, this.message, ")");
    }

    /**
     * Nineteen String fields, each bound by Gson to a snake_case key. The is_ flags are Strings,
     * not booleans, so any check on them compares text.
     */
    public static final class SignUpData {

        @SerializedName("account_key")
        public final String accountKey;

        @SerializedName("account_type")
        public final String accountType;

        @SerializedName("account_type_descr")
        public final String accountTypeDescr;

        @SerializedName("coaching_tutors")
        public final String coachingTutors;

        @SerializedName("country_dial_code")
        public final String countryDialCode;

        @SerializedName("country_iso2_code")
        public final String countryIso2Code;

        @SerializedName("display_name")
        public final String displayName;

        @SerializedName("email")
        public final String email;

        @SerializedName("first_name")
        public final String firstName;

        @SerializedName("is_email_verified")
        public final String isEmailVerified;

        @SerializedName("is_mobile_verified")
        public final String isMobileVerified;

        @SerializedName("is_profile_completed")
        public final String isProfileCompleted;

        @SerializedName("last_name")
        public final String lastName;

        @SerializedName("mobile_no")
        public final String mobileNo;

        @SerializedName("profile_image_name")
        public final String profileImageName;

        @SerializedName("profile_image_url")
        public final String profileImageUrl;

        @SerializedName("source_image_url")
        public final String sourceImageUrl;

        @SerializedName("status")
        public final String status;

        @SerializedName("title")
        public final String title;

        /**
         * Mask 524287 covers all nineteen bits, so this builds the fully blank record that
         * SignUpResponse's constructor also creates.
         */
        public SignUpData() {
            this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524287);
        }

        /**
         * Bit n of mask (1 << n) controls the n-th field in declaration order, from 1 for
         * accountKey up to 262144 for title. With mask 5 (1 + 4), accountKey and accountTypeDescr
         * become empty and the other 17 keep the values passed in.
         */
        public SignUpData(String accountKey, String accountType, String accountTypeDescr, String coachingTutors, String countryDialCode, String countryIso2Code, String displayName, String email, String firstName, String isEmailVerified, String isMobileVerified, String isProfileCompleted, String lastName, String mobileNo, String profileImageName, String profileImageUrl, String sourceImageUrl, String status, String title, int mask) {
            // A field whose bit is set in mask gets an empty string, the others keep the passed value
            String accountKey2 = (mask & 1) != 0 ? "" : accountKey;
            String accountType2 = (mask & 2) != 0 ? "" : accountType;
            String accountTypeDescr2 = (mask & 4) != 0 ? "" : accountTypeDescr;
            String coachingTutors2 = (mask & 8) != 0 ? "" : coachingTutors;
            String countryDialCode2 = (mask & 16) != 0 ? "" : countryDialCode;
            String countryIso2Code2 = (mask & 32) != 0 ? "" : countryIso2Code;
            String displayName2 = (mask & 64) != 0 ? "" : displayName;
            String email2 = (mask & 128) != 0 ? "" : email;
            String firstName2 = (mask & 256) != 0 ? "" : firstName;
            String isEmailVerified2 = (mask & 512) != 0 ? "" : isEmailVerified;
            String isMobileVerified2 = (mask & 1024) != 0 ? "" : isMobileVerified;
            String isProfileCompleted2 = (mask & 2048) != 0 ? "" : isProfileCompleted;
            String lastName2 = (mask & 4096) != 0 ? "" : lastName;
            String mobileNo2 = (mask & 8192) != 0 ? "" : mobileNo;
            String profileImageName2 = (mask & 16384) != 0 ? "" : profileImageName;
            String profileImageUrl2 = (mask & 32768) != 0 ? "" : profileImageUrl;
            String sourceImageUrl2 = (mask & 65536) != 0 ? "" : sourceImageUrl;
            String status2 = (mask & 131072) != 0 ? "" : status;
            // 262144 is 1 << 18, the top of the nineteen bits, and no higher bit is ever tested.
            // So 524287, -1 or any value with these nineteen bits set gives an all-empty record,
            // while mask 0 stores the arguments as passed, nulls included.
            String title2 = (mask & 262144) != 0 ? "" : title;
            // Fields are assigned only after every mask decision, in declaration order, and each
            // final field is written exactly once here.
            this.accountKey = accountKey2;
            this.accountType = accountType2;
            this.accountTypeDescr = accountTypeDescr2;
            this.coachingTutors = coachingTutors2;
            this.countryDialCode = countryDialCode2;
            this.countryIso2Code = countryIso2Code2;
            this.displayName = displayName2;
            this.email = email2;
            this.firstName = firstName2;
            this.isEmailVerified = isEmailVerified2;
            this.isMobileVerified = isMobileVerified2;
            this.isProfileCompleted = isProfileCompleted2;
            this.lastName = lastName2;
            this.mobileNo = mobileNo2;
            this.profileImageName = profileImageName2;
            this.profileImageUrl = profileImageUrl2;
            this.sourceImageUrl = sourceImageUrl2;
            this.status = status2;
            this.title = title2;
        }

        /**
         * Compares the nineteen fields with null-safe Intrinsics.areEqual in declaration order and
         * returns false at the first mismatch. A record built with mask 0 and all nulls equals
         * another such record but not a blank one, since null differs from the empty string.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SignUpData) {
                    SignUpData signUpData = (SignUpData) other;
                    if (!Intrinsics.areEqual(this.accountKey, signUpData.accountKey) || !Intrinsics.areEqual(this.accountType, signUpData.accountType) || !Intrinsics.areEqual(this.accountTypeDescr, signUpData.accountTypeDescr) || !Intrinsics.areEqual(this.coachingTutors, signUpData.coachingTutors) || !Intrinsics.areEqual(this.countryDialCode, signUpData.countryDialCode) || !Intrinsics.areEqual(this.countryIso2Code, signUpData.countryIso2Code) || !Intrinsics.areEqual(this.displayName, signUpData.displayName) || !Intrinsics.areEqual(this.email, signUpData.email) || !Intrinsics.areEqual(this.firstName, signUpData.firstName) || !Intrinsics.areEqual(this.isEmailVerified, signUpData.isEmailVerified) || !Intrinsics.areEqual(this.isMobileVerified, signUpData.isMobileVerified) || !Intrinsics.areEqual(this.isProfileCompleted, signUpData.isProfileCompleted) || !Intrinsics.areEqual(this.lastName, signUpData.lastName) || !Intrinsics.areEqual(this.mobileNo, signUpData.mobileNo) || !Intrinsics.areEqual(this.profileImageName, signUpData.profileImageName) || !Intrinsics.areEqual(this.profileImageUrl, signUpData.profileImageUrl) || !Intrinsics.areEqual(this.sourceImageUrl, signUpData.sourceImageUrl) || !Intrinsics.areEqual(this.status, signUpData.status) || !Intrinsics.areEqual(this.title, signUpData.title)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Runs the standard 31-based chain over the same nineteen fields that equals compares,
         * with null counting as 0. Since "".hashCode() is 0, both the all-blank record and the
         * all-null one hash to 0, so they collide while being unequal.
         */
        public int hashCode() {
            String accountKey = this.accountKey;
            int i = 0;
            int hashCode = (accountKey != null ? accountKey.hashCode() : 0) * 31;
            String accountType = this.accountType;
            int hashCode2 = (hashCode + (accountType != null ? accountType.hashCode() : 0)) * 31;
            String accountTypeDescr = this.accountTypeDescr;
            int hashCode3 = (hashCode2 + (accountTypeDescr != null ? accountTypeDescr.hashCode() : 0)) * 31;
            String coachingTutors = this.coachingTutors;
            int hashCode4 = (hashCode3 + (coachingTutors != null ? coachingTutors.hashCode() : 0)) * 31;
            String countryDialCode = this.countryDialCode;
            int hashCode5 = (hashCode4 + (countryDialCode != null ? countryDialCode.hashCode() : 0)) * 31;
            String countryIso2Code = this.countryIso2Code;
            int hashCode6 = (hashCode5 + (countryIso2Code != null ? countryIso2Code.hashCode() : 0)) * 31;
            String displayName = this.displayName;
            int hashCode7 = (hashCode6 + (displayName != null ? displayName.hashCode() : 0)) * 31;
            String email = this.email;
            int hashCode8 = (hashCode7 + (email != null ? email.hashCode() : 0)) * 31;
            String firstName = this.firstName;
            int hashCode9 = (hashCode8 + (firstName != null ? firstName.hashCode() : 0)) * 31;
            String isEmailVerified = this.isEmailVerified;
            int hashCode10 = (hashCode9 + (isEmailVerified != null ? isEmailVerified.hashCode() : 0)) * 31;
            String isMobileVerified = this.isMobileVerified;
            int hashCode11 = (hashCode10 + (isMobileVerified != null ? isMobileVerified.hashCode() : 0)) * 31;
            String isProfileCompleted = this.isProfileCompleted;
            int hashCode12 = (hashCode11 + (isProfileCompleted != null ? isProfileCompleted.hashCode() : 0)) * 31;
            String lastName = this.lastName;
            int hashCode13 = (hashCode12 + (lastName != null ? lastName.hashCode() : 0)) * 31;
            String mobileNo = this.mobileNo;
            int hashCode14 = (hashCode13 + (mobileNo != null ? mobileNo.hashCode() : 0)) * 31;
            String profileImageName = this.profileImageName;
            int hashCode15 = (hashCode14 + (profileImageName != null ? profileImageName.hashCode() : 0)) * 31;
            String profileImageUrl = this.profileImageUrl;
            int hashCode16 = (hashCode15 + (profileImageUrl != null ? profileImageUrl.hashCode() : 0)) * 31;
            String sourceImageUrl = this.sourceImageUrl;
            int hashCode17 = (hashCode16 + (sourceImageUrl != null ? sourceImageUrl.hashCode() : 0)) * 31;
            String status = this.status;
            int hashCode18 = (hashCode17 + (status != null ? status.hashCode() : 0)) * 31;
            String title = this.title;
            if (title != null) {
                i = title.hashCode();
            }
            return hashCode18 + i;
        }

        /**
         * Prints under the label Data, with each field as name=value in declaration order. A null
         * field shows as the text null through StringBuilder.append, and a blank field shows as
         * nothing after the equals sign. The last field, title, goes to
         * ViewTextHelper.appendTwoStrings along with the closing parenthesis.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Data(accountKey=");
            sb.append(this.accountKey);
            sb.append(", accountType=");
            sb.append(this.accountType);
            sb.append(", accountTypeDescr=");
            sb.append(this.accountTypeDescr);
            sb.append(", coachingTutors=");
            sb.append(this.coachingTutors);
            sb.append(", countryDialCode=");
            sb.append(this.countryDialCode);
            sb.append(", countryIso2Code=");
            sb.append(this.countryIso2Code);
            sb.append(", displayName=");
            sb.append(this.displayName);
            sb.append(", email=");
            sb.append(this.email);
            sb.append(", firstName=");
            sb.append(this.firstName);
            sb.append(", isEmailVerified=");
            sb.append(this.isEmailVerified);
            sb.append(", isMobileVerified=");
            sb.append(this.isMobileVerified);
            sb.append(", isProfileCompleted=");
            sb.append(this.isProfileCompleted);
            sb.append(", lastName=");
            sb.append(this.lastName);
            sb.append(", mobileNo=");
            sb.append(this.mobileNo);
            sb.append(", profileImageName=");
            sb.append(this.profileImageName);
            sb.append(", profileImageUrl=");
            sb.append(this.profileImageUrl);
            sb.append(", sourceImageUrl=");
            sb.append(this.sourceImageUrl);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(", title=");
            return ViewTextHelper.appendTwoStrings(sb, this.title, ")");
        }
    }
}
