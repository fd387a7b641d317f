package app.repository;

// Adapts a Kotlin function to the single-method Function interface.
public final class MyApplicationsMapper implements androidx.arch.core.util.Function {
    public final kotlin.jvm.functions.Function1 function;

    public MyApplicationsMapper(kotlin.jvm.functions.Function1 lVar) {
        this.function = lVar;
    }

    @Override
    public final Object apply(Object o) {
        // Invokes the function with the raw argument; no conversion or null check.
        return this.function.invoke(o);
    }
}
