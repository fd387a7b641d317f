/*
 * Takes a flow collector, a throwable and a continuation, in the shape of a flow error handler,
 * and absorbs the throwable: nothing is emitted and nothing is rethrown. invoke checks the
 * collector, builds a fresh instance holding the collector and the error, and returns Unit at once
 * without running it. invokeSuspend only rethrows a failed resume result.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "in.sampleapp.ui.viewmodels.QuestionAndAnswerListingViewModel$answersFlowPagingData$4", f = "QuestionAndAnswerListingViewModel.kt", l = {}, m = "invokeSuspend")
public final class AnswersErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public FlowCollector collector;
    public Throwable error;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        // A null collector fails Kotlin's parameter check, which throws a NullPointerException, so
        // the throw below is never reached.
        if (flowCollector == null) {
            Intrinsics.checkNotNullParameter(null, "$this$create");
            throw null;
        }
        // The copy is filled in but not resumed, and invokeSuspend never reads these fields.
        AnswersErrorHandler resumeData = new AnswersErrorHandler(continuation);
        resumeData.collector = flowCollector;
        resumeData.error = th;
        Unit result = Unit.INSTANCE;
        CoroutineSingletons match2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons match = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }

    public AnswersErrorHandler(Continuation continuation) {
        // Arity 3 matches the three arguments of invoke.
        super(3, continuation);
    }
}
