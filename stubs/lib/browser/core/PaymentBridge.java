// Stand-in for the PayU custom browser's bridge to the PayU UPI SDK (lib.browser.core is in no
// registry and not in the tree): it creates the SDK's UpiWrapper by name, so the browser works
// without the SDK, and hands the wrapper's callbacks on to the browser's callback.
package lib.browser.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class PaymentBridge {
    public Object callback;
    public Object target;
    public Method verifyVpaMethod;

    public void ensureTarget() throws Exception {
        InvocationHandler handler = (proxy, method, args) -> {
            if (callback == null) return null;
            // A callback without a method of that name and parameters leaves the call unanswered.
            for (Method m : callback.getClass().getMethods())
                if (m.getName().equals(method.getName()) && m.getParameterCount() == (args == null ? 0 : args.length))
                    return m.invoke(callback, args);
            return null;
        };
        target = Class.forName("com.payu.upisdk.UpiWrapper").getConstructor(InvocationHandler.class).newInstance(handler);
    }
}
