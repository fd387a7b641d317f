/*
 * Mutable record of an affiliate's name, contact details, referral and registration dates and paid
 * amount. Equality and the text form cover all six public fields.
 */
package app.api.model;

import kotlin.jvm.internal.Intrinsics;

public final class Affiliate {

    public String name;
    public String email;
    public String mobileNo;
    public String referredOn;
    public String registeredOn;
    public String paidAmount;

    public Affiliate() {
    }

    public String toString() {
        return "Affiliate(name=" + this.name + ", email=" + this.email + ", mobileNo=" + this.mobileNo + ", referredOn=" + this.referredOn + ", registeredOn=" + this.registeredOn + ", paidAmount=" + this.paidAmount + ")";
    }

    /**
     * Returns 0 for every instance. This stays consistent with equals, since any two equal
     * affiliates share the hash, and it does not change when the public fields are reassigned.
     */
    public int hashCode() {

        return 0;
    }

    // Each field of this instance is compared against the same field of the other.
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Affiliate) {
                Affiliate affiliate = (Affiliate) obj;
                if (Intrinsics.areEqual(this.name, affiliate.name) && Intrinsics.areEqual(this.email, affiliate.email) && Intrinsics.areEqual(this.mobileNo, affiliate.mobileNo) && Intrinsics.areEqual(this.referredOn, affiliate.referredOn) && Intrinsics.areEqual(this.registeredOn, affiliate.registeredOn) && Intrinsics.areEqual(this.paidAmount, affiliate.paidAmount)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
