/*
 * A suspend block that takes one PagingData of answers. create and i each build a fresh instance
 * bound to the given continuation and store the value in eventsString, and invokeSuspend then
 * reads that field back. invoke routes to i, so every call works on a new instance rather than on
 * this one. The nested AnswerFilter repeats the same pattern for a single Answer and is handed to
 * PagingDataTransforms.filter as the predicate for the page's items.
 */
package app.viewmodel;

import app.api.model.Answer;
import androidx.paging.PagingData;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.galrorix.ui.viewmodels.QuestionAndAnswerListingViewModel$answersFlowPagingData$2", f = "QuestionAndAnswerListingViewModel.kt", l = {}, m = "invokeSuspend")
public final class AnswersPagingFlow extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    // Filled only by create or i, before invokeSuspend runs; invokeSuspend reads it back, so an
    // instance must be filled first.
    public PagingData eventsString;

    public AnswersPagingFlow(kotlin.coroutines.Continuation completion) {
        // Arity 2 matches the two arguments of invoke: the value and the continuation.
        super(2, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        AnswersPagingFlow flow = new AnswersPagingFlow(completion);
        flow.eventsString = (PagingData) value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) flow;
    }

    @Override
    public final Object invoke(Object value, Object completionObject) {
        return i(value, completionObject);
    }

    public final Object i(Object value, Object completionObject) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionObject;
        // A null continuation goes to the Kotlin null-parameter check, which throws
        // NullPointerException, so the throw null after it is never reached.
        if (completion == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "completion");
            throw null;
        }
        AnswersPagingFlow flow = new AnswersPagingFlow(completion);
        flow.eventsString = (PagingData) value;
        return flow.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure; i always passes Unit, so that call
        // goes through.
        kotlin.ResultKt.throwOnFailure(result);
        PagingData paging = this.eventsString;
        new StringBuilder().append("onEach ").append(paging).append(" ").toString();
        // AnswerFilter is built with a null continuation and serves only as the predicate object
        // for the page's items.
        androidx.paging.PagingDataTransforms.filter(paging, new AnswerFilter(null));
        return kotlin.Unit.INSTANCE;
    }

    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.galrorix.ui.viewmodels.QuestionAndAnswerListingViewModel$answersFlowPagingData$2$1", f = "QuestionAndAnswerListingViewModel.kt", l = {}, m = "invokeSuspend")
    public static final class AnswerFilter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

        // The answer under test, set on a fresh instance by create or i.
        public Answer conversation;

        public AnswerFilter(kotlin.coroutines.Continuation completion) {
            super(2, completion);
        }

        @Override
        public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
            AnswerFilter filter = new AnswerFilter(completion);
            filter.conversation = (Answer) value;
            return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) filter;
        }

        @Override
        public final Object invoke(Object value, Object completionObject) {
            return i(value, completionObject);
        }

        public final Object i(Object value, Object completionObject) {
            // Same check as the outer class: a null continuation throws before any instance is
            // made.
            kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionObject;
            if (completion == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "completion");
                throw null;
            }
            AnswerFilter filter = new AnswerFilter(completion);
            filter.conversation = (Answer) value;
            return filter.invokeSuspend(kotlin.Unit.INSTANCE);
        }

        // Keeps every answer
        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            // A null answer passes as well, because the field is only appended to a string and
            // never dereferenced.
            Answer answer = this.conversation;
            new StringBuilder().append("it ").append(answer).append(" ").toString();
            return Boolean.TRUE;
        }
    }
}
