package app.repository;

// Adapts a Kotlin function to the single-method Function interface.
public final class MyReviewRatingMapper implements androidx.arch.core.util.Function {
    public final kotlin.jvm.functions.Function1 function;

    public MyReviewRatingMapper(kotlin.jvm.functions.Function1 lVar) {
        // The function is stored unchecked; a null one fails on apply.
        this.function = lVar;
    }

    @Override
    public final Object apply(Object o) {
        return this.function.invoke(o);
    }
}
