/*
 * Reusable Kotlin function instance that trims whitespace from both ends of a String, turning "
 * 12 " into "12" and an all-blank string into "".
 */
package app.affiliation.factories;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class TrimValueFunction extends Lambda implements Function1 {
    public static final TrimValueFunction INSTANCE = new TrimValueFunction();

    public TrimValueFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String str2 = (String) obj;
        if (str2 != null) {
            return StringsKt.trim(str2).toString();
        }
        // A null value fails the not-null check on "currentString" and throws instead of yielding
        // a result.
        Intrinsics.checkNotNullParameter(null, "currentString");
        throw null;
    }
}
