/*
 * Binds the payment screen: bind calls the private constructor, which casts the root to ScrollView
 * and fills every field through find in declaration order. find is package-private and static, so
 * PaymentStatusLayoutBinding reuses it, and both report a missing view the same way.
 */
package in.galrorix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import in.galrorix.R;

/**
 * Views of payment_fragment: the chosen plan, the payer, the coupon, the gateway choice and the
 * pay button.
 */
public final class PaymentFragmentBinding {
    public final ScrollView root;
    public final TextView tutorCurrentPlan;
    public final TextView planPrice;
    public final TextView planNote;
    public final TextView planItemDescription1;
    public final TextView planItemDescriptionAlso;
    public final TextView planItemDescription2;
    public final TextView planItemDescription3;
    public final TextView planItemDescription4;
    public final TextView paymentUserName;
    public final TextView paymentUserEmail;
    public final TextView paymentUserMobile;
    public final TextView couponCodeTV;
    /**
     * Plain View, so the coupon block's layout may use any class under this id.
     */
    public final View couponCodeLayout;
    public final EditText couponCodeEditText;
    public final MaterialButton couponCodeApplyButton;
    public final RadioButton rbPaytm;
    public final RadioButton rbPayUMoney;
    public final RadioButton rbICICI;
    public final MaterialButton clickToPayButton;

    /**
     * If two ids are absent, the one earlier in this list is the one named, for example planPrice
     * before rbICICI.
     */
    private PaymentFragmentBinding(View rootView) {
        // Root class is checked only by this cast, and a different root throws ClassCastException
        // before any lookup.
        root = (ScrollView) rootView;
        tutorCurrentPlan = find(rootView, R.id.tutorCurrentPlan);
        planPrice = find(rootView, R.id.planPrice);
        planNote = find(rootView, R.id.planNote);
        planItemDescription1 = find(rootView, R.id.planItemDescription1);
        planItemDescriptionAlso = find(rootView, R.id.planItemDescriptionAlso);
        planItemDescription2 = find(rootView, R.id.planItemDescription2);
        planItemDescription3 = find(rootView, R.id.planItemDescription3);
        planItemDescription4 = find(rootView, R.id.planItemDescription4);
        paymentUserName = find(rootView, R.id.paymentUserName);
        paymentUserEmail = find(rootView, R.id.paymentUserEmail);
        paymentUserMobile = find(rootView, R.id.paymentUserMobile);
        couponCodeTV = find(rootView, R.id.couponCodeTV);
        couponCodeLayout = find(rootView, R.id.couponCodeLayout);
        couponCodeEditText = find(rootView, R.id.couponCodeEditText);
        couponCodeApplyButton = find(rootView, R.id.couponCodeApplyButton);
        rbPaytm = find(rootView, R.id.rbPaytm);
        rbPayUMoney = find(rootView, R.id.rbPayUMoney);
        rbICICI = find(rootView, R.id.rbICICI);
        clickToPayButton = find(rootView, R.id.clickToPayButton);
    }

    public ScrollView getRoot() {
        return root;
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    public static PaymentFragmentBinding bind(View rootView) {
        return new PaymentFragmentBinding(rootView);
    }

    /**
     * T is inferred from the assignment target; for tutorCurrentPlan it is TextView. A layout that
     * put another class under that id throws ClassCastException in the caller as the result is
     * assigned.
     */
    static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName turns the int id into its full resource name for the message, so a
            // failure names the view rather than a number.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
