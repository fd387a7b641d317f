/*
 * What ResponseParser returns when status is success, ignoring letter case.
 */
package app.checkout.core.responses;

import org.json.JSONObject;

public class PaymentSuccess extends PaymentResult {
    public PaymentSuccess(JSONObject response) {
        super(response);
    }
}
