package app.repository;

public final class FetchTestimonialPagedListRef extends h0.u.c.h implements h0.u.b.p {
    public FetchTestimonialPagedListRef(TestimonialsRepository testimonialsRepository) {
        super(2, testimonialsRepository);
    }

    @Override
    public final String f() {
        return "fetchTestimonialPagedList";
    }

    @Override
    public final h0.y.c g() {
        return h0.u.c.u_2.a(TestimonialsRepository.class);
    }

    @Override
    public final String j() {
        // Takes an int and a Continuation, returns Object.
        return "fetchTestimonialPagedList(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    }

    @Override
    public Object i(Object num, Object continuation) {
        // Any Number page is narrowed with intValue, so Long 5L becomes 5; a
        // non-TestimonialsRepository b_3 throws ClassCastException.
        return ((TestimonialsRepository) this.b_3).fetchTestimonialPagedList(((Number) num).intValue(), (h0.s.d_2) continuation);
    }
}
