package app.repository;

// Adapts a Kotlin function to the single-method Function interface.
public final class NotificationsMapper implements androidx.arch.core.util.Function {
    public final kotlin.jvm.functions.Function1 function;

    public NotificationsMapper(kotlin.jvm.functions.Function1 lVar) {
        this.function = lVar;
    }

    @Override
    public final Object apply(Object o) {
        // Each apply call invokes the wrapped function once with the same argument.
        return this.function.invoke(o);
    }
}
