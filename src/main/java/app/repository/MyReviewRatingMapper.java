package app.repository;

// Adapts a Kotlin function to the single-method Function interface.
public final class MyReviewRatingMapper implements y.c.a.c.a {
    public final h0.u.b.l function;

    public MyReviewRatingMapper(h0.u.b.l lVar) {
        // The function is stored unchecked; a null one fails on apply.
        this.function = lVar;
    }

    @Override
    public final Object apply(Object o) {
        return this.function.invoke(o);
    }
}
