/*
 * Opens a ContactUsBottomSheet when a row in the reviews-and-ratings list is tapped. The tapped
 * review item is serialized to JSON, passed in as the "data" argument, and the sheet is shown on
 * the fragment's child fragment manager.
 */
package app.ui.fragments;

import android.os.Bundle;

import app.adapters.ReviewsRatingsAdapter;
import app.api.model.ReviewsPending;
import ads.JsonHelper;

public final class ApplicationItemClickListener
  implements ReviewsRatingsAdapter.OnItemClickListener
{
  public final ReviewsRatingsFragment fragment;
  
  public ApplicationItemClickListener(ReviewsRatingsFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onItemClick(int position, ReviewsPending.ReviewItem item)
  {
    // A null item fails Kotlin's non-null parameter check before any dialog is built.
    if (item == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "item");
      throw null;
    }
    Bundle bundle = new Bundle();
    bundle.putString("data", JsonHelper.toJson(item));
    ContactUsBottomSheet dialog = new ContactUsBottomSheet();
    dialog.setCancelable(true);
    dialog.setArguments(bundle);
    dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
  }
}
