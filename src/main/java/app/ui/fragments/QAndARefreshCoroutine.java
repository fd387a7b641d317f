package app.ui.fragments;

import h0.s.d_2;
import h0.s.i.a;

import u.a.f0_2;

/**
 * Coroutine body for a Q&A swipe refresh. It calls c() on the fragment's adapter and finishes
 * without suspending.
 */
public final class QAndARefreshCoroutine
  extends h0.s.j.a.h
  implements h0.u.b.p
{
  public f0_2 scope;
  public final QAndARefreshListener listener;
  
  public QAndARefreshCoroutine(QAndARefreshListener listener, d_2 completion)
  {
    super(2, completion);
    this.listener = listener;
  }
  
  @Override
  public final d_2<h0.o> create(Object value, d_2<?> completion)
  {
    if (completion == null) {
      h0.u.c.i.f("completion");
      throw null;
    }
    // Each launch gets a fresh instance that keeps the same listener and stores the given scope.
    QAndARefreshCoroutine coroutine = new QAndARefreshCoroutine(listener, completion);
    coroutine.scope = ((f0_2)value);
    return (d_2<h0.o>)(d_2)coroutine;
  }
  
  @Override
  public final Object i(Object value, Object completion)
  {
    return ((QAndARefreshCoroutine)create(value, (d_2)completion)).invokeSuspend(h0.o.a);
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    a suspended = a.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(result);
    listener.fragment.getAdapter().c();
    return h0.o.a;
  }
}
