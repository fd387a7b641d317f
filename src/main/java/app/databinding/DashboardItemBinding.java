/*
 * Binds a dashboard row by looking up a MaterialCardView, a RecyclerView, an EditText and a
 * TextView under a given root, which must be a ConstraintLayout. bind either returns a binding
 * with all four found or throws a NullPointerException naming the first id that had no view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import in.galrorix.R;

public final class DashboardItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final RecyclerView tutorRecycler;

  @NonNull
  public final EditText boardInput;

  @NonNull
  public final TextView titleText;

  public DashboardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView itemCard, @NonNull RecyclerView tutorRecycler,
      @NonNull EditText boardInput, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.tutorRecycler = tutorRecycler;
    this.boardInput = boardInput;
    this.titleText = titleText;
  }

  @NonNull
  public static DashboardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup leaves this labeled block with break, skipping the return, so control
    // falls to the error path with id still holding the failed id; e.g. if etBoard is absent after
    // the card and recycler were found, the message names etBoard.
    missingId: {
      id = R.id.dashboard_item_constraintLayout;
      MaterialCardView itemCard = rootView.findViewById(R.id.dashboard_item_constraintLayout);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.dashboard_tutor_recycler_view;
      RecyclerView tutorRecycler = rootView.findViewById(R.id.dashboard_tutor_recycler_view);
      if (tutorRecycler == null) {
        break missingId;
      }

      id = R.id.etBoard;
      EditText boardInput = rootView.findViewById(R.id.etBoard);
      if (boardInput == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView titleText = rootView.findViewById(R.id.textView4);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // four lookups succeeded.
      return new DashboardItemBinding((ConstraintLayout) rootView, itemCard,
          tutorRecycler, boardInput, titleText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
