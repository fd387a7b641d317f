/*
 * Turns a loaded PackageInfo2 into subscription plans and a promotional dialog for
 * SubscriptionPlansFragment. Each call first runs dismissMainActivity and rebuilds fragment.plans
 * from the visible package details. It then builds the coupon and discount text from the same
 * details and the user's current package, and shows that text in a dialog when it is non-empty.
 * Last, it sets the current-plan label, installs a new pager adapter holding a JSON copy of the
 * plans, selects a plan and registers one shared page listener. It writes the fragment's plans,
 * selectedPlan and currentPlanPosition directly and touches its views, so it needs the fragment
 * attached with its binding available.
 */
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

/**
 * Callback for the possibly null package response; the view model is used only for logTag calls,
 * and the fragment supplies both state and views.
 */
class AccountInfoHandler(
    private val logger: ProfileViewModel,
    private val fragment: SubscriptionPlansFragment
) : Function1<PackageInfo2?, Unit> {

    // Shared, since SubscriptionPlansFragment makes a new handler on every resume.
    private companion object {
        val pageChangeListener = PageChangeListener()
    }

    /**
     * A null response gets only the dismiss and log call; all plan, dialog and pager work happens
     * for a non-null one.
     */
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

                        // Details keep empty pieces, so "a##b##" yields a final blank entry.
                        val detailsList = detail.packageDetails
                            .split("##")
                            .map { it.trim() }

                        // Notes drop empty pieces, but the filter runs before trim, so a piece of
                        // only spaces still ends up as an empty string.
                        val notesList = detail.packageNote
                            .split("##")
                            .filter { it.isNotEmpty() }
                            .map { it.trim() }

                        // Besides display fields, each plan holds its source detail, the user's
                        // package info and the whole response; packageFees is passed in two
                        // positions.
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

            // The coupon sentence comes first and needs a non-empty code other than "0" that is
            // marked visible; the breaks separate it from the discount text.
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

            // Fees of the user's current package, taken from the first detail whose packageType
            // matches it. When none matches, this stays 0 and each price below is the full
            // discountFees.
            var pkgFees = 0

            for (detail in info.packageInfoDetails) {
                if (info.userPackageInfo.packageType == detail.packageType) {
                    pkgFees = detail.packageFees.toSafeInt()
                    break
                }
            }

            // Type "1" feeds Basic, "2" Standard, "3" Premium. Each price is discountFees minus
            // the current plan's fees, e.g. 900 - 300 gives ₹600.
            var basicDiscount = 0
            var basicPrice = 0
            var standardPrice = 0
            var standardDiscount = 0
            var premiumDiscount = 0
            var premiumPrice = 0
            var hasBasic = 0
            var hasStandard = 0
            var hasPremium = 0

            // Only visible details with a non-empty discount other than "0" count; when two
            // details share a type, the later one overwrites the earlier.
            for (detail in info.packageInfoDetails) {
                if (detail.discount.isNotEmpty()
                    && detail.discount != "0"
                    && detail.visibility.isTrue()
                ) {
                    when (detail.packageType) {
                        "1" -> {
                            basicDiscount = detail.discount.toSafeInt()
                            basicPrice = detail.discountFees.toSafeInt() - pkgFees
                            hasBasic = 1
                        }
                        "2" -> {
                            standardDiscount = detail.discount.toSafeInt()
                            standardPrice = detail.discountFees.toSafeInt() - pkgFees
                            hasStandard = 1
                        }
                        "3" -> {
                            premiumDiscount = detail.discount.toSafeInt()
                            premiumPrice = detail.discountFees.toSafeInt() - pkgFees
                            hasPremium = 1
                        }
                    }
                }
            }

            // Branches are tried in order, so basic is mentioned only when all three types have
            // discounts. For example, basic plus premium without standard falls to the
            // premium-only text, and basic alone adds nothing.
            if (hasBasic != 0 && hasStandard != 0 && hasPremium != 0) {
                // The amount is named only when all three discounts match, e.g. 100, 100, 100;
                // otherwise the generic sentence is used.
                builder.append(
                    if (basicDiscount == standardDiscount && standardDiscount == premiumDiscount) {
                        "There is a Special Discount of ₹ $basicDiscount for our 3 plans. "
                    } else {
                        "There is a Special Discount for our 3 plans. "
                    }
                )

                builder.append(
                    "Premium plan at ₹$premiumPrice/-" +
                            ", Standard plan ₹$standardPrice/-" +
                            ", Basic plan ₹$basicPrice/-" +
                            " Offer Valid for today only. " +
                            "Click to Subscribe Now button after close this. " +
                            "Discount will apply automatically."
                )

            } else if (hasStandard != 0 && hasPremium != 0) {
                builder.append(
                    if (standardDiscount == premiumDiscount) {
                        "There is a Special Discount of ₹ $standardDiscount for both the plan. "
                    } else {
                        "There is a Special Discount for both the plan. "
                    }
                )

                builder.append(
                    "Premium plan at ₹$premiumPrice/-" +
                            ", Standard plan ₹$standardPrice/-" +
                            " Offer Valid for today only. " +
                            "Click to Subscribe Now button after close this. " +
                            "Discount will apply automatically."
                )

            } else if (hasStandard != 0) {
                builder.append(
                    "Standard plan ₹$standardPrice/-" +
                            " Offer Valid for today only. " +
                            "Click to Standard plan' Subscribe Now button after close this. " +
                            "Discount will apply automatically."
                )

            } else if (hasPremium != 0) {
                builder.append(
                    "Premium plan at ₹$premiumPrice/-" +
                            " Offer Valid for today only. " +
                            "Click to Premium plan's Subscribe Now button after close this. " +
                            "Discount will apply automatically."
                )
            }

            // No dialog appears when neither the coupon check nor any discount branch added text;
            // the dialog has a single Close button and no cancel button.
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
                // A packageType of "0" is treated as no current plan, so the label is hidden.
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

            // The adapter receives the plans as a JSON string built now, so later edits to
            // fragment.plans reach the pager only through a new adapter.
            fragment.binding.vpMain.adapter?.notifyDataSetChanged()

            fragment.binding.vpMain.offscreenPageLimit = 1

            // Binds only when a visible package exists; a stored position out of range falls back to 0.
            if (fragment.plans.isNotEmpty()) {
                // For example, a stored position of 5 with four plans, or a null position, selects
                // index 0, while position 2 with four plans is kept.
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

            // Removing before adding keeps the shared listener registered only once on the pager,
            // however many times this handler runs.
            fragment.binding.vpMain.removeOnPageChangeListener(pageChangeListener)
            fragment.binding.vpMain.addOnPageChangeListener(pageChangeListener)
        }
    }
}
