package app.repository;

public final class FetchTutorsWantedPagedListRef extends h0.u.c.h implements h0.u.b.p {
    public FetchTutorsWantedPagedListRef(TutorsWantedRepository tutorsWantedRepository) {
        super(2, tutorsWantedRepository);
    }

    @Override
    public final String f() {
        return "fetchTutorsWantedPagedList";
    }

    @Override
    public final h0.y.c g() {
        return h0.u.c.u_2.a(TutorsWantedRepository.class);
    }

    @Override
    public final String j() {
        // An int and a Continuation in, Object out.
        return "fetchTutorsWantedPagedList(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    }

    @Override
    public Object i(Object num, Object continuation) {
        // The page is narrowed via intValue, so Long 7L becomes 7; b_3 must be a
        // TutorsWantedRepository.
        return ((TutorsWantedRepository) this.b_3).fetchTutorsWantedPagedList(((Number) num).intValue(), (h0.s.d_2) continuation);
    }
}
