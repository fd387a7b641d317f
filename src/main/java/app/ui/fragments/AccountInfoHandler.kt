package app.ui.fragments

import android.view.View
import com.google.gson.Gson
import app.api.model.PackageInfo2
import app.api.model.SubscriptionPlan
import app.utils.isTrue
import app.utils.logTag
import app.utils.toSafeInt
import app.viewmodel.ProfileViewModel
import id.ionbit.ionalert.IonAlert
import unnamed.AlertDismissListener

class AccountInfoHandler(
    private val logger: ProfileViewModel,
    private val fragment: SubscriptionPlansFragment
) : Function1<PackageInfo2?, Unit> {

    // Shared, since SubscriptionPlansFragment makes a new handler on every resume.
    private companion object {
        val pageChangeListener = PageChangeListener()
    }

    override fun invoke(fullPackageInfo: PackageInfo2?) {
        fragment.dismissMainActivity()
        logger.logTag()
        val accountInfoLog = "setupAccountInfoViewModel->: $fullPackageInfo"

        if (fullPackageInfo != null) {
            val info = fullPackageInfo

            // Count visible packages
            var noteCount = 0
            for (detail in info.packageInfoDetails) {
                if (detail.visibility.isTrue()) {
                    noteCount++
                }
            }

            // Decide repeat
            val repeat = if (noteCount <= 2) 2 else 1

            // Add plans, in place of those an earlier load added
            fragment.plans.clear()
            for (i in 0 until repeat) {
                for (detail in info.packageInfoDetails) {
                    if (detail.visibility.isTrue()) {

                        // Empty segments are kept, e.g. "a##" gives ["a", ""].
                        val detailsList = detail.packageDetails
                            .split("##")
                            .map { it.trim() }

                        // Filtering runs before trimming, so a whitespace-only segment survives as
                        // "", e.g. "a## ##b" gives ["a", "", "b"].
                        val notesList = detail.packageNote
                            .split("##")
                            .filter { it.isNotEmpty() }
                            .map { it.trim() }

                        val plan = SubscriptionPlan(
                            detailsList,
                            notesList,
                            detail.packageImage,
                            detail.packageType,
                            detail.packageTypeDescr,
                            detail.packageFees,
                            false,
                            detail.discount,
                            detail.discountFees,
                            detail.packageFees,
                            "",
                            detail,
                            info.userPackageInfo,
                            info
                        )

                        fragment.plans.add(plan)
                    }
                }
            }

            logger.logTag()
            val plansLog = "setupAccountInfoViewModel: plans ${fragment.plans}"
            logger.logTag()
            logger.logTag()

            // Alert text
            val builder = StringBuilder()

            // The coupon line needs a code that is non-empty, not "0", and has an active status.
            if (info.userCouponInfo.discountCode.isNotEmpty() &&
                info.userCouponInfo.discountCode != "0" &&
                info.userCouponInfo.visibility.isTrue()
            ) {
                builder.append(
                    StringBuilder("You can apply coupon code ")
                        .append(info.userCouponInfo.discountCode)
                        .append(", type and apply this coupon code from next page.")
                        .toString()
                )
                builder.append("<br><br>")
            }

            // Stays 0 when no package matches the user's type, making each offer price the full
            // discountFees.
            var pkgFees = 0

            for (detail in info.packageInfoDetails) {
                if (info.userPackageInfo.packageType == detail.packageType) {
                    pkgFees = detail.packageFees.toSafeInt()
                    break
                }
            }

            // Type "1" feeds Basic (f1, f3), "2" Standard (f2, f5), "3" Premium (f4, f6). Each
            // price is discountFees minus the current plan's fees, e.g. 900 - 300 gives ₹600.
            var f1 = 0
            var f3 = 0
            var f5 = 0
            var f2 = 0
            var f4 = 0
            var f6 = 0
            var flag1 = 0
            var flag2 = 0
            var flag3 = 0

            for (detail in info.packageInfoDetails) {
                if (detail.discount.isNotEmpty()
                    && detail.discount != "0"
                    && detail.visibility.isTrue()
                ) {
                    when (detail.packageType) {
                        "1" -> {
                            f1 = detail.discount.toSafeInt()
                            f3 = detail.discountFees.toSafeInt() - pkgFees
                            flag1 = 1
                        }
                        "2" -> {
                            f2 = detail.discount.toSafeInt()
                            f5 = detail.discountFees.toSafeInt() - pkgFees
                            flag2 = 1
                        }
                        "3" -> {
                            f4 = detail.discount.toSafeInt()
                            f6 = detail.discountFees.toSafeInt() - pkgFees
                            flag3 = 1
                        }
                    }
                }
            }

            // Only these four combinations produce text. Type "1" is quoted only when all three
            // are discounted, so "1" with "2" falls through to the Standard-only branch.
            if (flag1 != 0 && flag2 != 0 && flag3 != 0) {
                builder.append(
                    if (f1 == f2 && f2 == f4) {
                        "There is a Special Discount of ₹ $f1 for our 3 plans. "
                    } else {
                        "There is a Special Discount for our 3 plans. "
                    }
                )

                builder.append(
                    "Premium plan at ₹$f6/-" +
                            ", Standard plan ₹$f5/-" +
                            ", Basic plan ₹$f3/-" +
                            " Offer Valid for today only. " +
                            "Click to Subscribe Now button after close this. " +
                            "Discount will apply automatically."
                )

            } else if (flag2 != 0 && flag3 != 0) {
                builder.append(
                    if (f2 == f4) {
                        "There is a Special Discount of ₹ $f2 for both the plan. "
                    } else {
                        "There is a Special Discount for both the plan. "
                    }
                )

                builder.append(
                    "Premium plan at ₹$f6/-" +
                            ", Standard plan ₹$f5/-" +
                            " Offer Valid for today only. " +
                            "Click to Subscribe Now button after close this. " +
                            "Discount will apply automatically."
                )

            } else if (flag2 != 0) {
                builder.append(
                    "Standard plan ₹$f5/-" +
                            " Offer Valid for today only. " +
                            "Click to Standard plan' Subscribe Now button after close this. " +
                            "Discount will apply automatically."
                )

            } else if (flag3 != 0) {
                builder.append(
                    "Premium plan at ₹$f6/-" +
                            " Offer Valid for today only. " +
                            "Click to Premium plan's Subscribe Now button after close this. " +
                            "Discount will apply automatically."
                )
            }

            // The alert appears only when a coupon or discount line was written.
            if (builder.isNotEmpty()) {
                IonAlert(
                    fragment.requireContext(),
                    IonAlert.NORMAL_TYPE
                )
                    .setTitleText("Congratulations!")
                    .setContentText(builder.toString())
                    .setConfirmText("Close")
                    .showCancelButton(false)
                    .setConfirmClickListener(AlertDismissListener.DISMISS_ONLY_1)
                    .show()
            }

            // Current plan
            if (info.userPackageInfo.packageType != "0") {
                fragment.binding.tutorCurrentPlan.visibility = View.VISIBLE

                fragment.binding.tutorCurrentPlan.text =
                    "You are currently subscribed under " + info.userPackageInfo.packageTypeDescr

            } else {
                fragment.binding.tutorCurrentPlan.visibility = View.GONE
            }

            // Setup ViewPager
            fragment.binding.vpMain.adapter = SubscriptionPlansFragment.PlansPagerAdapter(
                fragment.childFragmentManager,
                1,
                Gson().toJson(fragment.plans)
            )

            fragment.binding.vpMain.adapter?.notifyDataSetChanged()

            fragment.binding.vpMain.offscreenPageLimit = 1

            // Binds only when a visible package exists; a stored position out of range falls back to 0.
            if (fragment.plans.isNotEmpty()) {
                val position = fragment.currentPlanPosition
                    ?.takeIf { it in fragment.plans.indices } ?: 0

                fragment.bindPlan(
                    fragment.plans[position]
                )

                fragment.selectedPlan =
                    fragment.plans[position]

                fragment.currentPlanPosition =
                    position
            }

            fragment.binding.vpMain.removeOnPageChangeListener(pageChangeListener)
            fragment.binding.vpMain.addOnPageChangeListener(pageChangeListener)
        }
    }
}
