/*
 * Asks a bridge object to verify a VPA hash through reflection. A new PaymentBridge takes the
 * shared callback when one exists, and its target is ensured. Then the target's public
 * verifyVpa(String) is looked up and invoked. Any exception is logged and swallowed, so callers
 * get no result or error.
 */
package com.payu.custombrowser;

import lib.browser.core.PaymentBridge;
import lib.browser.core.log.DebugLogger;
import lib.browser.core.util.CallbackHolder;

public class PackageListDialogFragment  {

    public void verifyVpa(String hash) {

        PaymentBridge paymentBridge = new PaymentBridge();
        try {

            DebugLogger.log("Class Name: " + paymentBridge.getClass().getCanonicalName() + "verifyVpa called with Hash" + hash);
            if (CallbackHolder.SINGLETON.getPayuCustomBrowserCallback() != null)
                paymentBridge.callback = CallbackHolder.SINGLETON.getPayuCustomBrowserCallback();

            // If ensureTarget leaves target null, getClass throws NullPointerException, which the
            // catch absorbs.
            if (paymentBridge.target == null)
                paymentBridge.ensureTarget();
            paymentBridge.verifyVpaMethod = paymentBridge.target.getClass().getMethod("verifyVpa", String.class);
            // An exception thrown inside the target arrives wrapped in InvocationTargetException,
            // so the cause logged below holds the real error.
            paymentBridge.verifyVpaMethod.invoke(paymentBridge.target,hash);
        } catch (Exception e) {
            DebugLogger.log("Class Name: " + PaymentBridge.class.getCanonicalName() + "Exception make payment " + e.getMessage());
            DebugLogger.log("Class Name: " + PaymentBridge.class.getCanonicalName() + "Cause make payment " + e.getCause());
            e.printStackTrace();
        }
    }


}
