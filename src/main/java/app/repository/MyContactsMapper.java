package app.repository;

// Adapts a Kotlin function to the single-method Function interface.
public final class MyContactsMapper implements y.c.a.c.a {
    public final h0.u.b.l function;

    public MyContactsMapper(h0.u.b.l lVar) {
        this.function = lVar;
    }

    @Override
    public final Object apply(Object o) {
        // Whatever the function returns, including null, is returned unchanged.
        return this.function.invoke(o);
    }
}
