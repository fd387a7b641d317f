package app.viewmodel;

/**
 * Suspend block that leaves the collector untouched and completes at once.
 */
@h0.s.j.a.e(c = "in.galrorix.ui.viewmodels.QuestionAndAnswerListingViewModel$answersFlowPagingData$3", f = "QuestionAndAnswerListingViewModel.kt", l = {}, m = "invokeSuspend")
public final class NoOpCollector extends h0.s.j.a.h implements h0.u.b.p {

    public u.a.j2.e collector;

    public NoOpCollector(h0.s.d_2 completion) {
        super(2, completion);
    }

    @Override
    public final h0.s.d_2<h0.o> create(Object value, h0.s.d_2<?> completion) {
        NoOpCollector noOp = new NoOpCollector(completion);
        noOp.collector = (u.a.j2.e) value;
        return (h0.s.d_2<h0.o>) (h0.s.d_2) noOp;
    }

    // Builds a fresh instance per call and runs it at once. A null completion is rejected before
    // that.
    @Override
    public final Object i(Object value, Object completionObject) {
        h0.s.d_2 completion = (h0.s.d_2) completionObject;
        if (completion == null) {
            h0.u.c.i.f("completion");
            throw null;
        }
        NoOpCollector noOp = new NoOpCollector(completion);
        noOp.collector = (u.a.j2.e) value;
        return noOp.invokeSuspend(h0.o.a);
    }

    // The stored collector is never used, and the block completes at once.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return h0.o.a;
    }
}
