/*
 * Models a payment token response made of a body and a head, each mapped from JSON through
 * @SerializedName, plus a billResponse field that has no annotation. The no-argument constructor
 * builds every nested part through the mask constructors, using masks with all their bits set. A
 * fresh PtmToken therefore holds false flags, empty strings and a ResultInfo of empty strings.
 * Body nests ResultInfo, and each class defines equals, hashCode and toString over its own fields,
 * calling the nested objects' versions. billResponse is the only reassignable field, and it takes
 * part in equality and hashing.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PtmToken {
    @SerializedName("body")
    public final Body body;
    @SerializedName("head")
    public final Head head;

    /**
     * Public and non-final, so callers may replace it after construction; doing so changes the
     * results of this object's hashCode and equals.
     */
    public PaymentBill billResponse;

    public PtmToken() {
        // Body mask 15 sets bits 1, 2, 4 and 8, so both flags become false, resultInfo becomes a
        // new all-empty ResultInfo and txnToken becomes the empty string. Head mask 7 likewise
        // sets all three of its strings to empty.
        Body body2 = new Body(false, false, null, null, 15);
        Head head2 = new Head(null, null, null, 7);
        PaymentBill paymentBill = new PaymentBill(null, null, 3);
        // These guards keep body and head non-null, because a null makes the check throw before
        // any field is assigned.
        if (body2 == null) {
            Intrinsics.checkNotNullParameter(null, "body");
            throw null;
        }
        if (head2 == null) {
            Intrinsics.checkNotNullParameter(null, "head");
            throw null;
        }
        this.body = body2;
        this.head = head2;
        this.billResponse = paymentBill;
    }

    public int hashCode() {
        Body body2 = this.body;
        int i = 0;
        // Combines the three fields as (body * 31 + head) * 31 + bill, with null counting as 0.
        int hashCode = (body2 != null ? body2.hashCode() : 0) * 31;
        Head head2 = this.head;
        int hashCode2 = (hashCode + (head2 != null ? head2.hashCode() : 0)) * 31;
        PaymentBill paymentBill = this.billResponse;
        if (paymentBill != null) {
            i = paymentBill.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PtmToken(body=");
        builder.append(this.body);
        builder.append(", head=");
        builder.append(this.head);
        builder.append(", billResponse=");
        builder.append(this.billResponse);
        builder.append(")");
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PtmToken) {
                PtmToken ptmToken = (PtmToken) obj;
                if (Intrinsics.areEqual(this.body, ptmToken.body) && Intrinsics.areEqual(this.head, ptmToken.head) && Intrinsics.areEqual(this.billResponse, ptmToken.billResponse)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Holds the response body: two flags, a nested ResultInfo and a transaction token string. The
     * mask constructor either leaves resultInfo and txnToken non-null or throws.
     */
    public static final class Body {

        @SerializedName("authenticated")
        public final boolean authenticated;
        @SerializedName("isPromoCodeValid")
        public final boolean promoCodeValid;
        @SerializedName("resultInfo")
        public final ResultInfo resultInfo;
        @SerializedName("txnToken")
        public final String txnToken;


        /**
         * Mask 15 sets all four bits, so every field gets its default.
         */
        public Body() {
            this(false, false, null, null, 15);
        }

        // The passed resultInfo and txnToken are ignored: they get defaults when their mask bit is set, otherwise null.
        public Body(boolean z, boolean z2, ResultInfo resultInfo2, String str, int i) {
            // Unlike the reference fields, a flag keeps its passed value when its bit is clear.
            // Mask 13 (bits 1, 4 and 8) forces authenticated to false but keeps a passed z2 of
            // true for promoCodeValid.
            z = (i & 1) != 0 ? false : z;
            z2 = (i & 2) != 0 ? false : z2;
            resultInfo2 = (i & 4) != 0 ? new ResultInfo(null, null, null, 7) : null;
            str = (i & 8) != 0 ? "" : null;
            // If bit 4 or bit 8 is clear, the matching reference is null and its check throws, so
            // every constructed Body has a non-null resultInfo and txnToken.
            if (resultInfo2 == null) {
                Intrinsics.checkNotNullParameter(null, "resultInfo");
                throw null;
            } else if (str != null) {
                this.authenticated = z;
                this.promoCodeValid = z2;
                this.resultInfo = resultInfo2;
                this.txnToken = str;
            } else {
                Intrinsics.checkNotNullParameter(null, "txnToken");
                throw null;
            }
        }

        public int hashCode() {
            // Each boolean hashes as 1 or 0, and the fields fold with 31. With authenticated true
            // and the rest hashing to 0, the result is ((1 * 31 + 0) * 31 + 0) * 31 + 0 = 29791.
            int i = this.authenticated ? 1 : 0;
            int i3 = i * 31;
            int i4 = this.promoCodeValid ? 1 : 0;
            int i6 = (i3 + i4) * 31;
            ResultInfo resultInfo2 = this.resultInfo;
            int hashCode = (i6 + (resultInfo2 != null ? resultInfo2.hashCode() : 0)) * 31;
            String str = this.txnToken;
            return hashCode + (str != null ? str.hashCode() : 0);
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Body(authenticated=");
            builder.append(this.authenticated);
            builder.append(", isPromoCodeValid=");
            builder.append(this.promoCodeValid);
            builder.append(", resultInfo=");
            builder.append(this.resultInfo);
            builder.append(", txnToken=");
            builder.append(this.txnToken);
            builder.append(")");
            return builder.toString();
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Body) {
                    Body body = (Body) obj;
                    // Compares the flags with == and the two references with a null-aware check.
                    if (this.authenticated == body.authenticated && this.promoCodeValid == body.promoCodeValid && Intrinsics.areEqual(this.resultInfo, body.resultInfo) && Intrinsics.areEqual(this.txnToken, body.txnToken)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Holds the result code, message and status strings of the response body; after
         * construction, none of them is null.
         */
        public static final class ResultInfo {

            @SerializedName("resultCode")
            public final String resultCode;
            @SerializedName("resultMsg")
            public final String resultMsg;
            @SerializedName("resultStatus")
            public final String resultStatus;

            /**
             * Mask 7 sets all three bits, giving three empty strings.
             */
            public ResultInfo() {
                this(null, null, null, 7);
            }

            // The passed values are ignored: each field is "" when its mask bit is set, otherwise null.
            public ResultInfo(String str, String str2, String str3, int i) {
                str = (i & 1) != 0 ? "" : null;
                str2 = (i & 2) != 0 ? "" : null;
                str3 = (i & 4) != 0 ? "" : null;
                // Checks follow field order and stop at the first null, so mask 3 leaves
                // resultStatus null and throws there without assigning any field.
                if (str == null) {
                    Intrinsics.checkNotNullParameter(null, "resultCode");
                    throw null;
                } else if (str2 == null) {
                    Intrinsics.checkNotNullParameter(null, "resultMsg");
                    throw null;
                } else if (str3 != null) {
                    this.resultCode = str;
                    this.resultMsg = str2;
                    this.resultStatus = str3;
                } else {
                    Intrinsics.checkNotNullParameter(null, "resultStatus");
                    throw null;
                }
            }

            public int hashCode() {
                String str = this.resultCode;
                int i = 0;
                // Folds the three string hashes as (code * 31 + msg) * 31 + status, with null
                // counting as 0.
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.resultMsg;
                int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
                String str3 = this.resultStatus;
                if (str3 != null) {
                    i = str3.hashCode();
                }
                return hashCode2 + i;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder("ResultInfo(resultCode=");
                builder.append(this.resultCode);
                builder.append(", resultMsg=");
                builder.append(this.resultMsg);
                builder.append(", resultStatus=");
                builder.append(this.resultStatus);
                builder.append(")");
                return builder.toString();
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof ResultInfo) {
                        ResultInfo resultInfo = (ResultInfo) obj;
                        if (Intrinsics.areEqual(this.resultCode, resultInfo.resultCode) && Intrinsics.areEqual(this.resultMsg, resultInfo.resultMsg) && Intrinsics.areEqual(this.resultStatus, resultInfo.resultStatus)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
    }

    /**
     * Holds the response timestamp, signature and version strings of the head; after construction,
     * none of them is null.
     */
    public static final class Head {

        @SerializedName("responseTimestamp")
        public final String responseTimestamp;
        @SerializedName("signature")
        public final String signature;
        @SerializedName("version")
        public final String version;

        /**
         * Mask 7 sets every bit, so all three fields start empty.
         */
        public Head() {
            this(null, null, null, 7);
        }

        // The passed values are ignored: each field is "" when its mask bit is set, otherwise null.
        public Head(String str, String str2, String str3, int i) {
            str = (i & 1) != 0 ? "" : null;
            str2 = (i & 2) != 0 ? "" : null;
            str3 = (i & 4) != 0 ? "" : null;
            // Checks follow field order and stop at the first null: mask 5 passes
            // responseTimestamp and then throws for signature.
            if (str == null) {
                Intrinsics.checkNotNullParameter(null, "responseTimestamp");
                throw null;
            } else if (str2 == null) {
                Intrinsics.checkNotNullParameter(null, "signature");
                throw null;
            } else if (str3 != null) {
                this.responseTimestamp = str;
                this.signature = str2;
                this.version = str3;
            } else {
                Intrinsics.checkNotNullParameter(null, "version");
                throw null;
            }
        }

        public int hashCode() {
            String str = this.responseTimestamp;
            int i = 0;
            // Uses the same 31-based fold as ResultInfo: hashes 1, 1, 1 give (1 * 31 + 1) * 31 + 1
            // = 993.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.signature;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.version;
            if (str3 != null) {
                i = str3.hashCode();
            }
            return hashCode2 + i;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Head(responseTimestamp=");
            builder.append(this.responseTimestamp);
            builder.append(", signature=");
            builder.append(this.signature);
            builder.append(", version=");
            builder.append(this.version);
            builder.append(")");
            return builder.toString();
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Head) {
                    Head head = (Head) obj;
                    if (Intrinsics.areEqual(this.responseTimestamp, head.responseTimestamp) && Intrinsics.areEqual(this.signature, head.signature) && Intrinsics.areEqual(this.version, head.version)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }
}
