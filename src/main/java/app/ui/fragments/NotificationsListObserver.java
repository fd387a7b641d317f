/*
 * Passes each paged notifications list from the observed LiveData to the notifications fragment's
 * adapter. A null list is rejected with Kotlin's non-null parameter exception instead of clearing
 * the adapter.
 */
package app.ui.fragments;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NotificationsListObserver<T>
  implements Observer
{
  public final NotificationsFragment fragment;
  
  public NotificationsListObserver(NotificationsFragment fragment, Ref.BooleanRef firstLoad)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onChanged(Object value)
  {
    PagedList notifications = (PagedList)value;
    if (notifications != null)
    {
      notifications.size();
      PagedListAdapter adapter = fragment.notificationsAdapter;
      // If no adapter is set yet, this emission is dropped.
      if (adapter != null) {
        adapter.submitList(notifications);
      }
      return;
    }
    Intrinsics.checkNotNullParameter(null, "notifications");
    throw null;
  }
}
