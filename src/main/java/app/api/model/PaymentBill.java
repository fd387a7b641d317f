/*
 * Represents a bill response: an error string and a nested UserBillingInfo of fourteen strings,
 * each mapped by Gson from a snake_case JSON key through @SerializedName. The mask constructors
 * build every field from bits: a set bit gives "" or a fresh UserBillingInfo, a clear bit gives
 * null. Checks that follow throw on the first null, so only masks with all relevant bits set
 * construct. The no-arg constructors pass exactly those full masks. Both classes base equals,
 * hashCode and toString on all their fields.
 */
package app.api.model;

import app.ui.text.ViewTextHelper;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentBill {

    /**
     * Every field is a String, including amounts, prices and the order date, so no numeric or date
     * parsing happens in this class.
     */
    public static final class UserBillingInfo {

        /**
         * The annotation string, not the Java field name, is the JSON key; renaming the field
         * leaves the key unchanged, but editing the string changes which JSON key fills it.
         */
        @SerializedName("account_key")
        public final String accountKey;

        @SerializedName("address_full")
        public final String addressFull;

        @SerializedName("billing_id")
        public final String billingId;

        @SerializedName("discount_code")
        public final String discountCode;

        @SerializedName("discounted_amount")
        public final String discountedAmount;

        @SerializedName("email")
        public final String email;

        @SerializedName("mobile_no")
        public final String mobileNo;

        @SerializedName("order_date")
        public final String orderDate;

        @SerializedName("order_id")
        public final String orderId;

        @SerializedName("package_type")
        public final String packageType;

        @SerializedName("payment_method")
        public final String paymentMethod;

        @SerializedName("total_price")
        public final String totalPrice;

        @SerializedName("tutor_name")
        public final String tutorName;

        @SerializedName("tutor_short_name")
        public final String tutorShortName;

        /**
         * 16383 is 2^14 - 1, fourteen one bits covering values 1 through 8192, so every field
         * becomes "" and none of the null checks throws.
         */
        public UserBillingInfo() {
            this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383);
        }

        // Only the mask bits decide the values; the passed strings are ignored
        public UserBillingInfo(String accountKeyArg, String addressFullArg, String billingIdArg, String discountCodeArg, String discountedAmountArg, String emailArg, String mobileNoArg, String orderDateArg, String orderIdArg, String packageTypeArg, String paymentMethodArg, String totalPriceArg, String tutorNameArg, String tutorShortNameArg, int i) {
            // One empty-string value is shared by every field whose bit is set.
            String empty = "";
            // The field at declaration position n is controlled by bit value 2^n counting from 0;
            // for example mask 5 (1 + 4) sets accountKey and billingId but leaves addressFull
            // null. Bits above 8192 have no effect.
            accountKey = (i & 1) != 0 ? empty : null;
            addressFull = (i & 2) != 0 ? empty : null;
            billingId = (i & 4) != 0 ? empty : null;
            discountCode = (i & 8) != 0 ? empty : null;
            discountedAmount = (i & 16) != 0 ? empty : null;
            email = (i & 32) != 0 ? empty : null;
            mobileNo = (i & 64) != 0 ? empty : null;
            orderDate = (i & 128) != 0 ? empty : null;
            orderId = (i & 256) != 0 ? empty : null;
            packageType = (i & 512) != 0 ? empty : null;
            paymentMethod = (i & 1024) != 0 ? empty : null;
            totalPrice = (i & 2048) != 0 ? empty : null;
            tutorName = (i & 4096) != 0 ? empty : null;
            tutorShortName = (i & 8192) != 0 ? empty : null;

            // Fields are checked in declaration order and the first null throws, since
            // checkNotNullParameter throws when given null; with mask 5 the failure names
            // addressFull.
            if (accountKey == null) {
                Intrinsics.checkNotNullParameter(null, "accountKey");
                throw null;
            } else if (addressFull == null) {
                Intrinsics.checkNotNullParameter(null, "addressFull");
                throw null;
            } else if (billingId == null) {
                Intrinsics.checkNotNullParameter(null, "billingId");
                throw null;
            } else if (discountCode == null) {
                Intrinsics.checkNotNullParameter(null, "discountCode");
                throw null;
            } else if (discountedAmount == null) {
                Intrinsics.checkNotNullParameter(null, "discountedAmount");
                throw null;
            } else if (email == null) {
                Intrinsics.checkNotNullParameter(null, "email");
                throw null;
            } else if (mobileNo == null) {
                Intrinsics.checkNotNullParameter(null, "mobileNo");
                throw null;
            } else if (orderDate == null) {
                Intrinsics.checkNotNullParameter(null, "orderDate");
                throw null;
            } else if (orderId == null) {
                Intrinsics.checkNotNullParameter(null, "orderId");
                throw null;
            } else if (packageType == null) {
                Intrinsics.checkNotNullParameter(null, "packageType");
                throw null;
            } else if (paymentMethod == null) {
                Intrinsics.checkNotNullParameter(null, "paymentMethod");
                throw null;
            } else if (totalPrice == null) {
                Intrinsics.checkNotNullParameter(null, "totalPrice");
                throw null;
            } else if (tutorName == null) {
                Intrinsics.checkNotNullParameter(null, "tutorName");
                throw null;
            } else if (tutorShortName == null) {
                Intrinsics.checkNotNullParameter(null, "tutorShortName");
                throw null;
            }
        }

        /**
         * Identical references return true without field checks; otherwise all fourteen fields are
         * compared null-safely and the && chain stops at the first mismatch.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof UserBillingInfo) {
                    UserBillingInfo userBillingInfo = (UserBillingInfo) obj;
                    if (Intrinsics.areEqual(accountKey, userBillingInfo.accountKey) && Intrinsics.areEqual(addressFull, userBillingInfo.addressFull) && Intrinsics.areEqual(billingId, userBillingInfo.billingId) && Intrinsics.areEqual(discountCode, userBillingInfo.discountCode) && Intrinsics.areEqual(discountedAmount, userBillingInfo.discountedAmount) && Intrinsics.areEqual(email, userBillingInfo.email) && Intrinsics.areEqual(mobileNo, userBillingInfo.mobileNo) && Intrinsics.areEqual(orderDate, userBillingInfo.orderDate) && Intrinsics.areEqual(orderId, userBillingInfo.orderId) && Intrinsics.areEqual(packageType, userBillingInfo.packageType) && Intrinsics.areEqual(paymentMethod, userBillingInfo.paymentMethod) && Intrinsics.areEqual(totalPrice, userBillingInfo.totalPrice) && Intrinsics.areEqual(tutorName, userBillingInfo.tutorName) && Intrinsics.areEqual(tutorShortName, userBillingInfo.tutorShortName)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order as h = h*31 + fieldHash, with null counting as
            // 0 and int overflow wrapping around. All-"" fields give 0; if only tutorShortName
            // were "a" (hash 97) the result would be 97, while only tutorName "a" would give 97*31
            // = 3007.
            String accountKeyValue = accountKey;
            int tutorShortNameHash = 0;
            int accountKeyHash = (accountKeyValue != null ? accountKeyValue.hashCode() : 0) * 31;
            String addressFullValue = addressFull;
            int addressFullHash = (accountKeyHash + (addressFullValue != null ? addressFullValue.hashCode() : 0)) * 31;
            String billingIdValue = billingId;
            int billingIdHash = (addressFullHash + (billingIdValue != null ? billingIdValue.hashCode() : 0)) * 31;
            String discountCodeValue = discountCode;
            int discountCodeHash = (billingIdHash + (discountCodeValue != null ? discountCodeValue.hashCode() : 0)) * 31;
            String discountedAmountValue = discountedAmount;
            int discountedAmountHash = (discountCodeHash + (discountedAmountValue != null ? discountedAmountValue.hashCode() : 0)) * 31;
            String emailValue = email;
            int emailHash = (discountedAmountHash + (emailValue != null ? emailValue.hashCode() : 0)) * 31;
            String mobileNoValue = mobileNo;
            int mobileNoHash = (emailHash + (mobileNoValue != null ? mobileNoValue.hashCode() : 0)) * 31;
            String orderDateValue = orderDate;
            int orderDateHash = (mobileNoHash + (orderDateValue != null ? orderDateValue.hashCode() : 0)) * 31;
            String orderIdValue = orderId;
            int orderIdHash = (orderDateHash + (orderIdValue != null ? orderIdValue.hashCode() : 0)) * 31;
            String packageTypeValue = packageType;
            int packageTypeHash = (orderIdHash + (packageTypeValue != null ? packageTypeValue.hashCode() : 0)) * 31;
            String paymentMethodValue = paymentMethod;
            int paymentMethodHash = (packageTypeHash + (paymentMethodValue != null ? paymentMethodValue.hashCode() : 0)) * 31;
            String totalPriceValue = totalPrice;
            int totalPriceHash = (paymentMethodHash + (totalPriceValue != null ? totalPriceValue.hashCode() : 0)) * 31;
            String tutorNameValue = tutorName;
            int tutorNameHash = (totalPriceHash + (tutorNameValue != null ? tutorNameValue.hashCode() : 0)) * 31;
            String tutorShortNameValue = tutorShortName;

            if (tutorShortNameValue != null) {
                tutorShortNameHash = tutorShortNameValue.hashCode();
            }

            return tutorNameHash + tutorShortNameHash;
        }

        @Override
        public String toString() {
            // Fields print in declaration order, so a default instance starts
            // "UserBillingInfo(accountKey=, addressFull=, ..." with nothing after each equals
            // sign.
            StringBuilder newBuilder = ViewTextHelper.newBuilder("UserBillingInfo(accountKey=");
            newBuilder.append(accountKey);
            newBuilder.append(", addressFull=");
            newBuilder.append(addressFull);
            newBuilder.append(", billingId=");
            newBuilder.append(billingId);
            newBuilder.append(", discountCode=");
            newBuilder.append(discountCode);
            newBuilder.append(", discountedAmount=");
            newBuilder.append(discountedAmount);
            newBuilder.append(", email=");
            newBuilder.append(email);
            newBuilder.append(", mobileNo=");
            newBuilder.append(mobileNo);
            newBuilder.append(", orderDate=");
            newBuilder.append(orderDate);
            newBuilder.append(", orderId=");
            newBuilder.append(orderId);
            newBuilder.append(", packageType=");
            newBuilder.append(packageType);
            newBuilder.append(", paymentMethod=");
            newBuilder.append(paymentMethod);
            newBuilder.append(", totalPrice=");
            newBuilder.append(totalPrice);
            newBuilder.append(", tutorName=");
            newBuilder.append(tutorName);
            newBuilder.append(", tutorShortName=");
            // The last field value and the closing parenthesis go to
            // ViewTextHelper.appendTwoStrings, whose result is returned as the string.
            return ViewTextHelper.appendTwoStrings(newBuilder, tutorShortName, ")");
        }
    }


    /**
     * Filled from the JSON "error" key; "" after default construction.
     */
    @SerializedName("error")
    public final String error;

    /**
     * Filled from the nested JSON object under "user_billing_info".
     */
    @SerializedName("user_billing_info")
    public final UserBillingInfo userBillingInfo;

    // Only the mask bits decide the values; the passed ones are ignored
    public PaymentBill(String str, UserBillingInfo userBillingInfo, int i) {
        // Bit value 1 decides error: "" when set, otherwise null, which throws below.
        if ((i & 1) != 0) {
            str = "";
        } else {
            str = null;
        }
        // Bit value 2 decides the nested info; when set, each bill gets its own new
        // UserBillingInfo built with the full mask 16383.
        if ((i & 2) != 0) {
            userBillingInfo = new UserBillingInfo(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383);
        } else {
            userBillingInfo = null;
        }
        // error is checked before userBillingInfo, so mask 2 fails on error and mask 1 fails on
        // userBillingInfo; fields are assigned only when both are non-null, as with mask 3.
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "error");
            throw null;
        } else if (userBillingInfo != null) {
            this.error = str;
            this.userBillingInfo = userBillingInfo;
        } else {
            Intrinsics.checkNotNullParameter(null, "userBillingInfo");
            throw null;
        }
    }

    /**
     * 3 sets bit values 1 and 2, giving error "" and a fully empty-string UserBillingInfo.
     */
    public PaymentBill() {
        this(null, null, 3);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentBill) {
                PaymentBill paymentBill = (PaymentBill) obj;
                // Nested equality uses UserBillingInfo.equals, so two bills match only when error
                // and all fourteen nested strings match.
                if (Intrinsics.areEqual(this.error, paymentBill.error) && Intrinsics.areEqual(this.userBillingInfo, paymentBill.userBillingInfo)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.error;
        int i = 0;
        // The result is errorHash*31 + nestedHash; for a default instance this is 0*31 + 0 = 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        UserBillingInfo userBillingInfo = this.userBillingInfo;

        if (userBillingInfo != null) {
            i = userBillingInfo.hashCode();
        }

        return hashCode + i;
    }

    @Override
    public String toString() {
        // The nested info is appended through its own toString, so the output embeds the full
        // UserBillingInfo text.
        StringBuilder newBuilder = ViewTextHelper.newBuilder("PaymentBill(error=");
        newBuilder.append(this.error);
        newBuilder.append(", userBillingInfo=");
        newBuilder.append(this.userBillingInfo);
        newBuilder.append(")");
        return newBuilder.toString();
    }
}
