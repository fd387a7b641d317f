package app.ui.fragments;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import app.api.model.ApiResponse;

import java.util.List;

/** Listener that observes when a board is selected and notifies the PostRequirementFragment. */
public final class CategorySelectionListener implements AdapterView.OnItemSelectedListener {
  /** Fragment this listener is tied to. */
  public final PostRequirementFragment owner;

  /** Available options to select. */
  public final List<ApiResponse.ResponseData.Board> items;

  /**
   * Default constructor to set the dependencies needed by this listener.
   *
   * @param fragment Fragment owner.
   * @param selections Available options to be selected.
   */
  public CategorySelectionListener(List<ApiResponse.ResponseData.Board> selections, PostRequirementFragment fragment) {
    items = selections;
    owner = fragment;
  }

  /**
   * Stores the selected board, or "0" when the first entry is selected.
   *
   * @param parent Adapter view of the selected item.
   * @param v View of the selected item.
   * @param position Position of the item selected.
   * @param id Identifier of the selected object.
   */
  @Override
  public void onItemSelected(@Nullable final AdapterView<?> parent, @Nullable final View v, final int position, final long id) {
    // Position 0 is a placeholder row stored as "0". Other rows shift by one, so position 3 reads
    // items[2].
    owner.boardId = (position == 0 ? "0" : items.get(position - 1).boardId);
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
