/*
 * What ResponseParser returns for any status other than success.
 */
package app.checkout.core.responses;

import org.json.JSONObject;

public class PaymentError extends PaymentResult {
    public PaymentError(JSONObject response) {
        super(response);
    }
}
