/*
 * Collects the views of a home screen: two SwipeRefreshLayouts, layout helpers, a banner, icons,
 * texts, and five nested section bindings. The nested sections are whole binding objects, so a
 * section's own views are reached through them, as in detailSection.likeButton. The class only
 * stores what its constructor receives and performs no lookups.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.button.MaterialButton;

public final class HomeScreenBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The Barrier and the two Guidelines are ConstraintLayout helpers that position other views;
   * they are held here but draw no content.
   */
  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView bannerImage;

  /**
   * headerSection, questionSection, footerSection, sidebarSection and detailSection each hold the
   * references of one included section; QuestionCardBinding and DetailCardBinding in this package
   * expose their child views as public fields as well.
   */
  @NonNull
  public final HeaderSectionBinding headerSection;

  @NonNull
  public final QuestionCardBinding questionSection;

  @NonNull
  public final SummaryCardBinding2 footerSection;

  @NonNull
  public final DetailCardBinding2 sidebarSection;

  @NonNull
  public final DetailCardBinding detailSection;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final AvatarImageView userImage;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView bookmarkIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * A second SwipeRefreshLayout, separate from refreshLayout, so refreshing state set on one
   * widget does not show on the other.
   */
  @NonNull
  public final SwipeRefreshLayout innerRefreshLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView extraText;

  /**
   * Twenty-seven arguments, including seven ImageView and eight TextView parameters; a swap among
   * same-typed arguments compiles, so keep the order matched to the fields.
   */
  public HomeScreenBinding(@NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Barrier contentBarrier, @NonNull MaterialButton actionButton,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull ImageView bannerImage, @NonNull HeaderSectionBinding headerSection,
      @NonNull QuestionCardBinding questionSection, @NonNull SummaryCardBinding2 footerSection,
      @NonNull DetailCardBinding2 sidebarSection, @NonNull DetailCardBinding detailSection,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull ImageView centerIcon,
      @NonNull ImageView closeIcon, @NonNull AvatarImageView userImage,
      @NonNull ImageView shareIcon, @NonNull ImageView bookmarkIcon, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull SwipeRefreshLayout innerRefreshLayout,
      @NonNull TextView priceText, @NonNull TextView ratingText, @NonNull TextView dateText,
      @NonNull TextView countText, @NonNull TextView tagText, @NonNull TextView extraText) {
    this.refreshLayout = refreshLayout;
    this.contentBarrier = contentBarrier;
    this.actionButton = actionButton;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.bannerImage = bannerImage;
    this.headerSection = headerSection;
    this.questionSection = questionSection;
    this.footerSection = footerSection;
    this.sidebarSection = sidebarSection;
    this.detailSection = detailSection;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.centerIcon = centerIcon;
    this.closeIcon = closeIcon;
    this.userImage = userImage;
    this.shareIcon = shareIcon;
    this.bookmarkIcon = bookmarkIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.innerRefreshLayout = innerRefreshLayout;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.dateText = dateText;
    this.countText = countText;
    this.tagText = tagText;
    this.extraText = extraText;
  }
}
