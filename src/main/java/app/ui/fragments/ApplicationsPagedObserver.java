/*
 * Passes each paged list from the observed LiveData to the reviews fragment's reviewsAdapter for
 * display, in the same way as ApplicationsListObserver but for ReviewsRatingsFragment.
 */
package app.ui.fragments;

import app.adapters.ReviewsRatingsAdapter;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import kotlin.jvm.internal.Ref;

public final class ApplicationsPagedObserver<T>
  implements Observer
{
  public final ReviewsRatingsFragment fragment;
  
  public ApplicationsPagedObserver(ReviewsRatingsFragment fragment, Ref.BooleanRef firstLoad)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onChanged(Object value)
  {
    PagedList applications = (PagedList)value;
    StringBuilder message = new StringBuilder();
    message.append("setupViewModel: getMyApplicationsPagedList ");
    message.append(applications);
    message.toString();
    ReviewsRatingsAdapter adapter = fragment.reviewsAdapter;
    // With a null adapter this emission is simply skipped.
    if (adapter != null) {
      adapter.submitList(applications);
    }
  }
}
