package app.repository;

// Adapts a Kotlin function to the single-method Function interface.
public final class MyApplicationsMapper implements y.c.a.c.a {
    public final h0.u.b.l function;

    public MyApplicationsMapper(h0.u.b.l lVar) {
        this.function = lVar;
    }

    @Override
    public final Object apply(Object o) {
        // Invokes the function with the raw argument; no conversion or null check.
        return this.function.invoke(o);
    }
}
