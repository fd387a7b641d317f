package app.checkout.core.responses;

import org.json.JSONObject;

/**
 * The outcome of a payment, with the reply it was read from.
 */
public abstract class PaymentResult {
    public final JSONObject response;

    protected PaymentResult(JSONObject response) {
        this.response = response;
    }
}
