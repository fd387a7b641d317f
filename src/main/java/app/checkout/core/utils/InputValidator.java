package app.checkout.core.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.List;

/**
 * Checks of the values the checkout sends.
 */
public class InputValidator {
    /** Comma-separated list, e.g. the bins of several cards. */
    public static String join(List<String> values) {
        return TextUtils.join(",", values);
    }

    /** An email address or a ten-digit phone number. */
    public static boolean isValidIdentifier(String identifier) {
        return identifier.matches("[0-9]{10}") || Patterns.EMAIL_ADDRESS.matcher(identifier).matches();
    }
}
