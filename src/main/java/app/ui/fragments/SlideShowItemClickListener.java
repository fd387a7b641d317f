/*
 * Handles taps on dashboard gallery items. A link containing "youtube.com" or "youtu.be" opens
 * through an ACTION_VIEW intent, so an external app or browser shows it. Any other item opens
 * SlideShowActivity.
 */
package app.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.adapters.GalleryAdapter;
import app.api.model.RecommendedVideos;

import in.galrorix.ui.activities.SlideShowActivity;

/**
 * Item click listener that opens YouTube links in an external viewer and other items in the slideshow.
 */
public final class SlideShowItemClickListener implements GalleryAdapter.OnItemClickListener {

  public final DashboardStudentFragment fragment;

  public SlideShowItemClickListener(DashboardStudentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(final int position, final RecommendedVideos.VideoEmbed item) {
    // This is a plain substring test, so any link with either text anywhere in it goes to the
    // external viewer.
    if (item.youtubeLink.contains("youtube.com")
        || item.youtubeLink.contains("youtu.be")) {
      fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.youtubeLink)));
    } else {
      final Intent intent = new Intent(fragment.requireContext(), SlideShowActivity.class);
      final Bundle bundle = new Bundle();
      // The whole dashboardItems list travels with the tapped index, bundled under "data", so the
      // slideshow opens at that item.
      bundle.putSerializable("items", fragment.dashboardItems);
      bundle.putInt("position", position);
      intent.putExtra("data", bundle);
      fragment.startActivity(intent);
    }
  }
}
