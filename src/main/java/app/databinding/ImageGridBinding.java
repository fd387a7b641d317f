/*
 * Holds a grid screen's views under a NestedScrollView: three image views, a RecyclerView inside a
 * SwipeRefreshLayout, and a caption text, all passed in through the constructor.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ImageGridBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final RecyclerView gridRecyclerView;

  @NonNull
  public final SwipeRefreshLayout gridRefreshLayout;

  @NonNull
  public final TextView captionText;

  /**
   * The three ImageView parameters come in a row, so firstImage, secondImage and thirdImage take
   * the second, third and fourth arguments in that order; a swap among them compiles without
   * complaint.
   */
  public ImageGridBinding(@NonNull NestedScrollView scrollView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull RecyclerView gridRecyclerView, @NonNull SwipeRefreshLayout gridRefreshLayout,
      @NonNull TextView captionText) {
    this.scrollView = scrollView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.gridRecyclerView = gridRecyclerView;
    this.gridRefreshLayout = gridRefreshLayout;
    this.captionText = captionText;
  }
}
