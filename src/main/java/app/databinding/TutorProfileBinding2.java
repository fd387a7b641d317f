/*
 * Holds the views of a long tutor profile screen as final fields: TextViews, chip groups and
 * chips, horizontal scrollers, cards, buttons, two lists, a rating bar, a read-more text view and
 * a shaped avatar. The constructor only stores its arguments, in the same order as the fields. It
 * looks up no views, checks none for null and does nothing else, so whoever builds it must already
 * hold every reference.
 */
package app.databinding;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.galrorix.views.DrawSetTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class TutorProfileBinding2 {
  /**
   * A NestedScrollView hosts one direct child and dispatches nested scrolling, so scrolling
   * children inside it can scroll together with it.
   */
  public final NestedScrollView scrollView;

  /**
   * ReadMoreTextView, from the readmoretextview library, shows long text trimmed behind a
   * read-more toggle.
   */
  public final ReadMoreTextView readMoreText;

  public final LinearLayout firstContainer;

  /**
   * Each Barrier follows the outermost edge of the views it references, so views constrained to it
   * stay clear of whichever referenced view extends furthest.
   */
  public final Barrier firstBarrier;

  public final Barrier secondBarrier;

  /**
   * A ChipGroup lays out its Chip children in rows and, when single selection is on, keeps at most
   * one of them checked.
   */
  public final ChipGroup firstChipGroup;

  public final ChipGroup secondChipGroup;

  public final MaterialButton actionButton;

  public final ChipGroup thirdChipGroup;

  public final LinearLayout secondContainer;

  public final ImageView firstImage;

  public final TextView firstText;

  public final LinearLayout thirdContainer;

  /**
   * A HorizontalScrollView may hold only one direct child and scrolls it sideways when that child
   * is wider than the scroller.
   */
  public final HorizontalScrollView firstScroll;

  public final HorizontalScrollView secondScroll;

  public final HorizontalScrollView thirdScroll;

  public final HorizontalScrollView fourthScroll;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public final ImageView fifthImage;

  public final TextView secondText;

  public final ChipGroup fourthChipGroup;

  public final ImageView sixthImage;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  public final TextView seventhText;

  public final TextView eighthText;

  /**
   * A single Chip held as its own field, so it can be shown, hidden or checked directly.
   */
  public final Chip firstChip;

  public final LinearLayout fourthContainer;

  public final TextView ninthText;

  /**
   * A RecyclerView shows nothing until it has both a LayoutManager and an adapter; this holder
   * sets neither.
   */
  public final RecyclerView firstRecycler;

  public final TextView tenthText;

  public final TextView eleventhText;

  public final TextView twelfthText;

  public final ImageView seventhImage;

  /**
   * MaterialCardView adds Material corner, stroke and elevation styling to a FrameLayout-based
   * card.
   */
  public final MaterialCardView firstCard;

  public final MaterialCardView secondCard;

  public final LinearLayout fifthContainer;

  public final TextView thirteenthText;

  public final TextView fourteenthText;

  public final MaterialButton secondActionButton;

  public final MaterialCardView thirdCard;

  public final TextView fifteenthText;

  public final TextView sixteenthText;

  public final LinearLayout sixthContainer;

  /**
   * MaterialRatingBar, from the materialratingbar library, draws a star rating in Material style.
   */
  public final MaterialRatingBar ratingBar;

  public final TextView seventeenthText;

  public final RecyclerView secondRecycler;

  public final Chip secondChip;

  public final ChipGroup fifthChipGroup;

  public final TextView eighteenthText;

  public final TextView nineteenthText;

  public final TextView twentiethText;

  public final TextView twentyFirstText;

  public final ChipGroup sixthChipGroup;

  public final Chip thirdChip;

  public final Chip fourthChip;

  /**
   * A second NestedScrollView field, set independently from scrollView. A caller may pass the same
   * view for both, as TutorListingBinding.bind does for its own pair.
   */
  public final NestedScrollView rootScrollView;

  public final MaterialTextView headerText;

  /**
   * DrawSetTextView comes from the app's own views package; only its type is known here.
   */
  public final DrawSetTextView descriptionText;

  /**
   * ShapeableImageView clips its image to a ShapeAppearanceModel, such as a circle or rounded
   * corners.
   */
  public final ShapeableImageView avatarImage;

  public final LinearLayout seventhContainer;

  public final MaterialButton thirdActionButton;

  public final MaterialButton fourthActionButton;

  /**
   * Many parameters share a type, including twenty-one TextViews, so an argument swap compiles
   * without error; only position decides which field each view lands in.
   */
  public TutorProfileBinding2(NestedScrollView scrollView, ReadMoreTextView readMoreText,
      LinearLayout firstContainer, Barrier firstBarrier, Barrier secondBarrier,
      ChipGroup firstChipGroup, ChipGroup secondChipGroup, MaterialButton actionButton,
      ChipGroup thirdChipGroup, LinearLayout secondContainer, ImageView firstImage,
      TextView firstText, LinearLayout thirdContainer, HorizontalScrollView firstScroll,
      HorizontalScrollView secondScroll, HorizontalScrollView thirdScroll,
      HorizontalScrollView fourthScroll, ImageView secondImage, ImageView thirdImage,
      ImageView fourthImage, ImageView fifthImage, TextView secondText, ChipGroup fourthChipGroup,
      ImageView sixthImage, TextView thirdText, TextView fourthText, TextView fifthText,
      TextView sixthText, TextView seventhText, TextView eighthText, Chip firstChip,
      LinearLayout fourthContainer, TextView ninthText, RecyclerView firstRecycler,
      TextView tenthText, TextView eleventhText, TextView twelfthText, ImageView seventhImage,
      MaterialCardView firstCard, MaterialCardView secondCard, LinearLayout fifthContainer,
      TextView thirteenthText, TextView fourteenthText, MaterialButton secondActionButton,
      MaterialCardView thirdCard, TextView fifteenthText, TextView sixteenthText,
      LinearLayout sixthContainer, MaterialRatingBar ratingBar, TextView seventeenthText,
      RecyclerView secondRecycler, Chip secondChip, ChipGroup fifthChipGroup,
      TextView eighteenthText, TextView nineteenthText, TextView twentiethText,
      TextView twentyFirstText, ChipGroup sixthChipGroup, Chip thirdChip, Chip fourthChip,
      NestedScrollView rootScrollView, MaterialTextView headerText,
      DrawSetTextView descriptionText, ShapeableImageView avatarImage,
      LinearLayout seventhContainer, MaterialButton thirdActionButton,
      MaterialButton fourthActionButton) {
    this.scrollView = scrollView;
    this.readMoreText = readMoreText;
    this.firstContainer = firstContainer;
    this.firstBarrier = firstBarrier;
    this.secondBarrier = secondBarrier;
    this.firstChipGroup = firstChipGroup;
    this.secondChipGroup = secondChipGroup;
    this.actionButton = actionButton;
    this.thirdChipGroup = thirdChipGroup;
    this.secondContainer = secondContainer;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.thirdContainer = thirdContainer;
    this.firstScroll = firstScroll;
    this.secondScroll = secondScroll;
    this.thirdScroll = thirdScroll;
    this.fourthScroll = fourthScroll;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.secondText = secondText;
    this.fourthChipGroup = fourthChipGroup;
    this.sixthImage = sixthImage;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.firstChip = firstChip;
    this.fourthContainer = fourthContainer;
    this.ninthText = ninthText;
    this.firstRecycler = firstRecycler;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.seventhImage = seventhImage;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.fifthContainer = fifthContainer;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.secondActionButton = secondActionButton;
    this.thirdCard = thirdCard;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
    this.sixthContainer = sixthContainer;
    this.ratingBar = ratingBar;
    this.seventeenthText = seventeenthText;
    this.secondRecycler = secondRecycler;
    this.secondChip = secondChip;
    this.fifthChipGroup = fifthChipGroup;
    this.eighteenthText = eighteenthText;
    this.nineteenthText = nineteenthText;
    this.twentiethText = twentiethText;
    this.twentyFirstText = twentyFirstText;
    this.sixthChipGroup = sixthChipGroup;
    this.thirdChip = thirdChip;
    this.fourthChip = fourthChip;
    this.rootScrollView = rootScrollView;
    this.headerText = headerText;
    this.descriptionText = descriptionText;
    this.avatarImage = avatarImage;
    this.seventhContainer = seventhContainer;
    this.thirdActionButton = thirdActionButton;
    this.fourthActionButton = fourthActionButton;
  }
}
