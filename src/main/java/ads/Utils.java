package ads;

/**
 * Small value helpers.
 */
public final class Utils {
    private Utils() {
    }

    /**
     * value, or fallback when value is null (e.g. a preference that was never stored).
     */
    public static String checkNullAndReturn(String value, String fallback) {
        return value == null ? fallback : value;
    }
}
