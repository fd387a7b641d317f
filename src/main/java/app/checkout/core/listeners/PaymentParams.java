package app.checkout.core.listeners;

import java.util.HashMap;

/**
 * The parameters of one payment (txnid, amount, productinfo, firstname, email, phone ...).
 */
public class PaymentParams {
    public final HashMap<String, String> params = new HashMap<>();
}
