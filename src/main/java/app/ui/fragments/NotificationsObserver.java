/*
 * Decides between the notifications list and the empty-state icon on the first response only;
 * later emissions change no views. The once-only state is a Ref.BooleanRef owned by the caller. It
 * is flipped to true before the response is examined, so even a null first response uses it up.
 */
package app.ui.fragments;

import app.utils.CoroutineUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.model.Notifications;

import androidx.lifecycle.Observer;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NotificationsObserver<T>
  implements Observer
{
  public final NotificationsFragment fragment;
  public final Ref.BooleanRef firstLoad;
  
  public NotificationsObserver(NotificationsFragment fragment, Ref.BooleanRef firstLoad)
  {
    this.fragment = fragment;
    this.firstLoad = firstLoad;
  }
  
  @Override
  public void onChanged(Object value)
  {
    Notifications fullResponse = (Notifications)value;
    StringBuilder message = new StringBuilder();
    message.append("setupViewModel: fullResponse ");
    message.append(fullResponse);
    message.toString();
    if (!firstLoad.element)
    {
      firstLoad.element = true;
      if (fullResponse != null)
      {
        Collection data = fullResponse.data;
        int hasNotifications;
        // A null response, null data and an empty list all lead to the icon being shown; only a
        // non-empty list takes the other path.
        if (data != null)
        {
          // isEmpty() ^ true is a negation: five notifications give 1, and none give 0.
          if ((data.isEmpty() ^ true)) {
            hasNotifications = 1;
          } else {
            hasNotifications = 0;
          }
        }
        else {
          hasNotifications = 0;
        }
        if (hasNotifications != 0)
        {
          // The RecyclerView is made visible only on this path. With no notifications it keeps
          // whatever visibility the layout gave it.
          RecyclerView notificationsRecyclerView = fragment.getBinding().notificationsRecyclerView;
          Intrinsics.checkNotNullExpressionValue(notificationsRecyclerView, "binding.notificationsRecyclerView");
          CoroutineUtils.show(notificationsRecyclerView);
          ImageView noNotificationIcon = fragment.getBinding().noNotificationIcon;
          Intrinsics.checkNotNullExpressionValue(noNotificationIcon, "binding.noNotificationIcon");
          CoroutineUtils.hide(noNotificationIcon);
          return;
        }
        ImageView noNotificationIcon = fragment.getBinding().noNotificationIcon;
        Intrinsics.checkNotNullExpressionValue(noNotificationIcon, "binding.noNotificationIcon");
        CoroutineUtils.show(noNotificationIcon);
        return;
      }
      ImageView noNotificationIcon = fragment.getBinding().noNotificationIcon;
      Intrinsics.checkNotNullExpressionValue(noNotificationIcon, "binding.noNotificationIcon");
      CoroutineUtils.show(noNotificationIcon);
    }
  }
}
