package app.repository;

// Adapts a Kotlin function to the single-method Function interface.
public final class TutorListingMapper implements androidx.arch.core.util.Function {
    public final kotlin.jvm.functions.Function1 function;

    public TutorListingMapper(kotlin.jvm.functions.Function1 lVar) {
        // Stored as given; nothing rejects a null function at construction.
        this.function = lVar;
    }

    @Override
    public final Object apply(Object o) {
        return this.function.invoke(o);
    }
}
