package app.checkout;

import org.json.JSONObject;

import app.payment.banking.PaymentResponseHandler;
import app.checkout.core.responses.PaymentError;
import app.checkout.core.responses.PaymentResult;
import app.checkout.core.responses.PaymentSuccess;
import app.checkout.core.utils.PaymentException;

/**
 * Response handler for API calls.
 */
public class ResponseHandler implements NetworkSession.ResponseCallback {

    public final NetworkSession sdkSession;
    public final PaymentResponseHandler responseHandler;
    public final String extra;

    /**
     * Constructor for ResponseHandler.
     * 
     * @param sdkSession - SDK session
     * @param responseHandler - Response handler
     * @param extra - Extra data
     */
    public ResponseHandler(
            NetworkSession sdkSession,
            PaymentResponseHandler responseHandler,
            String extra) {
        // extra is passed back unchanged with every callback, so the caller can match the reply to
        // its request.
        this.sdkSession = sdkSession;
        this.responseHandler = responseHandler;
        this.extra = extra;
    }

    /**
     * Handles successful responses.
     * 
     * @param response - The JSON response
     */
    @Override
    public void onSuccess(JSONObject response) {
        try {
            if (response != null) {
                response.toString();
            }
            // The parser decides the outcome. Anything that is not a PaymentSuccess is cast to
            // PaymentError, and a null result reaches onPaymentError as null.
            PaymentResult result = sdkSession.responseParser.parse(response);
            if (result instanceof PaymentSuccess) {
                responseHandler.onPaymentSuccess((PaymentSuccess) result, extra);
            } else {
                responseHandler.onPaymentError((PaymentError) result, extra);
            }
        } catch (PaymentException e) {
            // Only PaymentException becomes onRequestFailed; other runtime exceptions propagate to
            // the caller.
            responseHandler.onRequestFailed(e.getMessage(), extra);
        }
    }

    /**
     * Handles error responses.
     * 
     * @param throwable - The throwable error
     */
    @Override
    public void onError(Throwable throwable) {
        // Only the throwable's message is forwarded, and it may be null.
        responseHandler.onRequestFailed(throwable.getMessage(), extra);
    }
}
