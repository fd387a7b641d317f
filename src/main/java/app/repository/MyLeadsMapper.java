package app.repository;

// Adapts a Kotlin function to the single-method Function interface.
public final class MyLeadsMapper implements y.c.a.c.a {
    public final h0.u.b.l function;

    public MyLeadsMapper(h0.u.b.l lVar) {
        this.function = lVar;
    }

    @Override
    public final Object apply(Object o) {
        // No null check: a null function fails here, not at construction.
        return this.function.invoke(o);
    }
}
