/*
 * Holds the login reply as objects that Gson fills in, with each field bound to its JSON key by
 * @SerializedName. LoginResponse carries three top-level strings and a nested LoginData with
 * nineteen profile strings. Every string field starts as "", and data starts as a LoginData whose
 * fields are all "". A reply that omits a key therefore reads as "" rather than null when Gson
 * builds these objects through their no-argument constructors. In both classes equals, hashCode
 * and toString walk the same fields in declaration order, so adding a field means updating all
 * three and the constructors together.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Class that maps the JSON Response from the API
 */
public final class LoginResponse {

    /**
     * The mask 524287 is 0x7FFFF, with bits 0 through 18 all set. Each of the nineteen LoginData
     * fields therefore starts as "" and none as null, and a reply with no data key still leaves a
     * non-null holder here.
     */
    @SerializedName("data")
    public final LoginData data = new LoginData(null, null, null, null, null, null, null, null, null, null, null,
            null,
            null, null, null,
            null, null, null,
            null, 524287);

    @SerializedName("email_status")
    public final String emailStatus;

    @SerializedName("error")
    public final String error;

    @SerializedName("message")
    public final String message;

    /**
     * Gson calls this no-argument constructor and then assigns only the keys found in the JSON, so
     * emailStatus, error and message stay "" when absent. The null checks in hashCode still cover
     * a field that ends up null.
     */
    public LoginResponse() {
        emailStatus = "";
        error = "";
        message = "";
    }

    @Override
    public int hashCode() {

        // Folds the four field hashes as result = 31 * result + h, with null counting as 0, over
        // exactly the fields equals compares, so equal objects hash alike. A freshly built
        // LoginResponse hashes to 0: "".hashCode() is 0 and every LoginData field is "", so each
        // step is 31*0+0.
        int result = data != null ? data.hashCode() : 0;
        result = 31 * result + (emailStatus != null ? emailStatus.hashCode() : 0);
        result = 31 * result + (error != null ? error.hashCode() : 0);
        result = 31 * result + (message != null ? message.hashCode() : 0);

        return result;
    }

