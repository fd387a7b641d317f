package app.repository;

// Adapts a Kotlin function to the single-method Function interface.
public final class TutorsWantedMapper implements y.c.a.c.a {
    public final h0.u.b.l function;

    public TutorsWantedMapper(h0.u.b.l lVar) {
        this.function = lVar;
    }

    @Override
    public final Object apply(Object o) {
        // The result passes through unconverted; a null function throws NullPointerException here.
        return this.function.invoke(o);
    }
}
