/*
 * Wraps TestimonialsRepository.fetchTestimonialPagedList as a Kotlin function reference of arity
 * two, bound to one repository. invoke() receives the page number and a coroutine continuation as
 * untyped arguments and forwards both to the bound repository. It returns whatever that suspend
 * call returns, which can be the coroutine suspension marker.
 */
package app.repository;

public final class FetchTestimonialPagedListRef extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function2 {
    public FetchTestimonialPagedListRef(TestimonialsRepository testimonialsRepository) {
        // Arity 2 matches invoke's two parameters, and the repository becomes the bound receiver
        // that invoke() casts.
        super(2, testimonialsRepository);
    }

    @Override
    public final String getName() {
        return "fetchTestimonialPagedList";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TestimonialsRepository.class);
    }

    @Override
    public final String getSignature() {
        return "fetchTestimonialPagedList(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    }

    @Override
    public Object invoke(Object num, Object continuation) {
        // Any Number page is narrowed with intValue, so Long 5L becomes 5; a
        // non-TestimonialsRepository receiver throws ClassCastException.
        return ((TestimonialsRepository) this.receiver).fetchTestimonialPagedList(((Number) num).intValue(), (kotlin.coroutines.Continuation) continuation);
    }
}
