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
        return "Affiliate(name=null, email=null, mobileNo=null, referredOn=null, registeredOn=null, paidAmount=null)";
    }

    /**
     * Constant 0, so equal instances always hash alike, whatever their fields hold.
     */
    public int hashCode() {

        return 0;
    }

    // Only the other instance's fields are compared, each against null.
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Affiliate) {
                Affiliate affiliate = (Affiliate) obj;
                if (Intrinsics.areEqual(null, affiliate.name) && Intrinsics.areEqual(null, affiliate.email) && Intrinsics.areEqual(null, affiliate.mobileNo) && Intrinsics.areEqual(null, affiliate.referredOn) && Intrinsics.areEqual(null, affiliate.registeredOn) && Intrinsics.areEqual(null, affiliate.paidAmount)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
