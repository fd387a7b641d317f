/*
 * Adapts TutorsWantedRepository.fetchTutorsWantedPagedList to a two-argument Kotlin function bound
 * to one repository. invoke() takes a page number and a continuation as plain objects, converts
 * the number to int and forwards both arguments. The result is the suspend call's return value,
 * which may signal suspension instead of data.
 */
package app.repository;

public final class FetchTutorsWantedPagedListRef extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function2 {
    public FetchTutorsWantedPagedListRef(TutorsWantedRepository tutorsWantedRepository) {
        // Two is the arity of invoke; the repository is stored as the bound receiver.
        super(2, tutorsWantedRepository);
    }

    @Override
    public final String getName() {
        return "fetchTutorsWantedPagedList";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TutorsWantedRepository.class);
    }

    @Override
    public final String getSignature() {
        return "fetchTutorsWantedPagedList(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    }

    @Override
    public Object invoke(Object num, Object continuation) {
        // The page is narrowed via intValue, so Long 7L becomes 7; receiver must be a
        // TutorsWantedRepository.
        return ((TutorsWantedRepository) this.receiver).fetchTutorsWantedPagedList(((Number) num).intValue(), (kotlin.coroutines.Continuation) continuation);
    }
}
