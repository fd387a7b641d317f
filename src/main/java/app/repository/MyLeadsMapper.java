package app.repository;

// Adapts a Kotlin function to the single-method Function interface.
public final class MyLeadsMapper implements androidx.arch.core.util.Function {
    public final kotlin.jvm.functions.Function1 function;

    public MyLeadsMapper(kotlin.jvm.functions.Function1 lVar) {
        this.function = lVar;
    }

    @Override
    public final Object apply(Object o) {
        // No null check: a null function fails here, not at construction.
        return this.function.invoke(o);
    }
}
