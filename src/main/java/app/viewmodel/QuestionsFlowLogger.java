/*
 * A suspend lambda handed each PagingData of questions: it applies QuestionsFlowFilter to the page
 * and completes with Unit. invoke binds the page to a new instance and runs invokeSuspend at once,
 * while create binds it without running. The filter is built with a null continuation. If the
 * filtered data were collected, each item would pass through the filter's invoke, which makes a
 * fresh instance with the caller's continuation, so the null one is never resumed.
 */
package app.viewmodel;

import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "in.sampleapp.ui.viewmodels.QuestionAndAnswerListingViewModel$questionsFlowPagingData$2", f = "QuestionAndAnswerListingViewModel.kt", l = {}, m = "invokeSuspend")
public final class QuestionsFlowLogger extends SuspendLambda implements Function2 {
    public PagingData collector;

    public QuestionsFlowLogger(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        QuestionsFlowLogger resumeData = new QuestionsFlowLogger(continuation);
        resumeData.collector = (PagingData) obj;
        return (Continuation<Unit>) (Continuation) resumeData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // A null continuation fails the parameter check with a NullPointerException; the page
        // itself is not checked.
        if (continuation == null) {
            Intrinsics.checkNotNullParameter(null, "completion");
            throw null;
        }
        QuestionsFlowLogger resumeData = new QuestionsFlowLogger(continuation);
        resumeData.collector = (PagingData) obj;
        return resumeData.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons match = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        PagingData pagingData = this.collector;
        new StringBuilder().append("onEach ").append(this.collector).append(" ");
        // The filtered page is not used further.
        androidx.paging.PagingDataTransforms.filter(pagingData, new QuestionsFlowFilter(null));
        return Unit.INSTANCE;
    }
}
