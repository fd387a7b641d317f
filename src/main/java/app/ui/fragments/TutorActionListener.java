/*
 * Routes actions from the similar-tutors list on the tutor profile screen. Card and item taps both
 * open that tutor's profile by id, and the shortlist button passes the whole item to
 * shortlistTutor. The webpage button opens the item's webpage URL with the fragment's context.
 */
package app.ui.fragments;

import app.adapters.SimilarTutorsAdapter;
import app.api.model.TutorListing;
import app.utils.IntentUtils;

public final class TutorActionListener
  implements SimilarTutorsAdapter.ItemActionListener
{
  public final TutorProfileDetailsFragment fragment;
  
  public TutorActionListener(TutorProfileDetailsFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onCardClick(int position, TutorListing.Tutor item)
  {
    // Every handler rejects a null item through Kotlin's non-null parameter check before using it.
    if (item == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "item");
      throw null;
    }
    TutorProfileDetailsFragment.openTutorProfile(fragment, item.id);
  }
  
  @Override
  public void onItemClick(int position, TutorListing.Tutor item)
  {
    if (item == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "item");
      throw null;
    }
    TutorProfileDetailsFragment.openTutorProfile(fragment, item.id);
  }
  
  @Override
  public void onShortlistClick(int position, TutorListing.Tutor item)
  {
    if (item == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "item");
      throw null;
    }
    TutorProfileDetailsFragment.shortlistTutor(fragment, item);
  }
  
  @Override
  public void onWebpageClick(int position, TutorListing.Tutor item)
  {
    if (item == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "item");
      throw null;
    }
    // The URL is passed exactly as stored on the item, and any handling of a missing URL is up to
    // IntentUtils.openUrl.
    IntentUtils.openUrl(fragment.requireContext(), item.webpageUrl);
  }
}
