package app.ui.fragments;

/**
 * Each invoke retries the owning TestimonialsFragment's adapter.
 */
public final class ReloadAction extends h0.u.c.j implements h0.u.b.a {

    public ReloadAction(TestimonialsFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        TestimonialsFragment.getAdapter(this.owner).retry();
        return h0.o.a;
    }

    public final TestimonialsFragment owner;
}
