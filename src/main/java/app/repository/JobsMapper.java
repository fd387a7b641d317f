package app.repository;

// Adapts a Kotlin function to the single-method Function interface.
public final class JobsMapper implements y.c.a.c.a {
    public final h0.u.b.l function;

    public JobsMapper(h0.u.b.l lVar) {
        this.function = lVar;
    }

    @Override
    public final Object apply(Object o) {
        // One call to the function per apply; nothing is cached.
        return this.function.invoke(o);
    }
}
