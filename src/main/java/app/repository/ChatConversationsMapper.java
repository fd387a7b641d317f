package app.repository;

// Adapts a Kotlin function to the single-method Function interface.
public final class ChatConversationsMapper implements y.c.a.c.a {
    public final h0.u.b.l function;

    public ChatConversationsMapper(h0.u.b.l lVar) {
        this.function = lVar;
    }

    @Override
    public final Object apply(Object o) {
        // Delegates every call unchanged; input and result pass through without conversion.
        return this.function.invoke(o);
    }
}
