package app.repository;

// Adapts a Kotlin function to the single-method Function interface.
public final class TutorListingMapper implements y.c.a.c.a {
    public final h0.u.b.l function;

    public TutorListingMapper(h0.u.b.l lVar) {
        // Stored as given; nothing rejects a null function at construction.
        this.function = lVar;
    }

    @Override
    public final Object apply(Object o) {
        return this.function.invoke(o);
    }
}
