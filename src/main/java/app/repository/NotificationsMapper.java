package app.repository;

// Adapts a Kotlin function to the single-method Function interface.
public final class NotificationsMapper implements y.c.a.c.a {
    public final h0.u.b.l function;

    public NotificationsMapper(h0.u.b.l lVar) {
        this.function = lVar;
    }

    @Override
    public final Object apply(Object o) {
        // Each apply call invokes the wrapped function once with the same argument.
        return this.function.invoke(o);
    }
}
