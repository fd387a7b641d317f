/*
 * Kotlin one-argument function, shared as INSTANCE, that casts its input to String and returns it
 * with leading and trailing whitespace removed; a non-String input throws ClassCastException.
 */
package app.ui.findtutor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class TrimStringFunction extends Lambda implements Function1 {
    public static final TrimStringFunction INSTANCE = new TrimStringFunction();

    public TrimStringFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        return StringsKt.trim(str).toString();
    }
}
