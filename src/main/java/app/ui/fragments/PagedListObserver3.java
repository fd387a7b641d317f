/*
 * Passes each non-null PagedList to the adapter of MyApplicationsFragment once that adapter
 * exists. A null list, or an update that arrives while the adapter is null, is dropped and not
 * queued.
 */
package app.ui.fragments;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import kotlin.jvm.internal.Ref;

public final class PagedListObserver3<T> implements Observer<T> {

  public final MyApplicationsFragment fragment;

  public PagedListObserver3(MyApplicationsFragment applicationsFragment, Ref.BooleanRef isLoaded) {
    fragment = applicationsFragment;
  }

  @Override
  public void onChanged(T t) {
    PagedList applications = (PagedList) t;
    String message = "setupViewModel: getMyApplicationsPagedList " + applications;
    if (applications != null) {
      if (fragment.adapter != null) {
        fragment.adapter.submitList(applications);
      }
    }
  }
}
