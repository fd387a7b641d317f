/*
 * Binds a tutor listing screen under a NestedScrollView root. bind looks up, in order, two
 * ImageViews, a FlexboxLayout, a third ImageView, two MaterialRadioButtons, a RecyclerView and a
 * SwipeRefreshLayout. It either returns them all or throws NullPointerException naming the first
 * id it could not find. The root fills both scrollView and rootScrollView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.radiobutton.MaterialRadioButton;

import in.galrorix.R;

public final class TutorListingBinding {
  public final NestedScrollView scrollView;

  public final ImageView filterListIcon;

  /**
   * FlexboxLayout wraps its children onto a new line when a row is full, unlike a single-row
   * LinearLayout.
   */
  public final FlexboxLayout tutorFlexLayout;

  public final NestedScrollView rootScrollView;

  public final ImageView noTutorsIcon;

  public final ImageView orderByIcon;

  public final MaterialRadioButton premiumTutorsOnly;

  public final MaterialRadioButton showAllRadio;

  /**
   * A RecyclerView shows nothing until it has both a LayoutManager and an adapter.
   */
  public final RecyclerView tutorsRecyclerView;

  public final SwipeRefreshLayout tutorsRefreshLayout;

  public TutorListingBinding(NestedScrollView scrollView, ImageView filterListIcon,
      FlexboxLayout tutorFlexLayout, NestedScrollView rootScrollView, ImageView noTutorsIcon,
      ImageView orderByIcon, MaterialRadioButton premiumTutorsOnly,
      MaterialRadioButton showAllRadio, RecyclerView tutorsRecyclerView,
      SwipeRefreshLayout tutorsRefreshLayout) {
    this.scrollView = scrollView;
    this.filterListIcon = filterListIcon;
    this.tutorFlexLayout = tutorFlexLayout;
    this.rootScrollView = rootScrollView;
    this.noTutorsIcon = noTutorsIcon;
    this.orderByIcon = orderByIcon;
    this.premiumTutorsOnly = premiumTutorsOnly;
    this.showAllRadio = showAllRadio;
    this.tutorsRecyclerView = tutorsRecyclerView;
    this.tutorsRefreshLayout = tutorsRefreshLayout;
  }

  public static TutorListingBinding bind(View rootView) {
    int id;
    // Each level sets id before its lookup. A null result skips the rest of the nested ifs and
    // leaves this labeled block, so control reaches the throw with id naming the missing view.
    missingId: {
      id = R.id.filterList;
      ImageView filterListIcon = rootView.findViewById(R.id.filterList);
      if (filterListIcon != null) {
        id = R.id.filterTutorLL;
        FlexboxLayout tutorFlexLayout = rootView.findViewById(R.id.filterTutorLL);
        if (tutorFlexLayout != null) {
          // The root is cast here, after only two lookups. A root that is not a NestedScrollView
          // therefore throws ClassCastException before no_tutors_icon or any later view is
          // checked.
          NestedScrollView scrollView = (NestedScrollView) rootView;
          id = R.id.no_tutors_icon;
          ImageView noTutorsIcon = rootView.findViewById(R.id.no_tutors_icon);
          if (noTutorsIcon != null) {
            id = R.id.orderByList;
            ImageView orderByIcon = rootView.findViewById(R.id.orderByList);
            if (orderByIcon != null) {
              id = R.id.premiumTutorsOnly;
              MaterialRadioButton premiumTutorsOnly = rootView.findViewById(R.id.premiumTutorsOnly);
              if (premiumTutorsOnly != null) {
                id = R.id.showAll;
                MaterialRadioButton showAllRadio = rootView.findViewById(R.id.showAll);
                if (showAllRadio != null) {
                  id = R.id.tutors_listing_recycler_view;
                  RecyclerView tutorsRecyclerView = rootView.findViewById(R.id.tutors_listing_recycler_view);
                  if (tutorsRecyclerView != null) {
                    id = R.id.tutors_listing_swipe_to_refresh;
                    SwipeRefreshLayout tutorsRefreshLayout = rootView.findViewById(R.id.tutors_listing_swipe_to_refresh);
                    if (tutorsRefreshLayout != null) {
                      // The same root object is passed twice, once for scrollView and once for
                      // rootScrollView.
                      return new TutorListingBinding(scrollView, filterListIcon, tutorFlexLayout, scrollView, noTutorsIcon, orderByIcon, premiumTutorsOnly, showAllRadio, tutorsRecyclerView, tutorsRefreshLayout);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a failed lookup. For example, if filterList, filterTutorLL and
    // no_tutors_icon are found but orderByList is absent, id was last set to orderByList, so the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
