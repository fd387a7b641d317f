package app.checkout;

import org.json.JSONObject;

import app.checkout.core.responses.PaymentError;
import app.checkout.core.responses.PaymentResult;
import app.checkout.core.responses.PaymentSuccess;
import app.checkout.core.utils.PaymentException;

/**
 * Turns a payment reply into its result: status "success" is a PaymentSuccess, any other status a
 * PaymentError; a missing reply or status is a PaymentException.
 */
public class ResponseParser {
    public PaymentResult parse(JSONObject response) throws PaymentException {
        if (response == null || !response.has("status")) {
            throw new PaymentException("Invalid response");
        }
        String status = response.optString("status");
        if ("success".equalsIgnoreCase(status)) {
            return new PaymentSuccess(response);
        }
        return new PaymentError(response);
    }
}
