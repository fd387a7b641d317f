package app.checkout;

import app.checkout.core.listeners.PaymentParams;

/**
 * Configuration class for SDK settings and preferences.
 */
public class SdkConfig {
    
    public static volatile SdkConfig instance;
    
    // Default values
    public String primaryColor = "#E7961D";
    public String textColor = "#ffffff";
    public String logoUrl = null;
    public boolean testMode = false;
    public boolean debugEnabled = false;
    public int maxRetries = -1;
    public int timeoutSeconds = -1;
    
    /**
     * Gets the singleton instance of SdkConfig.
     * 
     * @return The singleton instance
     */
    public static SdkConfig getInstance() {
        // Created lazily, once, under the class lock. Because instance is a public field, other
        // code can also assign it directly.
        if (instance == null) {
            synchronized (SdkConfig.class) {
                if (instance == null) {
                    instance = new SdkConfig();
                }
            }
        }
        return instance;
    }
    
    public PaymentParams paymentParams;
    public String serviceUrl;
}
