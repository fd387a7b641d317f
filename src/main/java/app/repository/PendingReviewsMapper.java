package app.repository;

// Adapts a Kotlin function to the single-method Function interface.
public final class PendingReviewsMapper implements y.c.a.c.a {
    public final h0.u.b.l function;

    public PendingReviewsMapper(h0.u.b.l lVar) {
        this.function = lVar;
    }

    @Override
    public final Object apply(Object o) {
        // Returns whatever the function returns, including null, without checking it.
        return this.function.invoke(o);
    }
}
