package app.repository;

// Adapts a Kotlin function to the single-method Function interface.
public final class TutorsWantedMapper implements androidx.arch.core.util.Function {
    public final kotlin.jvm.functions.Function1 function;

    public TutorsWantedMapper(kotlin.jvm.functions.Function1 lVar) {
        this.function = lVar;
    }

    @Override
    public final Object apply(Object o) {
        // The result passes through unconverted; a null function throws NullPointerException here.
        return this.function.invoke(o);
    }
}
