/*
 * Shows subscription plans in a pager, along with the details, price and action button for
 * whichever plan the pager reports through the ItemListener callbacks. onResume shows the
 * activity's progress indicator, gets the ProfileViewModel from this fragment's own store,
 * refreshes it and attaches observers, while onDestroyView hides the indicator and drops the
 * model. The selection callbacks write currentPlanPosition and selectedPlan. bindPlan renders that
 * plan, and openPaymentScreen reads the same fields before passing the plan to the activity's
 * payment screen as JSON. Plan ranks from CoroutineUtils.parsePlanRank and isPlanUpgradeAllowed
 * together decide the button state and whether the payment screen opens.
 */
package app.ui.fragments

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.api.model.SubscriptionPlan
import app.utils.CoroutineUtils
import app.image.OneShotObserver
import app.security.crypto.SecurePreferences
import app.viewmodel.ProfileViewModel
import ads.AppUtils
import ads.JsonHelper
import ads.StyledText
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.databinding.SubscriptionsPlansLayoutBinding
import `in`.galrorix.ui.activities.CommonMainActivity
import service.contracts.ItemListener

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The payment path casts the host activity to CommonMainActivity without a check, so the fragment
 * must live in one for a plan to be bought.
 */
class SubscriptionPlansFragment : Fragment(R.layout.subscriptions_plans_layout), ItemListener {

     /**
      * BindingFactory calls requireView, so creating the binding throws while the fragment has no
      * view.
      */
     val binding by CoroutineUtils.viewBinding(this, BindingFactory())

     val plans = arrayListOf<SubscriptionPlan>()
     /**
      * openPaymentScreen checks this together with selectedPlan for null; both are written only by
      * the two ItemListener callbacks.
      */
     var currentPlanPosition: Int? = 0
     var selectedPlan: SubscriptionPlan? = null
     /**
      * Kept between resumes so the next onResume can detach its observers before replacing it.
      */
     var plansViewModel: ProfileViewModel? = null

     override fun onDestroyView() {
         // Clearing the text releases the link spans, which were built with a reference to this
         // fragment.
         binding.planIssueSupport.text = ""
         // Hides the progress indicator that onResume shows.
         dismissMainActivity()
         plansViewModel = null
         super.onDestroyView()
     }

     fun dismissMainActivity() {
         // requireActivity throws once the fragment is detached; that error, like any other here,
         // is reported to Crashlytics and otherwise ignored.
         try {
             if (requireActivity() is CommonMainActivity) {
                 (requireActivity() as CommonMainActivity).hideProgress()
             }
         } catch (e: Throwable) {
             try {
                 FirebaseCrashlytics.getInstance().recordException(e)
             } catch (e: Exception) {
             }
             e.message
         }
     }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         super.onViewCreated(view, savedInstanceState)
         // Builds the support message from four parts, each ending in a space: plain text, the
         // support number with FragmentLinkSpan, more plain text, and the support email with
         // ContactLinkSpan. Each StyledText takes the builder length before its append as its
         // start. If the first part is 10 characters plus its space, the number part starts at 11.
         var mSpans = arrayOf<CharacterStyle>()
         val mStyledTexts = ArrayList<StyledText>()
         var mSb = StringBuilder()
         var mStringToSpan = resources.getString(R.string.support_msg_part1) + " "
         mStyledTexts.add(StyledText(mSb.length, mStringToSpan, *mSpans))
         mSb.append(mStringToSpan)

         mSpans = arrayOf<CharacterStyle>(
             RelativeSizeSpan(1.1f),
             FragmentLinkSpan(this@SubscriptionPlansFragment),
             ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
         )
         mStringToSpan = "${CoroutineUtils.getSupportNumber()} "
         mStyledTexts.add(StyledText(mSb.length, mStringToSpan, *mSpans))
         mSb.append(mStringToSpan)

         mSpans = arrayOf<CharacterStyle>()
         mStringToSpan = resources.getString(R.string.support_msg_part2) + " "
         mStyledTexts.add(StyledText(mSb.length, mStringToSpan, *mSpans))
         mSb.append(mStringToSpan)


         mSpans = arrayOf<CharacterStyle>(
             RelativeSizeSpan(1.1f),
             ContactLinkSpan(this@SubscriptionPlansFragment),
             ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
         )
         mStringToSpan = "support@learnapp.example "
         mStyledTexts.add(StyledText(mSb.length, mStringToSpan, *mSpans))
         mSb.append(mStringToSpan)

         binding.planIssueSupport.text = mSb.toStyledText(mStyledTexts)
         // Lets clickable spans in the text receive taps; the transparent highlight removes the
         // colored box that would otherwise show while pressed.
         binding.planIssueSupport.movementMethod = LinkMovementMethod.getInstance()
         binding.planIssueSupport.highlightColor = Color.TRANSPARENT

