package app.repository;

// Adapts a Kotlin function to the single-method Function interface.
public final class PendingReviewsMapper implements androidx.arch.core.util.Function {
    public final kotlin.jvm.functions.Function1 function;

    public PendingReviewsMapper(kotlin.jvm.functions.Function1 lVar) {
        this.function = lVar;
    }

    @Override
    public final Object apply(Object o) {
        // Returns whatever the function returns, including null, without checking it.
        return this.function.invoke(o);
    }
}
