// Stand-in for the PayU custom browser's callback holder (lib.browser.core is in no registry and
// not in the tree): the one place the merchant's browser callback is kept for the whole checkout (nothing here sets one).
package lib.browser.core.util;

public enum CallbackHolder {
    SINGLETON;

    private Object payuCustomBrowserCallback;

    public Object getPayuCustomBrowserCallback() {
        return payuCustomBrowserCallback;
    }
}
