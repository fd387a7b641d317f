/*
 * Models a package-and-coupon response parsed by Gson: an error string, a list of offered
 * packages, and the current user's coupon and package records. Each PackageInfoDetails entry
 * carries prices, campaign dates and discount data, and has its own list of PlanDetail
 * description/key/value rows. The outer no-arg constructor builds both user records through their
 * mask constructors with 63, so all their fields start as empty strings, while the lists start
 * empty and error starts empty. Every class compares, hashes and prints all its fields, and the
 * outer equals and hashCode reach down through the nested records and lists.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class PackageInfo2 {

    /**
     * Kept as a raw string, with an empty string as the default when the key is absent.
     */
    @SerializedName("error")
    public final String error;

    /**
     * Offered packages in JSON array order; equality and hash both depend on that order.
     */
    @SerializedName("package_info")
    public final List<PackageInfoDetails> packageInfoDetails;

    @SerializedName("user_coupon_info")
    public final UserCouponInfo userCouponInfo;

    @SerializedName("user_package_info")
    public final UserPackageInfo userPackageInfo;

    /**
     * Gives every field a non-null default, so when Gson fills the object through this constructor
     * and a key is missing, callers can read userCouponInfo fields or iterate packageInfoDetails
     * without hitting null.
     */
    public PackageInfo2() {
        List<PackageInfoDetails> emptyList = Collections.emptyList();
        // Mask 63 is binary 111111, one bit per field, so all six coupon fields become empty
        // strings, and the null arguments play no part.
        UserCouponInfo userCouponInfo = new UserCouponInfo(null, null, null, null, null, null, 63);
        UserPackageInfo userPackageInfo = new UserPackageInfo(null, null, null, null, null, null, 63);
        String str = "";
        this.error = str;
        this.packageInfoDetails = emptyList;
        this.userCouponInfo = userCouponInfo;
        this.userPackageInfo = userPackageInfo;
    }

    /**
     * The user's coupon: amount, code, discount type, start and end dates and visibility, each a
     * string as sent.
     */
    public static final class UserCouponInfo {

        @SerializedName("amount")
        public final String amount;

        @SerializedName("discount_code")
        public final String discountCode;

        @SerializedName("discount_type")
        public final String discountType;

        @SerializedName("end_date")
        public final String endDate;

        @SerializedName("visibility")
        public final String visibility;

        @SerializedName("start_date")
        public final String startDate;

        /**
         * Delegates with mask 63, which gives the same all-empty-string state that the outer
         * default uses.
         */
        public UserCouponInfo() {
            this(null, null, null, null, null, null, 63);
        }

        /**
         * Six-field comparison that goes through Objects.equals, so the null fields a smaller mask
         * leaves behind compare without throwing.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof UserCouponInfo) {
                    UserCouponInfo userCouponInfo = (UserCouponInfo) obj;
                    if (Objects.equals(this.amount, userCouponInfo.amount) && Objects.equals(this.discountCode, userCouponInfo.discountCode) && Objects.equals(this.discountType, userCouponInfo.discountType) && Objects.equals(this.endDate, userCouponInfo.endDate) && Objects.equals(this.visibility, userCouponInfo.visibility) && Objects.equals(this.startDate, userCouponInfo.startDate)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Fold of h = (h + fieldHash) * 31 over the six fields in declaration order, null as 0; an
         * all-empty-string instance hashes to 0 because "".hashCode() is 0.
         */
        public int hashCode() {
            String str = this.amount;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.discountCode;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.discountType;
            int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.endDate;
            int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
            String str5 = this.visibility;
            int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
            String str6 = this.startDate;
            if (str6 != null) {
                i = str6.hashCode();
            }
            return hashCode5 + i;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("UserCouponInfo(amount=");
            sb.append(this.amount);
            sb.append(", discountCode=");
            sb.append(this.discountCode);
            sb.append(", discountType=");
            sb.append(this.discountType);
            sb.append(", endDate=");
            sb.append(this.endDate);
            sb.append(", visibility=");
            sb.append(this.visibility);
            sb.append(", startDate=");
            sb.append(this.startDate);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Worked case: mask 5 has the values 1 and 4 set, so amount and discountType become empty
         * strings and the other four stay null, while mask 0 leaves all six null.
         */
        public UserCouponInfo(String str, String str2, String str3, String str4, String str5, String str6, int i) {
            // Only the mask counts: a set bit gives an empty string, a clear one null.
            String str7 = "";
            str = (i & 1) != 0 ? str7 : null;
            str2 = (i & 2) != 0 ? str7 : null;
            str3 = (i & 4) != 0 ? str7 : null;
            str4 = (i & 8) != 0 ? str7 : null;
            str5 = (i & 16) != 0 ? str7 : null;
            str6 = (i & 32) != 0 ? str7 : null;
            this.amount = str;
            this.discountCode = str2;
            this.discountType = str3;
            this.endDate = str4;
            this.visibility = str5;
            this.startDate = str6;
        }
    }

    /**
     * The user's current package: duration, start and end, type with its description, and signup
     * date, all as strings.
     */
    public static final class UserPackageInfo {

        @SerializedName("package_duration")
        public final String packageDuration;

        @SerializedName("package_end_date")
        public final String packageEndDate;

        @SerializedName("package_start")
        public final String packageStart;

        @SerializedName("package_type")
        public final String packageType;

        @SerializedName("package_type_descr")
        public final String packageTypeDescr;

        @SerializedName("signup_date")
        public final String signupDate;

        public UserPackageInfo() {
            // Mask 63 again, so every field starts as an empty string, matching the outer default.
            this(null, null, null, null, null, null, 63);
        }

        /**
         * Matches only another UserPackageInfo whose six fields all match under Objects.equals,
         * nulls included.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof UserPackageInfo) {
                    UserPackageInfo userPackageInfo = (UserPackageInfo) obj;
                    if (Objects.equals(this.packageDuration, userPackageInfo.packageDuration) && Objects.equals(this.packageEndDate, userPackageInfo.packageEndDate) && Objects.equals(this.packageStart, userPackageInfo.packageStart) && Objects.equals(this.packageType, userPackageInfo.packageType) && Objects.equals(this.packageTypeDescr, userPackageInfo.packageTypeDescr) && Objects.equals(this.signupDate, userPackageInfo.signupDate)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Same ordered 31-multiplier fold as UserCouponInfo; null fields add 0, and a large sum
         * wraps around in int without error.
         */
        public int hashCode() {
            String str = this.packageDuration;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.packageEndDate;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.packageStart;
            int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.packageType;
            int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
            String str5 = this.packageTypeDescr;
            int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
            String str6 = this.signupDate;
            if (str6 != null) {
                i = str6.hashCode();
            }
            return hashCode5 + i;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("UserPackageInfo(packageDuration=");
            sb.append(this.packageDuration);
            sb.append(", packageEndDate=");
            sb.append(this.packageEndDate);
            sb.append(", packageStart=");
            sb.append(this.packageStart);
            sb.append(", packageType=");
            sb.append(this.packageType);
            sb.append(", packageTypeDescr=");
            sb.append(this.packageTypeDescr);
            sb.append(", signupDate=");
            sb.append(this.signupDate);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Mask example: 32 alone gives signupDate an empty string and leaves the other five null,
         * and 63 fills all six with empty strings.
         */
        public UserPackageInfo(String str, String str2, String str3, String str4, String str5, String str6, int i) {
            // Only the mask counts: a set bit gives an empty string, a clear one null.
            String str7 = "";
            str = (i & 1) != 0 ? str7 : null;
            str2 = (i & 2) != 0 ? str7 : null;
            str3 = (i & 4) != 0 ? str7 : null;
            str4 = (i & 8) != 0 ? str7 : null;
            str5 = (i & 16) != 0 ? str7 : null;
            str6 = (i & 32) != 0 ? str7 : null;
            this.packageDuration = str;
            this.packageEndDate = str2;
            this.packageStart = str3;
            this.packageType = str4;
            this.packageTypeDescr = str5;
            this.signupDate = str6;
        }
    }

    /**
     * One offered package, whose prices, fees, discount and dates are strings as sent and whose
     * planDetails lists its detail rows.
     */
    public static final class PackageInfoDetails {

        @SerializedName("base_price")
        public final String basePrice;

        @SerializedName("campaign_end_date")
        public final String campaignEndDate;

        @SerializedName("campaign_start_date")
        public final String campaignStartDate;

        /**
         * This field is read only when the annotation matches the key campaing_duration exactly as
         * spelled in the JSON, whatever the field is called.
         */
        @SerializedName("campaing_duration")
        public final String campaignDuration;

        @SerializedName("offer_validity")
        public final String offerValidity;

        @SerializedName("discount")
        public final String discount;

        @SerializedName("discount_code")
        public final String discountCode;

        @SerializedName("discount_fees")
        public final String discountFees;

        @SerializedName("package_details")
        public final String packageDetails;

        @SerializedName("package_fees")
        public final String packageFees;

        @SerializedName("package_image")
        public final String packageImage;

        @SerializedName("package_note")
        public final String packageNote;

        @SerializedName("package_type")
        public final String packageType;

        /**
         * This and UserCouponInfo each read a visibility key, each from its own JSON object.
         */
        @SerializedName("visibility")
        public final String visibility;

        @SerializedName("package_type_descr")
        public final String packageTypeDescr;

        /**
         * Nested detail rows that are empty by default and compared in order by equals.
         */
        @SerializedName("plan_details")
        public final List<PlanDetail> planDetails;

        /**
         * Every string starts empty and planDetails starts as an unmodifiable empty list, so
         * calling add on a default list throws UnsupportedOperationException.
         */
        public PackageInfoDetails() {
            List<PlanDetail> emptyList = Collections.emptyList();
            String str = "";
            this.basePrice = str;
            this.campaignEndDate = str;
            this.campaignStartDate = str;
            this.campaignDuration = str;
            this.offerValidity = str;
            this.discount = str;
            this.discountCode = str;
            this.discountFees = str;
            this.packageDetails = str;
            this.packageFees = str;
            this.packageImage = str;
            this.packageNote = str;
            this.packageType = str;
            this.visibility = str;
            this.packageTypeDescr = str;
            this.planDetails = emptyList;
        }

        /**
         * One detail row of a package: a key and value with a description, all strings.
         */
        public static final class PlanDetail {

            @SerializedName("description")
            public final String description;

            @SerializedName("key")
            public final String key;

            @SerializedName("value")
            public final String value;

            public PlanDetail() {
                String str = "";
                this.description = str;
                this.key = str;
                this.value = str;
            }

            /**
             * Compares description, key and value; two planDetails lists are compared through this
             * method, one row pair at a time.
             */
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof PlanDetail) {
                        PlanDetail planDetail = (PlanDetail) obj;
                        if (Objects.equals(this.description, planDetail.description) && Objects.equals(this.key, planDetail.key) && Objects.equals(this.value, planDetail.value)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            /**
             * Fold over three fields, ((descHash * 31) + keyHash) * 31 + valueHash, with nulls as
             * 0. For example, description "", key "a" and value "" give (0 + 97) * 31 + 0 = 3007.
             */
            public int hashCode() {
                String str = this.description;
                int i = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.key;
                int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
                String str3 = this.value;
                if (str3 != null) {
                    i = str3.hashCode();
                }
                return hashCode2 + i;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("PlanDetail(description=");
                sb.append(this.description);
                sb.append(", key=");
                sb.append(this.key);
                sb.append(", value=");
                sb.append(this.value);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * Compares all sixteen fields, including the planDetails list, whose PlanDetail rows are
         * compared in pairs in order.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PackageInfoDetails) {
                    PackageInfoDetails packageInfoDetails = (PackageInfoDetails) obj;
                    if (Objects.equals(this.basePrice, packageInfoDetails.basePrice) && Objects.equals(this.campaignEndDate, packageInfoDetails.campaignEndDate) && Objects.equals(this.campaignStartDate, packageInfoDetails.campaignStartDate) && Objects.equals(this.campaignDuration, packageInfoDetails.campaignDuration) && Objects.equals(this.offerValidity, packageInfoDetails.offerValidity) && Objects.equals(this.discount, packageInfoDetails.discount) && Objects.equals(this.discountCode, packageInfoDetails.discountCode) && Objects.equals(this.discountFees, packageInfoDetails.discountFees) && Objects.equals(this.packageDetails, packageInfoDetails.packageDetails) && Objects.equals(this.packageFees, packageInfoDetails.packageFees) && Objects.equals(this.packageImage, packageInfoDetails.packageImage) && Objects.equals(this.packageNote, packageInfoDetails.packageNote) && Objects.equals(this.packageType, packageInfoDetails.packageType) && Objects.equals(this.visibility, packageInfoDetails.visibility) && Objects.equals(this.packageTypeDescr, packageInfoDetails.packageTypeDescr) && Objects.equals(this.planDetails, packageInfoDetails.planDetails)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Folds the fifteen string hashes with the multiplier 31 and adds the list hash last; for
         * the defaults each string adds 0 and the empty list adds 1, so the result is 1.
         */
        public int hashCode() {
            String str = this.basePrice;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.campaignEndDate;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.campaignStartDate;
            int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.campaignDuration;
            int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
            String str5 = this.offerValidity;
            int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
            String str6 = this.discount;
            int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
            String str7 = this.discountCode;
            int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
            String str8 = this.discountFees;
            int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
            String str9 = this.packageDetails;
            int hashCode9 = (hashCode8 + (str9 != null ? str9.hashCode() : 0)) * 31;
            String str10 = this.packageFees;
            int hashCode10 = (hashCode9 + (str10 != null ? str10.hashCode() : 0)) * 31;
            String str11 = this.packageImage;
            int hashCode11 = (hashCode10 + (str11 != null ? str11.hashCode() : 0)) * 31;
            String str12 = this.packageNote;
            int hashCode12 = (hashCode11 + (str12 != null ? str12.hashCode() : 0)) * 31;
            String str13 = this.packageType;
            int hashCode13 = (hashCode12 + (str13 != null ? str13.hashCode() : 0)) * 31;
            String str14 = this.visibility;
            int hashCode14 = (hashCode13 + (str14 != null ? str14.hashCode() : 0)) * 31;
            String str15 = this.packageTypeDescr;
            int hashCode15 = (hashCode14 + (str15 != null ? str15.hashCode() : 0)) * 31;
            List<PlanDetail> list = this.planDetails;
            if (list != null) {
                i = list.hashCode();
            }
            return hashCode15 + i;
        }

        /**
         * Labels campaignDuration as campaingDuration in the output, and prints planDetails
         * through each row's PlanDetail.toString.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("PackageInfoDetails(basePrice=");
            sb.append(this.basePrice);
            sb.append(", campaignEndDate=");
            sb.append(this.campaignEndDate);
            sb.append(", campaignStartDate=");
            sb.append(this.campaignStartDate);
            sb.append(", campaingDuration=");
            sb.append(this.campaignDuration);
            sb.append(", offerValidity=");
            sb.append(this.offerValidity);
            sb.append(", discount=");
            sb.append(this.discount);
            sb.append(", discountCode=");
            sb.append(this.discountCode);
            sb.append(", discountFees=");
            sb.append(this.discountFees);
            sb.append(", packageDetails=");
            sb.append(this.packageDetails);
            sb.append(", packageFees=");
            sb.append(this.packageFees);
            sb.append(", packageImage=");
            sb.append(this.packageImage);
            sb.append(", packageNote=");
            sb.append(this.packageNote);
            sb.append(", packageType=");
            sb.append(this.packageType);
            sb.append(", visibility=");
            sb.append(this.visibility);
            sb.append(", packageTypeDescr=");
            sb.append(this.packageTypeDescr);
            sb.append(", planDetails=");
            sb.append(this.planDetails);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Deep comparison, in which the package list, the coupon record and the user package record
     * each defer to their own equals.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PackageInfo2) {
                PackageInfo2 packageInfo2 = (PackageInfo2) obj;
                if (Objects.equals(this.error, packageInfo2.error) && Objects.equals(this.packageInfoDetails, packageInfo2.packageInfoDetails) && Objects.equals(this.userCouponInfo, packageInfo2.userCouponInfo) && Objects.equals(this.userPackageInfo, packageInfo2.userPackageInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Four-field fold. For the defaults, error "" gives 0; the empty list adds 1, which times 31
     * is 31; the all-empty coupon adds 0, which times 31 is 961; the all-empty user package adds
     * 0, so the result is 961.
     */
    public int hashCode() {
        String str = this.error;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<PackageInfoDetails> list = this.packageInfoDetails;
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        UserCouponInfo userCouponInfo = this.userCouponInfo;
        int hashCode3 = (hashCode2 + (userCouponInfo != null ? userCouponInfo.hashCode() : 0)) * 31;
        UserPackageInfo userPackageInfo = this.userPackageInfo;
        if (userPackageInfo != null) {
            i = userPackageInfo.hashCode();
        }
        return hashCode3 + i;
    }

    /**
     * Output begins with PackageInfo( rather than the class name, so search logs for that prefix.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PackageInfo(error=");
        sb.append(this.error);
        sb.append(", packageInfoDetails=");
        sb.append(this.packageInfoDetails);
        sb.append(", userCouponInfo=");
        sb.append(this.userCouponInfo);
        sb.append(", userPackageInfo=");
        sb.append(this.userPackageInfo);
        sb.append(")");
        return sb.toString();
    }
}
