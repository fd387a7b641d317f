package app.checkout;

import java.util.HashMap;
import java.util.Map;

/**
 * The payment SDK's build settings: the debug switch and the merchant's settings (merchantId,
 * email, phone ... in params).
 */
public class SdkBuildConfig {
    public static final boolean DEBUG = false;

    public static class Settings {
        public final Map<String, String> params = new HashMap<>();
    }
}
