// Stand-in for the Paytm All-in-One SDK's payment screen (com.paytm.pgsdk, not served by any
// registry). Billing is not rebuilt: the screen takes no payment, reports the order to the
// transaction's callback as not paid (STATUS TXN_FAILURE, RESPCODE 141, "User has not completed
// transaction.") and closes.
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;

public class PaytmPGActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle response = new Bundle();
        response.putString("MID", getIntent().getStringExtra("mid"));
        response.putString("ORDERID", getIntent().getStringExtra("orderId"));
        response.putString("TXNAMOUNT", getIntent().getStringExtra("amount"));
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("RESPCODE", "141");
        response.putString("RESPMSG", "User has not completed transaction.");
        PaytmPaymentTransactionCallback callback = TransactionManager.callback;
        TransactionManager.callback = null;
        if (callback != null) callback.onTransactionResponse(response);
        finish();
    }
}
