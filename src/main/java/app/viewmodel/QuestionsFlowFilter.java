/*
 * A predicate over Question items that keeps each one, answering Boolean.TRUE for any item. invoke
 * makes a new instance bound to the item and runs invokeSuspend on it right away. Because of this,
 * one instance, even one built with a null continuation, can serve as a template for many items.
 * create binds the item the same way without running it.
 */
package app.viewmodel;

import app.api.model.Question;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "in.sampleapp.ui.viewmodels.QuestionAndAnswerListingViewModel$questionsFlowPagingData$2$1", f = "QuestionAndAnswerListingViewModel.kt", l = {}, m = "invokeSuspend")
public final class QuestionsFlowFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Question item;

    public QuestionsFlowFilter(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        QuestionsFlowFilter resumeData = new QuestionsFlowFilter(continuation);
        resumeData.item = (Question) obj;
        return (Continuation<Unit>) (Continuation) resumeData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Only the continuation is checked; a null item is stored and passes the predicate too.
        if (continuation == null) {
            Intrinsics.checkNotNullParameter(null, "completion");
            throw null;
        }
        QuestionsFlowFilter resumeData = new QuestionsFlowFilter(continuation);
        resumeData.item = (Question) obj;
        return resumeData.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons match = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any item is judged.
        kotlin.ResultKt.throwOnFailure($result);
        new StringBuilder().append("it ").append(this.item).append(" ");
        // Every item is kept.
        return Boolean.TRUE;
    }
}
