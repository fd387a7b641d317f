/*
 * Bundles one subscription plan for display: bullet-point lists, an image, prices and discount
 * values as strings, an offer flag, and references into PackageInfo2 data. Unlike the other models
 * here, it has no Gson annotations and no default constructor, so every value comes through the
 * constructor. That constructor rejects null for the required strings and for userPackageInfo.
 * equals, hashCode and toString cover all fourteen fields in declaration order.
 */
package app.api.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPlan {
    /**
     * keyPoints and keyNotes are stored as passed, with no copy and no null check, so they may be
     * null, and later changes to the caller's list show through here.
     */
    public final List<String> keyPoints;
    public final List<String> keyNotes;
    public final String imageUrl;
    public final String planId;
    public final String planName;
    public final String planPrice;
    public final boolean planHasOffer;
    public final String planDiscountAmount;
    public final String planPriceAfterDiscount;
    public final String planOfferPrice;
    public final String planOfferValidity;
    /**
     * packageInfo is the only non-final field; because equals and hashCode read it, reassigning it
     * while the plan is a HashMap key or HashSet member leaves the entry under its old hash.
     */
    public PackageInfo2.PackageInfoDetails packageInfo;
    public final PackageInfo2.UserPackageInfo userPackageInfo;
    public final PackageInfo2 fullPackageInfo;

    /**
     * The parameter spelled KeyNotes feeds the keyNotes field.
     */
    public SubscriptionPlan(List<String> keyPoints, List<String> KeyNotes, String imageUrl, String planId, String planName, String planPrice, boolean planHasOffer,
            String planDiscountAmount, String planPriceAfterDiscount, String planOfferPrice, String planOfferValidity, PackageInfo2.PackageInfoDetails packageInfo,
            PackageInfo2.UserPackageInfo userPackageInfo, PackageInfo2 fullPackageInfo) {
        // Each check throws before any field is set if its argument is null; keyPoints, keyNotes,
        // planOfferValidity, packageInfo and fullPackageInfo are not checked and may be null.
        Intrinsics.checkParameterIsNotNull(imageUrl, "imageUrl");
        Intrinsics.checkParameterIsNotNull(planId, "planId");
        Intrinsics.checkParameterIsNotNull(planName, "planName");
        Intrinsics.checkParameterIsNotNull(planPrice, "planPrice");
        Intrinsics.checkParameterIsNotNull(planDiscountAmount, "planDiscountAmount");
        Intrinsics.checkParameterIsNotNull(planPriceAfterDiscount, "planPriceAfterDiscount");
        Intrinsics.checkParameterIsNotNull(planOfferPrice, "planOfferPrice");
        Intrinsics.checkParameterIsNotNull(userPackageInfo, "userPackageInfo");
        this.keyPoints = keyPoints;
        this.keyNotes = KeyNotes;
        this.imageUrl = imageUrl;
        this.planId = planId;
        this.planName = planName;
        this.planPrice = planPrice;
        // planHasOffer is the only primitive field: equals compares it with ==, and hashCode maps
        // true to 1 and false to 0.
        this.planHasOffer = planHasOffer;
        this.planDiscountAmount = planDiscountAmount;
        this.planPriceAfterDiscount = planPriceAfterDiscount;
        this.planOfferPrice = planOfferPrice;
        this.planOfferValidity = planOfferValidity;
        this.packageInfo = packageInfo;
        this.userPackageInfo = userPackageInfo;
        this.fullPackageInfo = fullPackageInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubscriptionPlan) {
                SubscriptionPlan subscriptionPlan = (SubscriptionPlan) obj;
                if (Intrinsics.areEqual(this.keyPoints, subscriptionPlan.keyPoints) && Intrinsics.areEqual(this.keyNotes, subscriptionPlan.keyNotes) && Intrinsics.areEqual(this.imageUrl, subscriptionPlan.imageUrl) && Intrinsics.areEqual(this.planId, subscriptionPlan.planId) && Intrinsics.areEqual(this.planName, subscriptionPlan.planName) && Intrinsics.areEqual(this.planPrice, subscriptionPlan.planPrice) && this.planHasOffer == subscriptionPlan.planHasOffer && Intrinsics.areEqual(this.planDiscountAmount, subscriptionPlan.planDiscountAmount) && Intrinsics.areEqual(this.planPriceAfterDiscount, subscriptionPlan.planPriceAfterDiscount) && Intrinsics.areEqual(this.planOfferPrice, subscriptionPlan.planOfferPrice) && Intrinsics.areEqual(this.planOfferValidity, subscriptionPlan.planOfferValidity) && Intrinsics.areEqual(this.packageInfo, subscriptionPlan.packageInfo) && Intrinsics.areEqual(this.userPackageInfo, subscriptionPlan.userPackageInfo) && Intrinsics.areEqual(this.fullPackageInfo, subscriptionPlan.fullPackageInfo)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.keyPoints != null ? this.keyPoints.hashCode() : 0) * 31;
        result = (result + (this.keyNotes != null ? this.keyNotes.hashCode() : 0)) * 31;
        result = (result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31;
        result = (result + (this.planId != null ? this.planId.hashCode() : 0)) * 31;
        result = (result + (this.planName != null ? this.planName.hashCode() : 0)) * 31;
        result = (result + (this.planPrice != null ? this.planPrice.hashCode() : 0)) * 31;
        // planHasOffer enters at the seventh step and is then multiplied by 31 seven times, so
        // flipping it alone shifts the hash by 31^7, which wraps to 1742810335 in int arithmetic.
        result = (result + (this.planHasOffer ? 1 : 0)) * 31;
        result = (result + (this.planDiscountAmount != null ? this.planDiscountAmount.hashCode() : 0)) * 31;
        result = (result + (this.planPriceAfterDiscount != null ? this.planPriceAfterDiscount.hashCode() : 0)) * 31;
        result = (result + (this.planOfferPrice != null ? this.planOfferPrice.hashCode() : 0)) * 31;
        result = (result + (this.planOfferValidity != null ? this.planOfferValidity.hashCode() : 0)) * 31;
        // packageInfo, fullPackageInfo and planOfferValidity may be null, and a null hashes as 0
        // here and matches another null in equals.
        result = (result + (this.packageInfo != null ? this.packageInfo.hashCode() : 0)) * 31;
        result = (result + (this.userPackageInfo != null ? this.userPackageInfo.hashCode() : 0)) * 31;
        return result + (this.fullPackageInfo != null ? this.fullPackageInfo.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SubscriptionPlan(keyPoints=" + this.keyPoints + ", KeyNotes=" + this.keyNotes + ", imageUrl=" + this.imageUrl + ", planId=" + this.planId + ", planName=" + this.planName + ", planPrice=" + this.planPrice + ", planHasOffer=" + this.planHasOffer + ", planDiscountAmount=" + this.planDiscountAmount + ", planPriceAfterDiscount=" + this.planPriceAfterDiscount + ", planOfferPrice=" + this.planOfferPrice + ", planOfferValidity=" + this.planOfferValidity + ", packageInfo=" + this.packageInfo + ", userPackageInfo=" + this.userPackageInfo + ", fullPackageInfo=" + this.fullPackageInfo + ')';
    }
}