    @Override
    public boolean equals(Object other) {

        // Identity short-circuits to true; otherwise only another LoginResponse can match, and
        // then all four fields must agree. Intrinsics.areEqual treats two nulls as equal and
        // otherwise calls equals, so data is compared field by field through LoginData.equals.
        if (this != other) {
            if (other instanceof LoginResponse) {
                LoginResponse loginResponse = (LoginResponse) other;
                return Intrinsics.areEqual(data, loginResponse.data) &&
                        Intrinsics.areEqual(emailStatus, loginResponse.emailStatus) &&
                        Intrinsics.areEqual(error, loginResponse.error) &&
                        Intrinsics.areEqual(message, loginResponse.message);
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        // Produces LoginResponse(data=Data(...), emailStatus=..., error=..., message=...), with
        // the nested part rendered by LoginData.toString and any null field printed as the text
        // null by StringBuilder.append.
        sb.append("LoginResponse(").append("data=").append(data).append(", ")
                .append("emailStatus=").append(emailStatus).append(", ")
                .append("error=").append(error).append(", ")
                .append("message=").append(message)
                .append(")");
        return sb.toString();
    }

    /**
     * Data class that is mapped to the {@link LoginResponse#data} in{@link
     * LoginResponse}.
     *
     */

    public static final class LoginData {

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

        @SerializedName("display_name")
        public final String displayName;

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
         * Delegates with the all-ones mask 524287, so Gson, which uses this no-argument
         * constructor, starts every field at "" and only keys present in the reply overwrite them.
         */
        public LoginData() {

            this(null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null, 524287);
        }

        /**
         * Each set bit of {@code defaultsMask} gives the matching field an empty
         * value, a clear bit leaves it null; the string arguments are not read.
         */
        public LoginData(String accountKey, String accountType

                , String accountTypeDescr,
                         String coachingTutors,
                         String countryDialCode,
                         String countryIso2Code,
                         String email,
                         String firstName,
                         String isEmailVerified,
                         String isMobileVerified,
                         String isProfileCompleted,
                         String lastName,
                         String mobileNo,
                         String displayName,
                         String profileImageName,
                         String profileImageUrl,
                         String sourceImageUrl,
                         String status,
                         String title,
                         int defaultsMask) {

            // Bit n of defaultsMask controls the nth field in declaration order, from bit 0 (0x1)
            // for accountKey to bit 18 (0x40000) for title. For example, 0x41 sets bits 0 and 6,
            // giving accountKey and email "" and leaving the other seventeen null; a mask of 0
            // leaves all nineteen null. A new field needs the next bit, 0x80000, and both all-ones
            // call sites widened to 0xFFFFF, or it stays null by default.
            this.accountKey = (defaultsMask & 1) != 0 ? "" : null;
            this.accountType = (defaultsMask & 2) != 0 ? "" : null;
            this.accountTypeDescr = (defaultsMask & 4) != 0 ? "" : null;
            this.coachingTutors = (defaultsMask & 8) != 0 ? "" : null;
            this.countryDialCode = (defaultsMask & 0x10) != 0 ? "" : null;
            this.countryIso2Code = (defaultsMask & 0x20) != 0 ? "" : null;
            this.email = (defaultsMask & 0x40) != 0 ? "" : null;
            this.firstName = (defaultsMask & 0x80) != 0 ? "" : null;
            this.isEmailVerified = (defaultsMask & 0x100) != 0 ? "" : null;
            this.isMobileVerified = (defaultsMask & 0x200) != 0 ? "" : null;
            this.isProfileCompleted = (defaultsMask & 0x400) != 0 ? "" : null;
            this.lastName = (defaultsMask & 0x800) != 0 ? "" : null;
            this.mobileNo = (defaultsMask & 0x1000) != 0 ? "" : null;
            this.displayName = (defaultsMask & 0x2000) != 0 ? "" : null;
            this.profileImageName = (defaultsMask & 0x4000) != 0 ? "" : null;
            this.profileImageUrl = (defaultsMask & 0x8000) != 0 ? "" : null;
            this.sourceImageUrl = (defaultsMask & 0x10000) != 0 ? "" : null;
            this.status = (defaultsMask & 0x20000) != 0 ? "" : null;
            this.title = (defaultsMask & 0x40000) != 0 ? "" : null;
        }

        @Override
        public int hashCode() {

            // Same 31-based fold as LoginResponse over all nineteen fields. Because "" and null
            // both contribute 0, an all-empty LoginData and an all-null one share hash 0 while
            // equals still tells them apart.
            int result = accountKey != null ? accountKey.hashCode() : 0;
            result = 31 * result + (accountType != null ? accountType.hashCode() : 0);
            result = 31 * result + (accountTypeDescr != null ? accountTypeDescr.hashCode() : 0);
            result = 31 * result + (coachingTutors != null ? coachingTutors.hashCode() : 0);
            result = 31 * result + (countryDialCode != null ? countryDialCode.hashCode() : 0);
            result = 31 * result + (countryIso2Code != null ? countryIso2Code.hashCode() : 0);
            result = 31 * result + (email != null ? email.hashCode() : 0);
            result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
            result = 31 * result + (isEmailVerified != null ? isEmailVerified.hashCode() : 0);
            result = 31 * result + (isMobileVerified != null ? isMobileVerified.hashCode() : 0);
            result = 31 * result + (isProfileCompleted != null ? isProfileCompleted.hashCode() : 0);
            result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
            result = 31 * result + (mobileNo != null ? mobileNo.hashCode() : 0);
            result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
            result = 31 * result + (profileImageName != null ? profileImageName.hashCode() : 0);
            result = 31 * result + (profileImageUrl != null ? profileImageUrl.hashCode() : 0);
            result = 31 * result + (sourceImageUrl != null ? sourceImageUrl.hashCode() : 0);
            result = 31 * result + (status != null ? status.hashCode() : 0);
            result = 31 * result + (title != null ? title.hashCode() : 0);

            return result;
        }

        @Override
        public boolean equals(Object other) {

            // Returns true for the same instance and false for anything not a LoginData. Otherwise
            // all nineteen fields must match, with null equal only to null, so "" in one instance
            // and null in the other make them unequal.
            if (this != other) {
                if (other instanceof LoginData) {
                    LoginData data = (LoginData) other;
                    return Intrinsics.areEqual(accountKey, data.accountKey) &&
                            Intrinsics.areEqual(accountType, data.accountType) &&
                            Intrinsics.areEqual(accountTypeDescr, data.accountTypeDescr) &&
                            Intrinsics.areEqual(coachingTutors, data.coachingTutors) &&
                            Intrinsics.areEqual(countryDialCode, data.countryDialCode) &&
                            Intrinsics.areEqual(countryIso2Code, data.countryIso2Code) &&
                            Intrinsics.areEqual(email, data.email) &&
                            Intrinsics.areEqual(firstName, data.firstName) &&
                            Intrinsics.areEqual(isEmailVerified, data.isEmailVerified) &&
                            Intrinsics.areEqual(isMobileVerified, data.isMobileVerified) &&
                            Intrinsics.areEqual(isProfileCompleted, data.isProfileCompleted) &&
                            Intrinsics.areEqual(lastName, data.lastName) &&
                            Intrinsics.areEqual(mobileNo, data.mobileNo) &&
                            Intrinsics.areEqual(displayName, data.displayName) &&
                            Intrinsics.areEqual(profileImageName, data.profileImageName) &&
                            Intrinsics.areEqual(profileImageUrl, data.profileImageUrl) &&
                            Intrinsics.areEqual(sourceImageUrl, data.sourceImageUrl) &&
                            Intrinsics.areEqual(status, data.status) &&
                            Intrinsics.areEqual(title, data.title);
                }
                return false;
            }
            return true;
        }

        @Override
        public String toString() {

            StringBuilder sb = new StringBuilder();
            // Lists all nineteen fields in declaration order under the label Data(, which is also
            // how the nested object appears inside LoginResponse.toString.
            sb.append("Data(")
                    .append("accountKey=").append(accountKey).append(", ")
                    .append("accountType=").append(accountType).append(", ")
                    .append("accountTypeDescr=").append(accountTypeDescr).append(", ")
                    .append("coachingTutors=").append(coachingTutors).append(", ")
                    .append("countryDialCode=").append(countryDialCode).append(", ")
                    .append("countryIso2Code=").append(countryIso2Code).append(", ")
                    .append("email=").append(email).append(", ")
                    .append("firstName=").append(firstName).append(", ")
                    .append("isEmailVerified=").append(isEmailVerified).append(", ")
                    .append("isMobileVerified=").append(isMobileVerified).append(", ")
                    .append("isProfileCompleted=").append(isProfileCompleted).append(", ")
                    .append("lastName=").append(lastName).append(", ")
                    .append("mobileNo=").append(mobileNo).append(", ")
                    .append("displayName=").append(displayName).append(", ")
                    .append("profileImageName=").append(profileImageName).append(", ")
                    .append("profileImageUrl=").append(profileImageUrl).append(", ")
                    .append("sourceImageUrl=").append(sourceImageUrl).append(", ")
                    .append("status=").append(status).append(", ")
                    .append("title=").append(title)
                    .append(")");
            return sb.toString();
        }

    }
}