         binding.planUpgradeButton.setOnClickListener(View.OnClickListener {
             openPaymentScreen()
         })
     }

     // Applies every styled part's spans over its own range of the built text.
     private fun StringBuilder.toStyledText(styledTexts: List<StyledText>): SpannableStringBuilder {
         val spannable = SpannableStringBuilder(toString())
         for (styledText in styledTexts) {
             for (style in styledText.styles) {
                 // spanFlags is read as the part's start offset, so a part covers start up to
                 // start plus its text length. Parts with no styles add no span.
                 val start = styledText.spanFlags
                 // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at a span's start joins the span
                 // and text inserted at its end does not.
                 spannable.setSpan(style, start, styledText.text.length + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
             }
         }
         return spannable
     }

     /**
      * Does nothing unless both a position and a plan have been selected.
      */
     fun openPaymentScreen() {
         CoroutineUtils.logTag(this)
         val message = "currentPlanPosition: $currentPlanPosition  currentSelectedPlan == null: ${selectedPlan == null}"
         if (currentPlanPosition != null && selectedPlan != null) {
             // A null package type on either side falls back to -1, as does a parse that yields
             // -1; either -1 ends with an error toast.
             val currentSelectedPlanRank = selectedPlan?.packageInfo?.packageType?.let { CoroutineUtils.parsePlanRank(it) } ?: -1
             val userCurrentPlanRank = selectedPlan?.userPackageInfo?.packageType?.let { CoroutineUtils.parsePlanRank(it) } ?: -1
             CoroutineUtils.logTag(this)
             if (currentSelectedPlanRank == -1 || userCurrentPlanRank == -1) {
                 Toast.makeText(requireContext(), resources.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
                 return
             }
             CoroutineUtils.logTag(this)
             // Payment opens when the selected rank is higher, for example 3 over 2, or when
             // isPlanUpgradeAllowed accepts the user's rank given as a string. In every other case
             // the method returns without any message.
             if (currentSelectedPlanRank > userCurrentPlanRank || (isPlanUpgradeAllowed(userCurrentPlanRank.toString()))) {
                 //Higher plan than users current plan or extending existing plan, go for upgrade.
                 var paymentData = Bundle()
                 if (selectedPlan != null) {
                     val clickedPlanName = selectedPlan?.planName ?: "Unknown"
                     try {
                         // Analytics errors are caught and recorded so they do not stop the
                         // navigation below.
                         val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                         val bundle = Bundle()
                         bundle.putString("ScreenName", "Plans")
                         bundle.putString("TimeStamp", System.currentTimeMillis().toString())
                         bundle.putString("ClickedPlan", clickedPlanName)
                         firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle)
                     } catch (e: Throwable) {
                         try {
                             FirebaseCrashlytics.getInstance().recordException(e)
                         } catch (e: Exception) {
                         }
                         e.message
                     }
                     // The plan reaches PaymentFragment as JSON under the "packageDetails" key.
                     paymentData.putString("packageDetails", JsonHelper.toJson(selectedPlan))
                     (requireActivity() as CommonMainActivity).openFragment("PaymentFragment", paymentData)
                 }
             }
         } else {
             return
         }
     }

     /**
      * Supplies the binding to the viewBinding delegate by binding the fragment's current root
      * view.
      */
     private inner class BindingFactory : Function0<SubscriptionsPlansLayoutBinding> {
         override fun invoke(): SubscriptionsPlansLayoutBinding {
             val view: View = this@SubscriptionPlansFragment.requireView()
             return SubscriptionsPlansLayoutBinding.bind(view)
         }
     }

     override fun onResume() {
         super.onResume()
         CoroutineUtils.logTag(this)
         // Each resume adds another layout listener, and each listener holds this fragment.
         binding.vpMain.viewTreeObserver.addOnGlobalLayoutListener(SubscriptionPagerLayoutListener(this@SubscriptionPlansFragment))
         if (requireActivity() is CommonMainActivity) {
             (requireActivity() as CommonMainActivity).showProgress()
         }
         // The old adapter and the previous model's observers are cleared first, so observers from
         // an earlier resume are not left running beside the new ones.
         binding.vpMain.adapter = null
         val oldViewModel = plansViewModel
         if (oldViewModel != null) {
             if (oldViewModel.itemDetails.hasObservers()) {
                 oldViewModel.itemDetails.removeObservers(viewLifecycleOwner)
             }
             if (oldViewModel.loadState.hasObservers()) {
                 oldViewModel.loadState.removeObservers(viewLifecycleOwner)
             }
             plansViewModel = null
         }
         // Because the fragment's own viewModelStore is used, later resumes get the same
         // ProfileViewModel instance while the fragment lives, and the activity does not share it.
         val viewModel = ViewModelProvider(viewModelStore, ApplicationViewModelFactory2(requireActivity().application)).get(ProfileViewModel::class.java)
         plansViewModel = viewModel
         viewModel.refresh()
         val plansData = viewModel.itemDetails
         // OneShotObserver is given the LiveData itself along with the AccountInfoHandler that
         // receives the plan data.
         plansData.observe(viewLifecycleOwner, OneShotObserver(plansData, AccountInfoHandler(viewModel, this)))
         viewModel.loadState.observe(viewLifecycleOwner, ProfileNetworkStateObserver<Any>(viewModel))
     }

     /**
      * Updates the selection and redraws the plan for the new page without opening payment.
      */
     override fun onItemChanged(position: Int, plan: SubscriptionPlan) {
         currentPlanPosition = position
         selectedPlan = plan
         bindPlan(plan)
     }

     /**
      * Records the plan as the selection, then runs the same payment checks as the upgrade button.
      */
     override fun onItemRemoved(position: Int, plan: SubscriptionPlan) {
         CoroutineUtils.logTag(this)
         val message = "onSelectedPlanClickedPosition -->> : $position  DATA : $plan"
         currentPlanPosition = position
         selectedPlan = plan
         openPaymentScreen()
     }

     /**
      * Redraws every view that depends on the plan. The detail rows are removed first, so repeated
      * calls do not stack rows.
      */
     fun bindPlan(plan: SubscriptionPlan) {
         binding.planName.text = plan.planName
         if (!plan.planHasOffer) {
             binding.planPrice.text = "\u20B9" + plan.planPrice
         } else {
             // With an offer, the price line reads: offer price, a space, the struck-through
             // regular price, two spaces, then the validity in brackets. For offer 499, price 999
             // and validity "30 days" the text is "₹499 ₹999  (30 days)", with the parts starting
             // at offsets 0, 4, 5, 9 and 11.
             val priceTexts = ArrayList<StyledText>()
             val priceSb = StringBuilder()
             var priceText = "\u20B9" + plan.planOfferPrice
             priceTexts.add(StyledText(priceSb.length, priceText,
                 ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)),
                 RelativeSizeSpan(1.2f)))
             priceSb.append(priceText)
             priceTexts.add(StyledText(priceSb.length, " "))
             priceSb.append(" ")
             priceText = "\u20B9" + plan.planPrice
             priceTexts.add(StyledText(priceSb.length, priceText, RelativeSizeSpan(1f), StrikethroughSpan()))
             priceSb.append(priceText)
             priceTexts.add(StyledText(priceSb.length, "  "))
             priceSb.append("  ")
             priceText = "(" + plan.planOfferValidity + ")"
             priceTexts.add(StyledText(priceSb.length, priceText, RelativeSizeSpan(0.8f)))
             priceSb.append(priceText)
             binding.planPrice.text = priceSb.toStyledText(priceTexts)
         }

         // Only the first key note is shown.
         if (plan.keyNotes.isEmpty()) {
             CoroutineUtils.hide(binding.planNote)
         } else {
             CoroutineUtils.show(binding.planNote)
             binding.planNote.text = plan.keyNotes[0]
         }

         binding.planDetailsDescriptionLL.removeAllViews()
         val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
         for (planDetail in plan.packageInfo.planDetails) {
             // Rows are inflated without a parent, and the row's root must be a LinearLayout or
             // the cast below throws ClassCastException.
             val v: View = inflater.inflate(R.layout.plan_details_row, null, false)
             val planDescription: TextView = v.findViewById<TextView>(R.id.plan_details_description)
                 ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.plan_details_description))
             val planTitle: TextView = v.findViewById<TextView>(R.id.plan_details_heading)
                 ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.plan_details_heading))
             val cardView: LinearLayout = v as LinearLayout
             CoroutineUtils.logTag(this)
             planTitle.text = planDetail.key
             // Each "##" in the value becomes a line break.
             planDescription.text = planDetail.value.replace("##", "\n")

             // A row opens an alert on tap only when its detail has a description.
             if (planDetail.description.isNotEmpty()) {
                 cardView.setOnClickListener(AlertOnClickListener(this, planDetail))
             }
             binding.planDetailsDescriptionLL.addView(v)
         }
         // The button compares the plan's rank with the user's current rank. Lower: enabled only
         // when allowed, labeled "Renew Now" or "Subscribe Now". Equal: "Renew" when allowed,
         // otherwise a disabled "Subscribed". Higher: always enabled with the accent tint. For
         // example, ranks 2 and 2 with upgrade not allowed give a gray, disabled "Subscribed".
         val isPlanUpgradeAllowed = isPlanUpgradeAllowed(plan.userPackageInfo.packageType)

         //Setting up button state.
         if (CoroutineUtils.parsePlanRank(plan.packageInfo.packageType) < CoroutineUtils.parsePlanRank(
                 plan.userPackageInfo.packageType
             )
         ) {
             //Lower plan than the user's current plan.
             binding.planUpgradeButton.text = if (isPlanUpgradeAllowed) "Renew Now" else "Subscribe Now"
             binding.planUpgradeButton.isEnabled = isPlanUpgradeAllowed
             ViewCompat.setBackgroundTintList(binding.planUpgradeButton,
                 if (isPlanUpgradeAllowed) ColorStateList.valueOf(view!!.context.resources.getColor(R.color.colorAccent))
                 else ColorStateList.valueOf(view!!.context.resources.getColor(R.color.color_gray)))
         } else if (CoroutineUtils.parsePlanRank(plan.packageInfo.packageType) == CoroutineUtils.parsePlanRank(
                 plan.userPackageInfo.packageType
             )
         ) {
             //Same plan as the user's current plan: renew if allowed.
             binding.planUpgradeButton.text = if (isPlanUpgradeAllowed) "Renew" else "Subscribed"
             binding.planUpgradeButton.isEnabled = isPlanUpgradeAllowed
             ViewCompat.setBackgroundTintList(binding.planUpgradeButton,
                 if (isPlanUpgradeAllowed) ColorStateList.valueOf(view!!.context.resources.getColor(R.color.colorAccent))
                 else ColorStateList.valueOf(view!!.context.resources.getColor(R.color.color_gray)))
         } else {
             //Upgrading of plan allowed
             CoroutineUtils.logTag(this)
             binding.planUpgradeButton.text = if (isPlanUpgradeAllowed) "Renew Now" else "Subscribe Now"
             binding.planUpgradeButton.isEnabled = true
             ViewCompat.setBackgroundTintList(binding.planUpgradeButton, ColorStateList.valueOf(view!!.context.resources.getColor(R.color.colorAccent)))
         }

         CoroutineUtils.logTag(this)
         binding.planUpgradeButton.isEnabled
         CoroutineUtils.logTag(this)
         CoroutineUtils.parsePlanRank(plan.packageInfo.packageType)
         CoroutineUtils.parsePlanRank(plan.userPackageInfo.packageType)
         CoroutineUtils.logTag(this)
         CoroutineUtils.parsePlanRank(plan.packageInfo.packageType)
         CoroutineUtils.parsePlanRank(plan.userPackageInfo.packageType)

         // Validity dates appear only when the plan's package type string equals the user's and
         // both dates are non-empty. Every other case hides the row.
         if (plan.packageInfo.packageType == plan.userPackageInfo.packageType) {
             if (plan.userPackageInfo.packageStart.isNotEmpty() && plan.userPackageInfo.packageEndDate.isNotEmpty()) {
                 CoroutineUtils.show(binding.planValidity)
                 binding.planValidity.text = "Plan valid from " + plan.userPackageInfo.packageStart +
                     " to " + plan.userPackageInfo.packageEndDate
             } else {
                 CoroutineUtils.hide(binding.planValidity)
             }
         } else {
             CoroutineUtils.hide(binding.planValidity)
         }
     }

     /**
      * Returns false when the type is "0" or "1", or when the value read from SecurePreferences is
      * blank. Any other type with a stored value returns true. The preferences are opened from the
      * application instance on each call, so no fragment context is needed.
      */
     fun isPlanUpgradeAllowed(currentActivePackageType: String): Boolean {
         val context: App = App.getInstance()
         val securePreferences = SecurePreferences(context, "u_i")
         val subId = securePreferences.getDecryptedString("subm")
         val allowed = !"0".equals(currentActivePackageType, ignoreCase = true) &&
             !"1".equals(currentActivePackageType, ignoreCase = true) && !AppUtils.isBlank(subId)
         CoroutineUtils.logTag(this)
         CoroutineUtils.logTag(this)
         CoroutineUtils.logTag(this)
         return allowed
     }

     /**
      * Always reports one page. getItem builds a new SubscriptionPagerFragment each time and
      * passes the adapter's current data string, which may be null, under "data".
      */
     class PlansPagerAdapter(fragmentManager: FragmentManager, behavior: Int, var data: String?) : FragmentStatePagerAdapter(fragmentManager, behavior) {

         override fun getItem(position: Int): Fragment {
             val fragment: Fragment = SubscriptionPagerFragment()
             val arguments = Bundle()
             arguments.putString("data", data)
             fragment.arguments = arguments
             return fragment
         }

         override fun getCount(): Int {
             return 1
         }
     }
 }
