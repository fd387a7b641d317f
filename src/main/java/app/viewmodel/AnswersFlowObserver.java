/*
 * A suspend lambda of one flow collector plus a continuation that emits nothing and completes with
 * Unit. create and invoke both make a new instance bound to the given collector, because each run
 * of a suspend lambda keeps its state in its own continuation object. invoke then returns Unit
 * directly instead of calling invokeSuspend. invokeSuspend rethrows a failed resume result and
 * otherwise returns Unit.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "in.sampleapp.ui.viewmodels.QuestionAndAnswerListingViewModel$answersFlowPagingData$5", f = "QuestionAndAnswerListingViewModel.kt", l = {}, m = "invokeSuspend")
public final class AnswersFlowObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public FlowCollector collector;

    public AnswersFlowObserver(Continuation continuation) {
        super(2, continuation);
    }

    // The coroutine machinery calls this to get a fresh continuation bound to the receiver before
    // starting it; the cast only widens the declared type.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AnswersFlowObserver resumeData = new AnswersFlowObserver(continuation);
        resumeData.collector = (FlowCollector) obj;
        return (Continuation<Unit>) (Continuation) resumeData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Only the continuation is checked; a null collector is stored as it is.
        if (continuation == null) {
            Intrinsics.checkNotNullParameter(null, "completion");
            throw null;
        }
        AnswersFlowObserver resumeData = new AnswersFlowObserver(continuation);
        resumeData.collector = (FlowCollector) obj;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons match = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit is never a failure result, so this check cannot throw here.
        kotlin.ResultKt.throwOnFailure(unit);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons match = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}
