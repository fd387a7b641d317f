/*
 * Hands each new PagedList to the adapter of ReviewsRatingsForTutorFragment and does nothing while
 * that adapter is null. The isLoaded constructor argument is not kept.
 */
package app.ui.fragments;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import kotlin.jvm.internal.Ref;

public final class MyApplicationsPagedObserver<T> implements Observer<T> {

  public final ReviewsRatingsForTutorFragment fragment;

  public MyApplicationsPagedObserver(ReviewsRatingsForTutorFragment applicationsFragment, Ref.BooleanRef isLoaded) {
    fragment = applicationsFragment;
  }

  @Override
  public void onChanged(T t) {
    PagedList applications = (PagedList) t;
    String message = "setupViewModel: getMyApplicationsPagedList " + applications;
    if (fragment.adapter != null) {
      fragment.adapter.submitList(applications);
    }
  }
}
