/*
 * Models a coupon lookup reply: a Discount block holding amount, code, type and start and end date
 * strings, plus error and message strings, each mapped from a JSON key by Gson. The no-argument
 * constructors give every string field an empty string instead of null, so an object that comes
 * from them and is not overwritten by parsing holds no null field. equals, hashCode and toString
 * follow the same null-safe, field-by-field pattern, and Discount's results feed into
 * CouponResponse's.
 */
package app.api.model;

import app.ui.text.ViewTextHelper;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CouponResponse {
    @SerializedName("discount")
    public final Discount discount;
    @SerializedName("error")
    public final String error;
    @SerializedName("message")
    public final String message;

    public static final class Discount {
        @SerializedName("amount")
        public final String amount;
        @SerializedName("discount_code")
        public final String discountCode;
        @SerializedName("discount_type")
        public final String discountType;
        @SerializedName("end_date")
        public final String endDate;
        @SerializedName("start_date")
        public final String startDate;

        /**
         * Mask 31 is binary 11111, which sets all five bits, so every field starts as an empty
         * string and none of the null checks fails.
         */
        public Discount() {
            this(null, null, null, null, null, 31);
        }

        public Discount(String str, String str2, String str3, String str4, String str5, int i) {
            // Each set bit of the mask gives an empty string, a clear bit leaves null; the passed values are not used.
            str = (i & 1) != 0 ? "" : null;
            str2 = (i & 2) != 0 ? "" : null;
            str3 = (i & 4) != 0 ? "" : null;
            str4 = (i & 8) != 0 ? "" : null;
            str5 = (i & 16) != 0 ? "" : null;
            // Checks run in the order amount, discountCode, discountType, endDate, startDate, and
            // the first null fails through Intrinsics.checkNotNullParameter naming that field. For
            // example, mask 30 (binary 11110) leaves amount null and fails there, and mask 29
            // fails on discountCode; fields are assigned only once all five checks pass.
            if (str != null) {
                if (str2 == null) {
                    Intrinsics.checkNotNullParameter(null, "discountCode");
                    throw null;
                } else if (str3 == null) {
                    Intrinsics.checkNotNullParameter(null, "discountType");
                    throw null;
                } else if (str4 == null) {
                    Intrinsics.checkNotNullParameter(null, "endDate");
                    throw null;
                } else if (str5 != null) {
                    this.amount = str;
                    this.discountCode = str2;
                    this.discountType = str3;
                    this.endDate = str4;
                    this.startDate = str5;
                    return;
                } else {
                    Intrinsics.checkNotNullParameter(null, "startDate");
                    throw null;
                }
            } else {
                Intrinsics.checkNotNullParameter(null, "amount");
                throw null;
            }
        }

        /**
         * All five strings must match null-safely; identity returns true first.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Discount) {
                    Discount discount = (Discount) obj;
                    if (Intrinsics.areEqual(this.amount, discount.amount) && Intrinsics.areEqual(this.discountCode, discount.discountCode) && Intrinsics.areEqual(this.discountType, discount.discountType) && Intrinsics.areEqual(this.endDate, discount.endDate) && Intrinsics.areEqual(this.startDate, discount.startDate)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Folds the five field hashes in declaration order as h * 31 + next; for example, a
         * Discount whose amount is "a" and whose other fields are null hashes to 97 * 31^4.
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
            String str5 = this.startDate;
            if (str5 != null) {
                i = str5.hashCode();
            }
            return hashCode4 + i;
        }

        public String toString() {
            StringBuilder K = ViewTextHelper.newBuilder("Discount(amount=");
            K.append(this.amount);
            K.append(", discountCode=");
            K.append(this.discountCode);
            K.append(", discountType=");
            K.append(this.discountType);
            K.append(", endDate=");
            K.append(this.endDate);
            K.append(", startDate=");
            return ViewTextHelper.appendAndBuild(K, this.startDate, ")");
        }
    }

    /**
     * Always builds a default Discount and empty error and message; the null checks run in the
     * order discount, error, message before any field is assigned.
     */
    public CouponResponse() {
        Discount discount2 = new Discount(null, null, null, null, null, 31);
        String str = "";
        String str2 = "";
        if (discount2 == null) {
            Intrinsics.checkNotNullParameter(null, "discount");
            throw null;
        } else if (str == null) {
            Intrinsics.checkNotNullParameter(null, "error");
            throw null;
        } else if (str2 != null) {
            this.discount = discount2;
            this.error = str;
            this.message = str2;
        } else {
            Intrinsics.checkNotNullParameter(null, "message");
            throw null;
        }
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CouponResponse) {
                CouponResponse couponResponse = (CouponResponse) obj;
                if (Intrinsics.areEqual(this.discount, couponResponse.discount) && Intrinsics.areEqual(this.error, couponResponse.error) && Intrinsics.areEqual(this.message, couponResponse.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The nested Discount hash enters first, so a change in any discount field changes this hash
     * as well.
     */
    public int hashCode() {
        Discount discount2 = this.discount;
        int i = 0;
        int hashCode = (discount2 != null ? discount2.hashCode() : 0) * 31;
        String str = this.error;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.message;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    /**
     * Embeds the nested Discount text, such as Discount(amount=, ...), inside the outer label.
     */
    public String toString() {
        StringBuilder K = ViewTextHelper.newBuilder("CouponResponse(discount=");
        K.append(this.discount);
        K.append(", error=");
        K.append(this.error);
        K.append(", message=");
        return ViewTextHelper.appendAndBuild(K, this.message, ")");
    }
}
