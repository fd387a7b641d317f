/*
 * Zero-argument Kotlin function that calls retry() on the testimonials fragment's adapter and
 * returns Unit.
 */
package app.ui.fragments;

public final class ReloadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public ReloadAction(TestimonialsFragment owner) {
        // The arity passed to Lambda is 0, matching Function0.
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        this.owner.getAdapter().retry();
        return kotlin.Unit.INSTANCE;
    }

    public final TestimonialsFragment owner;
}
