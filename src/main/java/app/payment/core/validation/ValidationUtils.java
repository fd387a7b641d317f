package app.payment.core.validation;

/**
 * Checks a form field's text against its format (a regular expression); no format accepts any
 * non-empty text.
 */
public class ValidationUtils {
    public static boolean isValid(String text, String format) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        return format == null || text.matches(format);
    }
}
