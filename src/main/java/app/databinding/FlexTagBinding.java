/*
 * Inflates and binds the chat thread screen, exposing its action panel, four action check boxes,
 * message field, send icon, two loading indicators, footer and message list. inflate builds the
 * view tree and passes it to bind, which finds thirteen children by id in one loop and casts each
 * slot to its field. The result keeps plain references, and getRoot returns the ConstraintLayout
 * that bind received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.wang.avi.AVLoadingIndicatorView;

import in.galrorix.R;

public final class FlexTagBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FlexboxLayout tagFlexbox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialCheckBox firstCheckBox;

  @NonNull
  public final MaterialCheckBox secondCheckBox;

  @NonNull
  public final MaterialCheckBox thirdCheckBox;

  @NonNull
  public final MaterialCheckBox fourthCheckBox;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final AVLoadingIndicatorView pageLoader;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RecyclerView tagRecycler;

  public FlexTagBinding(@NonNull ConstraintLayout rootLayout, @NonNull ScrollView scrollView,
      @NonNull FlexboxLayout tagFlexbox, @NonNull TextView titleText,
      @NonNull MaterialCheckBox firstCheckBox, @NonNull MaterialCheckBox secondCheckBox,
      @NonNull MaterialCheckBox thirdCheckBox, @NonNull MaterialCheckBox fourthCheckBox,
      @NonNull EditText searchInput, @NonNull ImageView iconImage,
      @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull AVLoadingIndicatorView pageLoader, @NonNull ConstraintLayout footerLayout,
      @NonNull RecyclerView tagRecycler) {
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.tagFlexbox = tagFlexbox;
    this.titleText = titleText;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.fourthCheckBox = fourthCheckBox;
    this.searchInput = searchInput;
    this.iconImage = iconImage;
    this.loadingIndicator = loadingIndicator;
    this.pageLoader = pageLoader;
    this.footerLayout = footerLayout;
    this.tagRecycler = tagRecycler;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FlexTagBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflated view rather than parent is returned;
    // attaching happens below only when asked.
    View root = inflater.inflate(R.layout.chat_messages_fragment, parent, false);
    // The view is attached before bind runs, so if a child is missing, the root is already in
    // parent when the exception is thrown. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds chat_messages_fragment, the chat thread. A missing view throws with its id's name.
   */
  @NonNull
  public static FlexTagBinding bind(@NonNull View rootView) {
    // Array position is the index used in the constructor call. 0 is the ScrollView; 3 to 6 are
    // the check boxes for block, cancel application, hide and reject; 7 is the message EditText; 9
    // is the send progress indicator; 10 is the page loader.
    int[] ids = {R.id.chatMessagesActions, R.id.chatMessagesActionsFlex, R.id.chatMessagesTitle,
        R.id.chatMessagesBlock, R.id.chatMessagesCancelApplication, R.id.chatMessagesHide,
        R.id.chatMessagesReject, R.id.conversation_et_message, R.id.conversation_iv_send,
        R.id.conversation_iv_send_progress, R.id.chatMessagesPageLoader, R.id.chatMessagesFooter,
        R.id.conversation_recyclerView};
    View[] views = new View[ids.length];
    // Fails on the first absent id in array order. For example, with chatMessagesHide absent,
    // views 0 to 4 are found, i is 5, and the message names chatMessagesHide.
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // Each cast must match the widget class the layout gives that id, or it throws
    // ClassCastException; the root itself must be a ConstraintLayout.
    return new FlexTagBinding((ConstraintLayout) rootView, (ScrollView) views[0], (FlexboxLayout) views[1],
        (TextView) views[2], (MaterialCheckBox) views[3], (MaterialCheckBox) views[4],
        (MaterialCheckBox) views[5], (MaterialCheckBox) views[6], (EditText) views[7],
        (ImageView) views[8], (AVLoadingIndicatorView) views[9], (AVLoadingIndicatorView) views[10],
        (ConstraintLayout) views[11], (RecyclerView) views[12]);
  }
}
