/*
 * Holds an account-info response that Gson maps through @SerializedName: a nested Details record
 * of five strings, plus an error string. The no-argument constructor fills both fields with
 * non-null defaults, so a wrapper built that way starts with an all-empty Details and an empty
 * error. Equality, hashing and the text form are all based on field values, and Details repeats
 * that pattern over its own five fields.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AccountInfoWrapper {

    @SerializedName("account_info")
    public final Details accountInfo;
    @SerializedName("error")
    public final String error;

    public AccountInfoWrapper() {
        // Mask 31 is binary 11111, so all five Details fields become the empty string; the null
        // arguments play no part.
        Details accountInfo = new Details(null, null, null, null, null, 31);
        String error = "";
        // These guards keep both final fields non-null, because a null makes the check throw
        // before either field is assigned.
        if (accountInfo == null) {
            Intrinsics.checkNotNullParameter(null, "accountInfo");
            throw null;
        }
        if (error == null) {
            Intrinsics.checkNotNullParameter(null, "error");
            throw null;
        }
        this.accountInfo = accountInfo;
        this.error = error;
    }

    public int hashCode() {
        Details details = this.accountInfo;
        // Combines the two field hashes as details * 31 + error, with a null field counting as 0;
        // for example, a null details and an error hash of 97 give 0 * 31 + 97 = 97.
        int hashCode = (details != null ? details.hashCode() : 0) * 31;
        String str = this.error;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AccountInfo(accountInfo=");
        builder.append(this.accountInfo);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Returns true at once for the same instance; otherwise the other object must be an
     * AccountInfoWrapper and both fields must match under a null-aware comparison.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccountInfoWrapper) {
                AccountInfoWrapper accountInfoWrapper = (AccountInfoWrapper) obj;
                if (Intrinsics.areEqual(this.accountInfo, accountInfoWrapper.accountInfo) && Intrinsics.areEqual(this.error, accountInfoWrapper.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Holds the five strings read from the account_info object; after either constructor, none of
     * them is null, since a null field makes the mask constructor throw.
     */
    public static final class Details {

        @SerializedName("canPostAnswer")
        public final String canPostAnswer;
        @SerializedName("canPostAnswerDescr")
        public final String canPostAnswerDescr;
        @SerializedName("package_type")
        public final String packageType;
        @SerializedName("subscription_message")
        public final String subscriptionMessage;
        @SerializedName("package_type_descr")
        public final String packageTypeDescr;

        /**
         * Delegates with mask 31, so every field becomes the empty string.
         */
        public Details() {
            this(null, null, null, null, null, 31);
        }

        // The passed values are ignored: each field is "" when its mask bit is set, otherwise null.
        public Details(String str, String str2, String str3, String str4, String str5, int i) {
            // Each mask bit selects one field in declaration order: 1 for canPostAnswer, 2 for
            // canPostAnswerDescr, 4 for packageType, 8 for subscriptionMessage and 16 for
            // packageTypeDescr.
            String str6 = (i & 1) != 0 ? "" : null;
            String str7 = (i & 2) != 0 ? "" : null;
            String str8 = (i & 4) != 0 ? "" : null;
            str4 = (i & 8) != 0 ? "" : null;
            str5 = (i & 16) != 0 ? "" : null;
            // Checks run in declaration order and stop at the first null. Mask 15 has bits 1 to 8
            // set and 16 clear, so it passes four checks and then throws for packageTypeDescr
            // without assigning any field.
            if (str6 == null) {
                Intrinsics.checkNotNullParameter(null, "canPostAnswer");
                throw null;
            } else if (str7 == null) {
                Intrinsics.checkNotNullParameter(null, "canPostAnswerDescr");
                throw null;
            } else if (str8 == null) {
                Intrinsics.checkNotNullParameter(null, "packageType");
                throw null;
            } else if (str4 == null) {
                Intrinsics.checkNotNullParameter(null, "subscriptionMessage");
                throw null;
            } else if (str5 != null) {
                this.canPostAnswer = str6;
                this.canPostAnswerDescr = str7;
                this.packageType = str8;
                this.subscriptionMessage = str4;
                this.packageTypeDescr = str5;
            } else {
                Intrinsics.checkNotNullParameter(null, "packageTypeDescr");
                throw null;
            }
        }

        public int hashCode() {
            String str = this.canPostAnswer;
            int i = 0;
            // Folds the five field hashes left to right as h = h * 31 + field hash, with null
            // counting as 0; for example, hashes 1, 0, 0, 0, 0 give 1 * 31^4 = 923521.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.canPostAnswerDescr;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.packageType;
            int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.subscriptionMessage;
            int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
            String str5 = this.packageTypeDescr;
            if (str5 != null) {
                i = str5.hashCode();
            }
            return hashCode4 + i;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Details(canPostAnswer=");
            builder.append(this.canPostAnswer);
            builder.append(", canPostAnswerDescr=");
            builder.append(this.canPostAnswerDescr);
            builder.append(", packageType=");
            builder.append(this.packageType);
            builder.append(", subscriptionMessage=");
            builder.append(this.subscriptionMessage);
            builder.append(", packageTypeDescr=");
            builder.append(this.packageTypeDescr);
            builder.append(")");
            return builder.toString();
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Details) {
                    Details details = (Details) obj;
                    if (Intrinsics.areEqual(this.canPostAnswer, details.canPostAnswer) && Intrinsics.areEqual(this.canPostAnswerDescr, details.canPostAnswerDescr) && Intrinsics.areEqual(this.packageType, details.packageType) && Intrinsics.areEqual(this.subscriptionMessage, details.subscriptionMessage) && Intrinsics.areEqual(this.packageTypeDescr, details.packageTypeDescr)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }
}
