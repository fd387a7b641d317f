package app.ui.fragments;

import app.adapters.ReviewsRatingsAdapter;

import h0.u.c.q;

import y.q.z_2;
import y.v.f1;

public final class ApplicationsPagedObserver<T>
  implements z_2
{
  public final ReviewsRatingsFragment fragment;
  
  public ApplicationsPagedObserver(ReviewsRatingsFragment fragment, q firstLoad)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onChanged(Object value)
  {
    f1 applications = (f1)value;
    StringBuilder message = new StringBuilder();
    message.append("setupViewModel: getMyApplicationsPagedList ");
    message.append(applications);
    message.toString();
    // Emissions reach reviewsAdapter only once it is set. Nothing is stored to replay earlier
    // ones.
    ReviewsRatingsAdapter adapter = fragment.reviewsAdapter;
    if (adapter != null) {
      adapter.b(applications);
    }
  }
}
