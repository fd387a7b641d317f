package app.payment.ui.view.utils;

/**
 * The payment screens' logger; one instance, created on first use.
 */
public class LoggingUtils {
    private static LoggingUtils instance;

    public static synchronized LoggingUtils getInstance() {
        if (instance == null) {
            instance = new LoggingUtils();
        }
        return instance;
    }
}
