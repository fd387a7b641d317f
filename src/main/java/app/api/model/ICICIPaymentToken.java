/*
 * Carries a payment token read from JSON through Gson, together with a nested customer record and
 * a bill. The no-arg constructor gives every field an empty or fresh default, so when Gson builds
 * the object through it, keys missing from the JSON leave those defaults in place rather than
 * null. The equals, hashCode and toString methods all cover the same fourteen fields in the same
 * order. PaymentCustomer follows the same pattern for its four fields, with a mask constructor
 * choosing which of them start empty.
 */
package app.api.model;

import app.ui.text.ViewTextHelper;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ICICIPaymentToken {

    @SerializedName("amount")
    public final String amount;

    @SerializedName("attempts")
    public final int attempts;
    public PaymentBill billResponse;

    @SerializedName("currency")
    public final String currency;

    @SerializedName("customer")
    public final PaymentCustomer customer;

    @SerializedName("entity")
    public final String entity;

    @SerializedName("error")
    public final String error;

    @SerializedName("error_code")
    public final String errorCode;

    @SerializedName("id")
    public final String id;

    @SerializedName("mtx")
    public final String mtx;

    @SerializedName("request_id")
    public final String requestId;

    @SerializedName("status")
    public final String status;

    @SerializedName("status_code")
    public final String statusCode;

    /**
     * Typed as Object, so equality on this field depends on whatever instance ends up stored here.
     * The constructor's default is a bare Object, which equals only itself.
     */
    @SerializedName("sub_accounts_id")
    public final Object subAccountsId;

    /**
     * Starts every String field as empty and attempts as 0, so a token whose JSON lacks a key
     * still reads "" rather than null for it.
     */
    public ICICIPaymentToken() {
        // Mask 15 sets all four bits, so the default customer holds four empty strings.
        PaymentCustomer paymentCustomer = new PaymentCustomer(null, null, null, null, 15);
        // Each token gets its own Object here, so two default-constructed tokens differ in
        // subAccountsId and are not equal unless deserialization writes this field.
        Object obj = new Object();
        PaymentBill paymentBill = new PaymentBill(null, null, 3);
        this.error = "";
        this.errorCode = "";
        this.statusCode = "";
        this.requestId = "";
        this.amount = "";
        this.attempts = 0;
        this.currency = "";
        this.customer = paymentCustomer;
        this.entity = "";
        this.id = "";
        this.mtx = "";
        this.status = "";
        this.subAccountsId = obj;
        this.billResponse = paymentBill;
    }

    /**
     * Returns true at once for the same instance and false for null or another type. Otherwise it
     * compares all fourteen fields with null-safe Intrinsics.areEqual, comparing attempts as an
     * int, and stops at the first mismatch.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ICICIPaymentToken) {
                ICICIPaymentToken iCICIPaymentToken = (ICICIPaymentToken) other;
                if (!Intrinsics.areEqual(this.error, iCICIPaymentToken.error) || !Intrinsics.areEqual(this.errorCode, iCICIPaymentToken.errorCode) || !Intrinsics.areEqual(this.statusCode, iCICIPaymentToken.statusCode) || !Intrinsics.areEqual(this.requestId, iCICIPaymentToken.requestId) || !Intrinsics.areEqual(this.amount, iCICIPaymentToken.amount) || this.attempts != iCICIPaymentToken.attempts || !Intrinsics.areEqual(this.currency, iCICIPaymentToken.currency) || !Intrinsics.areEqual(this.customer, iCICIPaymentToken.customer) || !Intrinsics.areEqual(this.entity, iCICIPaymentToken.entity) || !Intrinsics.areEqual(this.id, iCICIPaymentToken.id) || !Intrinsics.areEqual(this.mtx, iCICIPaymentToken.mtx) || !Intrinsics.areEqual(this.status, iCICIPaymentToken.status) || !Intrinsics.areEqual(this.subAccountsId, iCICIPaymentToken.subAccountsId) || !Intrinsics.areEqual(this.billResponse, iCICIPaymentToken.billResponse)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Runs the 31-based chain in the same field order as equals, adding attempts as its int value
     * and 0 for any null, so equal tokens hash alike; overflow simply wraps. For a default-built
     * token the empty strings, the zero attempts and the blank customer all add 0, leaving the
     * result resting on subAccountsId and billResponse.
     */
    public int hashCode() {
        String error = this.error;
        int i = 0;
        int hashCode = (error != null ? error.hashCode() : 0) * 31;
        String errorCode = this.errorCode;
        int hashCode2 = (hashCode + (errorCode != null ? errorCode.hashCode() : 0)) * 31;
        String statusCode = this.statusCode;
        int hashCode3 = (hashCode2 + (statusCode != null ? statusCode.hashCode() : 0)) * 31;
        String requestId = this.requestId;
        int hashCode4 = (hashCode3 + (requestId != null ? requestId.hashCode() : 0)) * 31;
        String amount = this.amount;
        int hashCode5 = (((hashCode4 + (amount != null ? amount.hashCode() : 0)) * 31) + this.attempts) * 31;
        String currency = this.currency;
        int hashCode6 = (hashCode5 + (currency != null ? currency.hashCode() : 0)) * 31;
        PaymentCustomer paymentCustomer = this.customer;
        int hashCode7 = (hashCode6 + (paymentCustomer != null ? paymentCustomer.hashCode() : 0)) * 31;
        String entity = this.entity;
        int hashCode8 = (hashCode7 + (entity != null ? entity.hashCode() : 0)) * 31;
        String id = this.id;
        int hashCode9 = (hashCode8 + (id != null ? id.hashCode() : 0)) * 31;
        String mtx = this.mtx;
        int hashCode10 = (hashCode9 + (mtx != null ? mtx.hashCode() : 0)) * 31;
        String status = this.status;
        int hashCode11 = (hashCode10 + (status != null ? status.hashCode() : 0)) * 31;
        Object obj = this.subAccountsId;
        int hashCode12 = (hashCode11 + (obj != null ? obj.hashCode() : 0)) * 31;
        PaymentBill paymentBill = this.billResponse;
        if (paymentBill != null) {
            i = paymentBill.hashCode();
        }
        return hashCode12 + i;
    }

    /**
     * Lists the fields in equals order. The request id is printed under the label requestID, and
     * customer and billResponse print through their own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ICICIPaymentToken(error=");
        sb.append(this.error);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", statusCode=");
        sb.append(this.statusCode);
        sb.append(", requestID=");
        sb.append(this.requestId);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", attempts=");
        sb.append(this.attempts);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", customer=");
        sb.append(this.customer);
        sb.append(", entity=");
        sb.append(this.entity);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", mtx=");
        sb.append(this.mtx);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", subAccountsId=");
        sb.append(this.subAccountsId);
        sb.append(", billResponse=");
        sb.append(this.billResponse);
        sb.append(")");
        return sb.toString();
    }

    public static final class PaymentCustomer {

        @SerializedName("contact_number")
        public final String contactNumber;

        @SerializedName("email_id")
        public final String emailId;

        @SerializedName("entity")
        public final String entity;

        @SerializedName("id")
        public final String id;

        /**
         * Mask 15 covers all four bits, so the nulls passed here are never stored and every field
         * starts empty.
         */
        public PaymentCustomer() {
            this(null, null, null, null, 15);
        }

        /**
         * Bits follow declaration order: 1 contactNumber, 2 emailId, 4 entity, 8 id. Mask 6
         * empties emailId and entity and keeps the passed values of the other two.
         */
        public PaymentCustomer(String contactNumber, String emailId, String entity, String id, int mask) {
            // A field whose bit is set in mask gets an empty string, the others keep the passed value
            String contactNumber2 = (mask & 1) != 0 ? "" : contactNumber;
            String emailId2 = (mask & 2) != 0 ? "" : emailId;
            String entity2 = (mask & 4) != 0 ? "" : entity;
            String id2 = (mask & 8) != 0 ? "" : id;
            this.contactNumber = contactNumber2;
            this.emailId = emailId2;
            this.entity = entity2;
            this.id = id2;
        }

        /**
         * Uses the same shape as the outer equals, over the four customer fields, with null-safe
         * comparison through Intrinsics.areEqual.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PaymentCustomer) {
                    PaymentCustomer paymentCustomer = (PaymentCustomer) other;
                    if (!Intrinsics.areEqual(this.contactNumber, paymentCustomer.contactNumber) || !Intrinsics.areEqual(this.emailId, paymentCustomer.emailId) || !Intrinsics.areEqual(this.entity, paymentCustomer.entity) || !Intrinsics.areEqual(this.id, paymentCustomer.id)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Runs a 31-based chain over the four fields in declaration order, with null counting as
         * 0. The all-empty default customer hashes to 0, because "".hashCode() is 0.
         */
        public int hashCode() {
            String contactNumber = this.contactNumber;
            int i = 0;
            int hashCode = (contactNumber != null ? contactNumber.hashCode() : 0) * 31;
            String emailId = this.emailId;
            int hashCode2 = (hashCode + (emailId != null ? emailId.hashCode() : 0)) * 31;
            String entity = this.entity;
            int hashCode3 = (hashCode2 + (entity != null ? entity.hashCode() : 0)) * 31;
            String id = this.id;
            if (id != null) {
                i = id.hashCode();
            }
            return hashCode3 + i;
        }

        /**
         * Prints under the label Customer rather than the class name, and that text is what
         * appears inside the token's own toString.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Customer(contactNumber=");
            sb.append(this.contactNumber);
            sb.append(", emailId=");
            sb.append(this.emailId);
            sb.append(", entity=");
            sb.append(this.entity);
            sb.append(", id=");
            return ViewTextHelper.appendTwoStrings(sb, this.id, ")");
        }
    }
}
