/*
 * The coroutine body launched by RefreshListener, which tells the question-details fragment's
 * adapter to refresh once and finishes without suspending. create makes a new instance for each
 * launch and keeps the receiving scope on it. invokeSuspend is the body the coroutine machinery
 * runs when the launched coroutine starts. invoke builds a copy through create and runs the same
 * refresh directly.
 */
package app.ui.fragments;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The receiver scope passed to create. The refresh step does not read it.
     */
    public CoroutineScope scope;
    public final RefreshListener refreshListener;

    /**
     * The arity of 2 counts the scope and the continuation.
     */
    public RefreshCoroutine(RefreshListener refreshListener, Continuation continuation) {
        super(2, continuation);
        this.refreshListener = refreshListener;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A null completion throws a NullPointerException.
        if (continuation != null) {
            RefreshCoroutine refreshCoroutine = new RefreshCoroutine(this.refreshListener, continuation);
            refreshCoroutine.scope = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) refreshCoroutine;
        }
        Intrinsics.checkNotNullParameter(null, "completion");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invoke goes through create, so it runs on a fresh instance and refreshes exactly
        // once.
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) (Object) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(unit);
        refreshCoroutine.refreshListener.fragment.getAdapter().refresh();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On resume, obj is the result passed in. If it holds a failure, throwOnFailure rethrows
        // it, and the refresh is skipped.
        kotlin.ResultKt.throwOnFailure(obj);
        // The call runs on the dispatcher of the launching scope. For a lifecycle scope that is
        // the main thread, where adapter calls belong.
        this.refreshListener.fragment.getAdapter().refresh();
        return Unit.INSTANCE;
    }
}
