// Stand-in for the OPEN web checkout SDK's resource ids (lib.payment.core, not served by any
// registry): its checkout layout and web view live in the app's resources.
package lib.payment.core;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int activity_open_web_view = in.galrorix.R.layout.activity_open_web_view;
    }

    public static final class id {
        public static final int webView = in.galrorix.R.id.webView;
    }
}
