/*
 * Exposes the SDK's entry calls for user data, card BIN details and OTP sending. Each call checks
 * its input, builds a parameter map and hands it to the NetworkSession singleton's postFetch,
 * along with a response callback that carries the caller's tag. Input that fails the checks never
 * reaches the network: the caller's callback gets onFailure with the same tag, directly on the
 * calling thread. The flag getters only read state already kept on that singleton. context and
 * settings must be set before any call, and sendOtp also needs the static instance to be assigned.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import app.checkout.core.listeners.BinCallback;
import app.checkout.core.listeners.MultiBinCallback;
import app.checkout.core.listeners.OtpCallback;
import app.checkout.core.listeners.PaymentListener;
import app.checkout.core.listeners.UserDataCallback;
import app.checkout.core.requests.PaymentRequest;
import app.checkout.core.tasks.PaymentActivityTask;
import app.checkout.core.utils.InputValidator;

/**
 * Payment API for making payment requests.
 */
public class PaymentApi {
    public static PaymentApi instance;
    public Context context;
    public SdkBuildConfig.Settings settings;

    public void fetchUserData(
            UserDataCallback userDataCallback,
            String paymentId,
            String tag) {
        // email and phone come from the settings map, so paymentId, email and phone must all be
        // non-null and non-empty for the request to be sent.
        String email = settings.params.get("email");
        String phone = settings.params.get("phone");
        if (paymentId != null && !paymentId.isEmpty() && email != null && !email.isEmpty()
                && phone != null && !phone.isEmpty()) {
            NetworkSession sdkSession = NetworkSession.getInstance(context);
            HashMap<String, String> params = new HashMap<>();
            params.put("paymentId", paymentId);
            params.put("email", email);
            params.put("mobile", phone);
            // The parameters travel as a query string appended to the path, the body argument is
            // null and the last argument is 0; sendOtp differs on each of these points.
            sdkSession.postFetch("/payment/op/v1/fetchUserDataFromEmailMobile" + sdkSession.toQueryString(params),
                    null, new UserDataResponseCallback(sdkSession, userDataCallback, tag), 0);
        } else {
            userDataCallback.onFailure("Mandatory param is missing", tag);
        }
    }

    public void fetchBinDetails(BinCallback binCallback, String cardNumber, String tag) {
        // Null input or input shorter than six characters fails; otherwise only the first six
        // characters go out, e.g. 4111111111111111 is sent as bin 411111.
        if (cardNumber != null && cardNumber.length() >= 6) {
            NetworkSession sdkSession = NetworkSession.getInstance(context);
            HashMap<String, String> params = new HashMap<>();
            params.put("bin", cardNumber.substring(0, 6));
            sdkSession.postFetch("/payment/op/v1/getBinDetails" + sdkSession.toQueryString(params),
                    null, new BinDetailsResponseCallback(sdkSession, binCallback, tag), 0);
        } else {
            binCallback.onFailure("Invalid card number", tag);
        }
    }

    public void fetchMultipleBinDetails(
            MultiBinCallback multiBinCallback,
            ArrayList<String> bins,
            String tag) {
        // An empty list is rejected before any network work; a non-empty one is sent as a single
        // bins value joined by InputValidator.join.
        if (bins.size() < 1) {
            multiBinCallback.onFailure("Invalid card number list", tag);
        } else {
            NetworkSession sdkSession = NetworkSession.getInstance(context);
            HashMap<String, String> params = new HashMap<>();
            params.put("bins", InputValidator.join(bins));
            sdkSession.postFetch("/payment/op/v1/getMultipleBinDetails" + sdkSession.toQueryString(params),
                    null, new MultipleBinDetailsResponseCallback(sdkSession, multiBinCallback, tag), 0);
        }
    }

    public boolean isSdkEnabled() {
        // The four getters read fields kept on the NetworkSession singleton for this context and
        // issue no request.
        return NetworkSession.getInstance(context).sdkEnabled;
    }

    public boolean isAutoReadEnabled() {
        return NetworkSession.getInstance(context).autoReadEnabled;
    }

    public boolean isLoggedIn() {
        return NetworkSession.getInstance(context).isLoggedIn();
    }

    public boolean isOneTapEnabled() {
        return NetworkSession.getInstance(context).oneTapEnabled;
    }

    public void startPaymentActivity(
            final PaymentListener paymentListener,
            final PaymentRequest paymentRequest,
            final boolean flag,
            final Activity activity,
            final String tag) {
        // The task object is created with the caller's arguments and is not stored or used further
        // here.
        new PaymentActivityTask(paymentListener, paymentRequest,
                flag, activity,
                tag);
    }

    public void sendOtp(OtpCallback otpCallback, String identifier, String tag) {
        // Null, empty and whitespace-only identifiers fail here; any other identifier must also
        // pass InputValidator.isValidIdentifier.
        if (identifier != null && !identifier.trim().equalsIgnoreCase("")) {
            if (InputValidator.isValidIdentifier(identifier)) {
                NetworkSession sdkSession = NetworkSession.getInstance(context);
                HashMap<String, String> params = new HashMap<>();
                // Numeric identifiers are sent as phone numbers, anything else as a user name
                if (identifier.matches("[0-9]+")) {
                    params.put("phone", identifier);
                } else {
                    params.put("username", identifier);
                }
                // merchantId is read through the static instance's settings, not through this
                // object's own settings field.
                params.put("merchantId", instance.settings.params.get("merchantId"));
                // Unlike the fetch calls, the map is passed as the body argument with a last
                // argument of 1, and no query string is appended.
                sdkSession.postFetch("/auth/op/sendPaymentOTP", params,
                        new SendOtpResponseCallback(sdkSession, identifier, otpCallback, tag), 1);
            } else {
                otpCallback.onFailure("Invalid params", tag);
            }
        } else {
            otpCallback.onFailure("Invalid params", tag);
        }
    }

    public void clearSessionState() {
        // Stores the string "1" under SESSION_STATE_KEY through the session's putPreference.
        NetworkSession.getInstance(context).putPreference(NetworkSession.SESSION_STATE_KEY, "1");
    }
}
