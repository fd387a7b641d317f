/*
 * Binds one question card of the Q&A list. inflate creates the card from the layout and calls
 * bind, which looks up each child in a fixed order inside a labeled block. The first absent id
 * breaks out of the block with that id still held in id, and the code after the block throws
 * naming it. When every child is present, the root is cast to MaterialCardView and the
 * latest-answer view is wrapped in its own AnswerItemBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.galrorix.R;

/**
 * Views of q_and_a_listing_fragment_item: one question with its latest answer.
 */
public final class QAndAListingFragmentItemBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final LinearLayout tutorsWantedFragmentItemRootLayout;

  @NonNull
  public final AvatarImageView itemUserImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView questionPostedDate;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView boardName;

  @NonNull
  public final TextView totalAns;

  @NonNull
  public final TextView latestAnswerHeadingLayout;

  @NonNull
  public final AnswerItemBinding latestAnswerLayout;

  @NonNull
  public final MaterialButton viewDetailsButton;

  /**
   * Stores already-found views without checks; bind is the path that ensures none is null.
   */
  public QAndAListingFragmentItemBinding(@NonNull MaterialCardView root,
      @NonNull LinearLayout tutorsWantedFragmentItemRootLayout, @NonNull AvatarImageView itemUserImage,
      @NonNull TextView name, @NonNull TextView questionPostedDate, @NonNull TextView question,
      @NonNull TextView subjectName, @NonNull TextView className, @NonNull TextView boardName,
      @NonNull TextView totalAns, @NonNull TextView latestAnswerHeadingLayout,
      @NonNull AnswerItemBinding latestAnswerLayout, @NonNull MaterialButton viewDetailsButton) {
    this.root = root;
    this.tutorsWantedFragmentItemRootLayout = tutorsWantedFragmentItemRootLayout;
    this.itemUserImage = itemUserImage;
    this.name = name;
    this.questionPostedDate = questionPostedDate;
    this.question = question;
    this.subjectName = subjectName;
    this.className = className;
    this.boardName = boardName;
    this.totalAns = totalAns;
    this.latestAnswerHeadingLayout = latestAnswerHeadingLayout;
    this.latestAnswerLayout = latestAnswerLayout;
    this.viewDetailsButton = viewDetailsButton;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static QAndAListingFragmentItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the card the parent's layout params without
    // adding it.
    View root = inflater.inflate(R.layout.q_and_a_listing_fragment_item, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The student's name is the first view with id name, ahead of the latest answer's.
   */
  @NonNull
  public static QAndAListingFragmentItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can name the
    // missing view.
    int id;
    missingId: {
      id = R.id.tutors_wanted_fragment_item_root_layout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) break missingId;
      id = R.id.item_user_image;
      AvatarImageView itemUserImage = rootView.findViewById(id);
      if (itemUserImage == null) break missingId;
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) break missingId;
      id = R.id.question_posted_date;
      TextView questionPostedDate = rootView.findViewById(id);
      // Example: if question_posted_date is absent, the root layout, image and name lookups
      // succeed, id is set to question_posted_date, this check breaks out, and the remaining eight
      // lookups never run.
      if (questionPostedDate == null) break missingId;
      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) break missingId;
      id = R.id.subject_name;
      TextView subjectName = rootView.findViewById(id);
      if (subjectName == null) break missingId;
      id = R.id.class_name;
      TextView className = rootView.findViewById(id);
      if (className == null) break missingId;
      id = R.id.board_name;
      TextView boardName = rootView.findViewById(id);
      if (boardName == null) break missingId;
      id = R.id.total_ans;
      TextView totalAns = rootView.findViewById(id);
      if (totalAns == null) break missingId;
      id = R.id.latest_answer_heading_layout;
      // Read as a TextView; a view of another class under this id throws ClassCastException at
      // this assignment, which the null check cannot catch.
      TextView latestAnswerHeadingLayout = rootView.findViewById(id);
      if (latestAnswerHeadingLayout == null) break missingId;
      id = R.id.latest_answer_layout;
      // Kept as a plain View because only AnswerItemBinding.bind, called in the return, needs its
      // children.
      View latestAnswerLayout = rootView.findViewById(id);
      if (latestAnswerLayout == null) break missingId;
      id = R.id.view_details_button;
      MaterialButton viewDetailsButton = rootView.findViewById(id);
      if (viewDetailsButton == null) break missingId;
      // The root is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException only when all children are present.
      return new QAndAListingFragmentItemBinding((MaterialCardView) rootView, rootLayout, itemUserImage, name,
          questionPostedDate, question, subjectName, className, boardName, totalAns, latestAnswerHeadingLayout,
          AnswerItemBinding.bind(latestAnswerLayout), viewDetailsButton);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of the
    // failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
