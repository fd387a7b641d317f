/*
 * Kotlin coroutine body launched by QAndARefreshListener to refresh the Q&A listing adapter.
 * create builds a fresh instance bound to the same listener and stores the launching scope. invoke
 * chains create and invokeSuspend, and invokeSuspend rethrows any failed result before it calls
 * refresh.
 */
package app.ui.fragments;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body for a Q&A swipe refresh. It calls refresh() on the fragment's adapter and finishes
 * without suspending.
 */
public final class QAndARefreshCoroutine
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  /**
   * Set by create to the scope the coroutine was launched in.
   */
  public CoroutineScope scope;
  public final QAndARefreshListener listener;
  
  public QAndARefreshCoroutine(QAndARefreshListener listener, Continuation completion)
  {
    super(2, completion);
    this.listener = listener;
  }
  
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion)
  {
    if (completion == null) {
      Intrinsics.checkNotNullParameter(null, "completion");
      throw null;
    }
    // A new instance is built for each start, so each run carries its own completion, separate
    // from the instance handed to launch.
    QAndARefreshCoroutine coroutine = new QAndARefreshCoroutine(listener, completion);
    coroutine.scope = ((CoroutineScope)value);
    return (Continuation<Unit>)(Continuation)coroutine;
  }
  
  @Override
  public final Object invoke(Object value, Object completion)
  {
    return ((QAndARefreshCoroutine)(Object)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(result);
    listener.fragment.getAdapter().refresh();
    return Unit.INSTANCE;
  }
}
