package app.viewmodel;

import app.api.model.Answer;
import y.v.o1;

@h0.s.j.a.e(c = "in.galrorix.ui.viewmodels.QuestionAndAnswerListingViewModel$answersFlowPagingData$2", f = "QuestionAndAnswerListingViewModel.kt", l = {}, m = "invokeSuspend")
public final class AnswersPagingFlow extends h0.s.j.a.h implements h0.u.b.p {

    public o1 eventsString;

    public AnswersPagingFlow(h0.s.d_2 completion) {
        super(2, completion);
    }

    @Override
    public final h0.s.d_2<h0.o> create(Object value, h0.s.d_2<?> completion) {
        AnswersPagingFlow flow = new AnswersPagingFlow(completion);
        flow.eventsString = (o1) value;
        return (h0.s.d_2<h0.o>) (h0.s.d_2) flow;
    }

    // Each call builds a fresh instance and runs it at once, so no state carries between values. A
    // null completion is rejected first.
    @Override
    public final Object i(Object value, Object completionObject) {
        h0.s.d_2 completion = (h0.s.d_2) completionObject;
        if (completion == null) {
            h0.u.c.i.f("completion");
            throw null;
        }
        AnswersPagingFlow flow = new AnswersPagingFlow(completion);
        flow.eventsString = (o1) value;
        return flow.invokeSuspend(h0.o.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Set by create or i before this runs.
        o1 paging = this.eventsString;
        new StringBuilder().append("onEach ").append(paging).append(" ").toString();
        x.a.b.a.g.i.H(paging, new AnswerFilter(null));
        return h0.o.a;
    }

    @h0.s.j.a.e(c = "in.galrorix.ui.viewmodels.QuestionAndAnswerListingViewModel$answersFlowPagingData$2$1", f = "QuestionAndAnswerListingViewModel.kt", l = {}, m = "invokeSuspend")
    public static final class AnswerFilter extends h0.s.j.a.h implements h0.u.b.p {

        public Answer conversation;

        public AnswerFilter(h0.s.d_2 completion) {
            super(2, completion);
        }

        @Override
        public final h0.s.d_2<h0.o> create(Object value, h0.s.d_2<?> completion) {
            AnswerFilter filter = new AnswerFilter(completion);
            filter.conversation = (Answer) value;
            return (h0.s.d_2<h0.o>) (h0.s.d_2) filter;
        }

        @Override
        public final Object i(Object value, Object completionObject) {
            // A null completion is rejected before any instance is built.
            h0.s.d_2 completion = (h0.s.d_2) completionObject;
            if (completion == null) {
                h0.u.c.i.f("completion");
                throw null;
            }
            AnswerFilter filter = new AnswerFilter(completion);
            filter.conversation = (Answer) value;
            return filter.invokeSuspend(h0.o.a);
        }

        // Keeps every answer
        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            Answer answer = this.conversation;
            new StringBuilder().append("it ").append(answer).append(" ").toString();
            return Boolean.TRUE;
        }
    }
}
