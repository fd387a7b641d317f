package app.ui.fragments;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import app.api.model.ApiResponse;

import java.util.List;

/** Listener that observes when an experience is selected and notifies the PostRequirementFragment. */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
  /** Fragment this listener is tied to. */
  public final PostRequirementFragment owner;

  /** Available options to select. */
  public final List<ApiResponse.ResponseData.Experience> items;

  /**
   * Default constructor to set the dependencies needed by this listener.
   *
   * @param fragment Fragment owner.
   * @param selections Available options to be selected.
   */
  public SpinnerSelectionListener(List<ApiResponse.ResponseData.Experience> selections, PostRequirementFragment fragment) {
    items = selections;
    owner = fragment;
  }

  /**
   * Stores the experience matching the selected position.
   *
   * @param view Adapter view of the selected item.
   * @param v View of the selected item.
   * @param position Position of the item selected.
   * @param id Identifier of the selected object.
   */
  @Override
  public void onItemSelected(@Nullable final AdapterView<?> view, @Nullable final View v, final int position, final long id) {
    // The selected position is offset by two. Position 0 reads items[2], so the list needs at
    // least position + 3 entries or get throws IndexOutOfBoundsException.
    owner.experienceId = items.get(position + 2).flagName;
  }

  /**
   * Nothing happens when the selection is cleared.
   *
   * @param parent Adapter view of the spinner.
   */
  @Override
  public void onNothingSelected(final AdapterView<?> parent) {
    // Empty on purpose.
  }
}
