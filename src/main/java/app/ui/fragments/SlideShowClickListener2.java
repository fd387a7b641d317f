package app.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.api.model.TutorProfile;

import in.galrorix.ui.activities.SlideShowActivity;

import java.util.ArrayList;

import kotlin.collections.IndexedValue;

/**
 * Listener to resolve item click events for the slideshow view.
 */
public final class SlideShowClickListener2 implements View.OnClickListener {
  public final TutorProfileDetailsFragment fragment;

  public final IndexedValue<TutorProfile.Data.GalleryYoutube> item;

  public final ArrayList items;

  /**
   * Simple constructor to provide all dependencies necessary.
   *
   * @param fragmentMain - TutorProfileDetailsFragment.
   * @param itemExt - The item together with its position.
   * @param items - Entire collection of items that need to be rendered.
   */
  public SlideShowClickListener2(TutorProfileDetailsFragment fragmentMain, IndexedValue<TutorProfile.Data.GalleryYoutube> itemExt,
                              ArrayList items) {
    this.fragment = fragmentMain;
    this.item = itemExt;
    this.items = items;
  }

  @Override
  public final void onClick(final View v) {
    // A plain substring match on either host decides between an external viewer and the slideshow.
    if (item.getValue().youtubeLink.contains("youtube.com")
        || item.getValue().youtubeLink.contains("youtu.be")) {
      fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getValue().youtubeLink)));
    } else {
      final Intent intent = new Intent(fragment.requireContext(), SlideShowActivity.class);
      final Bundle bundle = new Bundle();
      // The full list is passed, so its elements must be Serializable.
      bundle.putSerializable("items", items);
      // The index comes from IndexedValue, so it is the item's place in the whole list. The
      // slideshow can then open on it.
      bundle.putInt("position", item.getIndex());
      intent.putExtra("data", bundle);
      fragment.startActivity(intent);
    }
  }
}
