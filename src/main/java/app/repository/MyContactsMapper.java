package app.repository;

// Adapts a Kotlin function to the single-method Function interface.
public final class MyContactsMapper implements androidx.arch.core.util.Function {
    public final kotlin.jvm.functions.Function1 function;

    public MyContactsMapper(kotlin.jvm.functions.Function1 lVar) {
        this.function = lVar;
    }

    @Override
    public final Object apply(Object o) {
        // Whatever the function returns, including null, is returned unchanged.
        return this.function.invoke(o);
    }
}
