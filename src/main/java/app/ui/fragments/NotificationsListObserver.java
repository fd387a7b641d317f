package app.ui.fragments;

import h0.u.c.q;

import y.q.z_2;
import y.v.f1;
import y.v.l1;

public final class NotificationsListObserver<T>
  implements z_2
{
  public final NotificationsFragment fragment;
  
  public NotificationsListObserver(NotificationsFragment fragment, q firstLoad)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onChanged(Object value)
  {
    f1 notifications = (f1)value;
    // A null list throws. A non-null list reaches the adapter only if the adapter already exists.
    if (notifications != null)
    {
      notifications.size();
      l1 adapter = fragment.notificationsAdapter;
      if (adapter != null) {
        adapter.b(notifications);
      }
      return;
    }
    h0.u.c.i.f("notifications");
    throw null;
  }
}
