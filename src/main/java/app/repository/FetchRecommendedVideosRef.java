package app.repository;

public final class FetchRecommendedVideosRef extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function2 {
    public FetchRecommendedVideosRef(RecommendedVideosRepository recommendedVideosRepository) {
        super(2, recommendedVideosRepository);
    }

    @Override
    public final String getName() {
        // Names the method called in invoke(), not this class.
        return "fetchRecommendedVideosPagedList";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecommendedVideosRepository.class);
    }

    @Override
    public final String getSignature() {
        return "fetchRecommendedVideosPagedList(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    }

    @Override
    public Object invoke(Object num, Object continuation) {
        // The page is narrowed via intValue, so Long 2L becomes 2; the receiver must be a
        // RecommendedVideosRepository.
        return ((RecommendedVideosRepository) this.receiver).fetchRecommendedVideosPagedList(((Number) num).intValue(), (kotlin.coroutines.Continuation) continuation);
    }
}
