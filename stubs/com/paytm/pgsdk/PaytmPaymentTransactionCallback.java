// Stand-in for the Paytm All-in-One SDK's transaction callback (com.paytm.pgsdk, not served by any
// registry): what the payment screen reports back to the app.
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {
    /** The gateway's answer: STATUS (TXN_SUCCESS / TXN_FAILURE), RESPCODE, RESPMSG, ORDERID ... */
    void onTransactionResponse(Bundle inResponse);

    void networkNotAvailable();

    void someUIErrorOccurred(String inErrorMessage);

    void onBackPressedCancelTransaction();

    void onTransactionCancel(String inErrorMessage, Bundle inResponse);
}
