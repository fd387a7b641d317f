/*
 * Holds a token response whose data and error strings Gson maps from the "data" and "error" keys,
 * plus a mutable billResponse with no @SerializedName. The no-arg constructor sets both strings to
 * "" and billResponse to a fully populated PaymentBill, so a new instance starts with no null
 * fields. equals, hashCode and toString all cover the same three fields, and billResponse is
 * compared through PaymentBill's own value equality.
 */
package app.api.model;

import app.ui.text.ViewTextHelper;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PayUMoneyToken {

    @SerializedName("data")
    public final String data;

    @SerializedName("error")
    public final String error;

    /**
     * Not final, so it can be replaced after construction; equals and hashCode read its current
     * value, so replacing it on an instance held in a hash-based collection changes that
     * instance's hash.
     */
    public PaymentBill billResponse;

    public PayUMoneyToken() {
        // Mask 3 sets both bits, so the bill gets error "" and a UserBillingInfo whose fourteen
        // strings are all "".
        PaymentBill paymentBill = new PaymentBill(null, null, 3);
        if ("" == null) {
            Intrinsics.checkNotNullParameter(null, "data");
            throw null;
        }
        if ("" == null) {
            Intrinsics.checkNotNullParameter(null, "error");
            throw null;
        }
        if (paymentBill == null) {
            Intrinsics.checkNotNullParameter(null, "billResponse");
            throw null;
        }
        this.data = "";
        this.error = "";
        this.billResponse = paymentBill;
    }

    /**
     * Equal only when data, error and billResponse all match; billResponse equality descends into
     * the nested UserBillingInfo fields.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PayUMoneyToken) {
                PayUMoneyToken payUMoneyToken = (PayUMoneyToken) obj;
                if (Intrinsics.areEqual(this.data, payUMoneyToken.data) && Intrinsics.areEqual(this.error, payUMoneyToken.error) && Intrinsics.areEqual(this.billResponse, payUMoneyToken.billResponse)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.data;
        int i = 0;
        // For a default instance every string is "" with hash 0 and billResponse hashes to 0, so
        // the result is (0*31 + 0)*31 + 0 = 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String errorValue = this.error;
        int errorHash = (hashCode + (errorValue != null ? errorValue.hashCode() : 0)) * 31;
        PaymentBill paymentBill = this.billResponse;

        if (paymentBill != null) {
            i = paymentBill.hashCode();
        }

        return errorHash + i;
    }

    @Override
    public String toString() {
        StringBuilder newBuilder = ViewTextHelper.newBuilder("PayUMoneyToken(data=");
        newBuilder.append(this.data);
        newBuilder.append(", error=");
        newBuilder.append(this.error);
        newBuilder.append(", billResponse=");
        newBuilder.append(this.billResponse);
        newBuilder.append(")");
        return newBuilder.toString();
    }
}
