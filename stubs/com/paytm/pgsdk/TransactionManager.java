// Stand-in for the Paytm All-in-One SDK's transaction manager (com.paytm.pgsdk, not served by any
// registry). Billing is not rebuilt: startTransaction opens the stand-in payment screen
// (PaytmPGActivity) for the order, which reports its outcome to the callback; without a network it
// reports networkNotAvailable instead.
package com.paytm.pgsdk;

import android.app.Activity;
import android.content.Intent;

public class TransactionManager {
    /** The callback of the transaction in progress; the payment screen reports to it. */
    static PaytmPaymentTransactionCallback callback;

    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback transactionCallback;
    private String showPaymentUrl;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.transactionCallback = callback;
    }

    public void setShowPaymentUrl(String url) {
        showPaymentUrl = url;
    }

    public void startTransaction(Activity activity, int requestCode) {
        if (!PaytmUtility.isNetworkAvailable(activity)) {
            transactionCallback.networkNotAvailable();
            return;
        }
        callback = transactionCallback;
        Intent intent = new Intent(activity, PaytmPGActivity.class);
        intent.putExtra("mid", order.getRequestParamMap().get("MID"));
        intent.putExtra("orderId", order.getRequestParamMap().get("ORDER_ID"));
        intent.putExtra("txnToken", order.getRequestParamMap().get("TXN_TOKEN"));
        intent.putExtra("amount", order.getRequestParamMap().get("TXN_AMOUNT"));
        intent.putExtra("url", showPaymentUrl);
        PaytmUtility.debugLog("Starting the Service...");
        activity.startActivity(intent);
    }
}
