package app.ui.fragments;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.api.model.MyApplications;

import app.utils.CoroutineUtils;

import kotlin.jvm.internal.Ref;

/**
 * Observer that shows the applications list and, on the first response,
 * shows or hides the no-applications icon.
 */
public final class ApplicationsResponseObserver<T> implements Observer<T> {

  public final MyApplicationsFragment fragment;

  public final Ref.BooleanRef loadFlag;

  public ApplicationsResponseObserver(MyApplicationsFragment notificationsFragment, Ref.BooleanRef isLoaded) {
    fragment = notificationsFragment;
    loadFlag = isLoaded;
  }

  @Override
  public void onChanged(T t) {
    MyApplications fullResponse = (MyApplications) t;
    String message = "setupViewModel: fullResponse " + fullResponse;
    RecyclerView myApplicationsRecyclerView = fragment.getBinding().recyclerView;
    // The list is shown on every emission, whatever it contains.
    CoroutineUtils.show(myApplicationsRecyclerView);
    // The flag makes only the first response set the empty icon. Later responses never change it.
    if (!loadFlag.element) {
      loadFlag.element = true;
      // A null response or null data counts as empty.
      boolean isEmpty = fullResponse == null
          || fullResponse.data == null || fullResponse.data.isEmpty();
      // Toggle the empty-state icon based on whether any applications came back.
      if (isEmpty) {
        CoroutineUtils.show(fragment.getBinding().emptyImage);
      } else {
        CoroutineUtils.hide(fragment.getBinding().emptyImage);
      }
    }
  }
}
