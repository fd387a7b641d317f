package app.repository;

// Adapts a Kotlin function to the single-method Function interface.
public final class JobsMapper implements androidx.arch.core.util.Function {
    public final kotlin.jvm.functions.Function1 function;

    public JobsMapper(kotlin.jvm.functions.Function1 lVar) {
        this.function = lVar;
    }

    @Override
    public final Object apply(Object o) {
        // One call to the function per apply; nothing is cached.
        return this.function.invoke(o);
    }
}
