/*
 * A suspend block with the same shape as AnswersPagingFlow. create and i build a fresh instance
 * bound to the given continuation and store the flow collector passed in as the value. invoke
 * routes to i, and invokeSuspend then completes with Unit.
 */
package app.viewmodel;

/**
 * Suspend block that leaves the collector untouched and completes at once.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.galrorix.ui.viewmodels.QuestionAndAnswerListingViewModel$answersFlowPagingData$3", f = "QuestionAndAnswerListingViewModel.kt", l = {}, m = "invokeSuspend")
public final class NoOpCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public kotlinx.coroutines.flow.FlowCollector collector;

    public NoOpCollector(kotlin.coroutines.Continuation completion) {
        // Arity 2 matches invoke's two arguments: the collector and the continuation.
        super(2, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        NoOpCollector noOp = new NoOpCollector(completion);
        noOp.collector = (kotlinx.coroutines.flow.FlowCollector) value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) noOp;
    }

    @Override
    public final Object invoke(Object value, Object completionObject) {
        return i(value, completionObject);
    }

    public final Object i(Object value, Object completionObject) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionObject;
        // A null continuation goes to the Kotlin null-parameter check, which throws, so the throw
        // null is never reached.
        if (completion == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "completion");
            throw null;
        }
        NoOpCollector noOp = new NoOpCollector(completion);
        noOp.collector = (kotlinx.coroutines.flow.FlowCollector) value;
        // invokeSuspend has no suspension point, so i returns Unit straight to its caller.
        return noOp.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if the result carries a failure; the Unit passed by i goes through.
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
