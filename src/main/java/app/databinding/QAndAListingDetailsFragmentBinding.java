/*
 * A plain holder for the answer-thread screen's views: the public constructor stores each
 * reference exactly as given, and getRoot returns the ConstraintLayout root. Nothing here inflates
 * or looks up views, so the caller must find every view first. The @NonNull marks are lint hints,
 * not runtime checks, so a null passed in is stored as is.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Views of q_and_a_listing_details_fragment: the question header, the answer list, the no-answers
 * icon, and the answer box with its send button and progress. QuestionDetailsFragment builds it.
 */
public final class QAndAListingDetailsFragmentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView blankScroll;

  @NonNull
  public final EditText conversationEtMessage;

  @NonNull
  public final TextInputLayout conversationEtMessageLayout;

  @NonNull
  public final ImageView conversationIvSend;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  /**
   * A separate ConstraintLayout from rootView; getRoot always returns rootView, never this one.
   */
  @NonNull
  public final ConstraintLayout conversationLayout;

  @NonNull
  public final RecyclerView conversationRecyclerView;

  @NonNull
  public final SwipeRefreshLayout conversationSwipeToRefresh;

  @NonNull
  public final ImageView noAnswersIcon;

  /**
   * A nested binding rather than a view, so the header's views are reached through this object's
   * own fields.
   */
  @NonNull
  public final ReadMoreCardBinding questionHeader;

  /**
   * Parameters of the same type (rootView and conversationLayout; conversationIvSend and
   * noAnswersIcon) are not told apart by the compiler, so passing them in each other's slots still
   * compiles.
   */
  public QAndAListingDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView blankScroll, @NonNull EditText conversationEtMessage,
      @NonNull TextInputLayout conversationEtMessageLayout, @NonNull ImageView conversationIvSend,
      @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull ConstraintLayout conversationLayout,
      @NonNull RecyclerView conversationRecyclerView,
      @NonNull SwipeRefreshLayout conversationSwipeToRefresh, @NonNull ImageView noAnswersIcon,
      @NonNull ReadMoreCardBinding questionHeader) {
    this.rootView = rootView;
    this.blankScroll = blankScroll;
    this.conversationEtMessage = conversationEtMessage;
    this.conversationEtMessageLayout = conversationEtMessageLayout;
    this.conversationIvSend = conversationIvSend;
    this.loadingIndicator = loadingIndicator;
    this.conversationLayout = conversationLayout;
    this.conversationRecyclerView = conversationRecyclerView;
    this.conversationSwipeToRefresh = conversationSwipeToRefresh;
    this.noAnswersIcon = noAnswersIcon;
    this.questionHeader = questionHeader;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
