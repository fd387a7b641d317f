/*
 * Holds a shared static instance and a payment status listener field.
 */
package web.client;

import com.open.open_web_sdk.listener.PaymentStatusListener;

public final class WebSession {
    public static WebSession instance;
    public PaymentStatusListener store;
}
