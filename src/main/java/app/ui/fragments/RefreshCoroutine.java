package app.ui.fragments;

import h0.Unit;
import h0.s.Continuation;
import h0.s.i.CoroutineSingletons;
import h0.s.j.a.SuspendLambda;
import h0.u.c.Intrinsics;

import u.a.CoroutineScope;

/**
 * Refreshes the fragment's adapter once. It never suspends, so it completes in a single step.
 */
public final class RefreshCoroutine extends SuspendLambda implements h0.u.b.p {
    public CoroutineScope scope;
    public final RefreshListener refreshListener;

    public RefreshCoroutine(RefreshListener refreshListener, Continuation continuation) {
        super(2, continuation);
        this.refreshListener = refreshListener;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        if (continuation != null) {
            RefreshCoroutine refreshCoroutine = new RefreshCoroutine(this.refreshListener, continuation);
            refreshCoroutine.scope = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) refreshCoroutine;
        }
        Intrinsics.f("completion");
        throw null;
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) (Object) create(obj, (Continuation) continuation);
        Unit unit = Unit.a;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(unit);
        refreshCoroutine.refreshListener.fragment.getAdapter().refresh();
        return Unit.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.refreshListener.fragment.getAdapter().refresh();
        return Unit.a;
    }
}
