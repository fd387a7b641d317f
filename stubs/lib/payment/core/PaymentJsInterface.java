// Stand-in for the OPEN web checkout SDK's page bridge (lib.payment.core, not served by any
// registry), added to the checkout web view as "PaymentInterface". The checkout page calls it when
// a payment ends or fails; it tells the listener held by web.client.WebSession and closes the
// checkout screen.
package lib.payment.core;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.open.open_web_sdk.model.TransactionDetails;

import web.client.WebSession;

public class PaymentJsInterface {
    private final Activity activity;

    public PaymentJsInterface(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void onTransactionCompleted(String paymentId, String paymentTokenId, String status) {
        if (WebSession.instance != null && WebSession.instance.store != null) {
            WebSession.instance.store.onTransactionCompleted(new TransactionDetails(paymentId, paymentTokenId, status));
        }
        activity.finish();
    }

    @JavascriptInterface
    public void onError(String message) {
        if (WebSession.instance != null && WebSession.instance.store != null) {
            WebSession.instance.store.onError(message);
        }
        activity.finish();
    }
}
