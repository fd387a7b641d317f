/*
 * Binds the payment outcome page: bind calls the private constructor, which casts the root to
 * LinearLayout and looks up the other ten views through PaymentFragmentBinding.find. Sharing that
 * helper ties this class to the same package and to the same missing-view exception.
 */
package in.galrorix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import in.galrorix.R;
import in.galrorix.views.PCompoundIconTextView;

/**
 * Views of payment_status_layout: the outcome of a payment, the payer's contacts and the support
 * line.
 */
public final class PaymentStatusLayoutBinding {
    public final LinearLayout rootLayout;
    public final ImageView paymentImage;
    public final TextView userName;
    public final TextView paymentStatus;
    public final TextView amount;
    public final TextView orderID;
    public final TextView paymentText;
    /**
     * These two use the app's PCompoundIconTextView, so the inferred find type makes a plain
     * TextView under these ids fail with ClassCastException.
     */
    public final PCompoundIconTextView mobileNumber;
    public final PCompoundIconTextView email;
    public final MaterialButton button;
    public final TextView supportHelpText;

    private PaymentStatusLayoutBinding(View rootView) {
        // The cast comes first, so a root of another class fails before any lookup.
        rootLayout = (LinearLayout) rootView;
        paymentImage = PaymentFragmentBinding.find(rootView, R.id.paymentImage);
        userName = PaymentFragmentBinding.find(rootView, R.id.userName);
        paymentStatus = PaymentFragmentBinding.find(rootView, R.id.paymentStatus);
        amount = PaymentFragmentBinding.find(rootView, R.id.amount);
        orderID = PaymentFragmentBinding.find(rootView, R.id.orderID);
        paymentText = PaymentFragmentBinding.find(rootView, R.id.paymentText);
        mobileNumber = PaymentFragmentBinding.find(rootView, R.id.mobileNumber);
        email = PaymentFragmentBinding.find(rootView, R.id.email);
        button = PaymentFragmentBinding.find(rootView, R.id.button);
        // Lookups run in field order and stop at the first absent id, so supportHelpText is
        // searched only once all nine views before it are found.
        supportHelpText = PaymentFragmentBinding.find(rootView, R.id.supportHelpText);
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    public static PaymentStatusLayoutBinding bind(View rootView) {
        return new PaymentStatusLayoutBinding(rootView);
    }
}
