package app.ui.fragments;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import app.api.model.ApiResponse;

import java.util.List;
import java.util.Objects;

/** Listener that observes when a state is selected and notifies the PostRequirementFragment. */
public final class FilterSelectionListener implements AdapterView.OnItemSelectedListener {
  /** Fragment this listener is tied to. */
  public final PostRequirementFragment owner;

  /** Available options to select. */
  public final List<ApiResponse.ResponseData.State> items;

  /**
   * Default constructor to set the dependencies needed by this listener.
   *
   * @param fragment Fragment owner.
   * @param selections Available options to be selected.
   */
  public FilterSelectionListener(List<ApiResponse.ResponseData.State> selections, PostRequirementFragment fragment) {
    // The list is kept as given, not copied. Positions passed to onItemSelected index straight
    // into it.
    items = selections;
    owner = fragment;
  }

  /**
   * Stores the selected state and clears the city when the state changes.
   *
   * @param view Adapter view of the selected item.
   * @param v View of the selected item.
   * @param position Position of the item selected.
   * @param id Identifier of the selected object.
   */
  @Override
  public void onItemSelected(@Nullable final AdapterView<?> view, @Nullable final View v, final int position, final long id) {
    // Objects.equals lets a null stateCode compare safely. Selecting the state that is already
    // stored changes nothing, so a city chosen for that state is kept.
    if (!Objects.equals(owner.stateCode, items.get(position).id)) {
      owner.stateCode = items.get(position).id;
      if (owner.viewModel != null) {
        // The view model may still be null. The state and city are updated even then.
        owner.viewModel.clearState(items.get(position).id);
      }
      // A new state invalidates the previous city, so both the shown text and cityCode are reset.
      owner.getBinding().editContactAddressEtCity.setText("");
      owner.cityCode = "";
    }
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
