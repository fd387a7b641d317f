package app.repository;

public final class FetchRecommendedVideosRef extends h0.u.c.h implements h0.u.b.p {
    public FetchRecommendedVideosRef(RecommendedVideosRepository recommendedVideosRepository) {
        super(2, recommendedVideosRepository);
    }

    @Override
    public final String f() {
        // Names the method called in i(), not this class.
        return "fetchRecommendedVideosPagedList";
    }

    @Override
    public final h0.y.c g() {
        return h0.u.c.u_2.a(RecommendedVideosRepository.class);
    }

    @Override
    public final String j() {
        return "fetchRecommendedVideosPagedList(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    }

    @Override
    public Object i(Object num, Object continuation) {
        // The page is narrowed via intValue, so Long 2L becomes 2; b_3 must be a
        // RecommendedVideosRepository.
        return ((RecommendedVideosRepository) this.b_3).fetchRecommendedVideosPagedList(((Number) num).intValue(), (h0.s.d_2) continuation);
    }
}
