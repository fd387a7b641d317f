package app.repository;

// Adapts a Kotlin function to the single-method Function interface.
public final class ChatConversationsMapper implements androidx.arch.core.util.Function {
    public final kotlin.jvm.functions.Function1 function;

    public ChatConversationsMapper(kotlin.jvm.functions.Function1 lVar) {
        this.function = lVar;
    }

    @Override
    public final Object apply(Object o) {
        // Delegates every call unchanged; input and result pass through without conversion.
        return this.function.invoke(o);
    }
}
