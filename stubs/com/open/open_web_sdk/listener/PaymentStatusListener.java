// Stand-in for the OPEN (open.money) web checkout SDK's status listener (not served by any
// registry): what the checkout page reports back to the app through web.client.WebSession.
package com.open.open_web_sdk.listener;

import com.open.open_web_sdk.model.TransactionDetails;

public interface PaymentStatusListener {
    void onTransactionCompleted(TransactionDetails transactionDetails);

    void onError(String message);
}
