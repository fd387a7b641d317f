/*
 * A Kotlin one-argument function that trims leading and trailing whitespace from a string. Two
 * shared instances hold modes 0 and 1.
 */
package unnamed;

public final class StringTrimmer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The mode 0 and mode 1 branches are identical, so DEFAULT and ALTERNATE give the same result.
     * For example, " ab " becomes "ab".
     */
    public static final StringTrimmer DEFAULT = new StringTrimmer(0);
    public static final StringTrimmer ALTERNATE = new StringTrimmer(1);
    public final int mode;

    public StringTrimmer(int i) {
        super(1);
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                String str2 = (String) obj;
                if (str2 != null) {
                    return kotlin.text.StringsKt.trim((CharSequence) str2).toString();
                }
                // For a null input, Kotlin's parameter check for currentString throws before the
                // following throw null is reached.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "currentString");
                throw null;
            }
            throw null;
        } else {
            String str = (String) obj;
            if (str != null) {
                return kotlin.text.StringsKt.trim((CharSequence) str).toString();
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "currentString");
                throw null;
            }
        }
    }
}
