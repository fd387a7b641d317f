/*
 * Reacts to a state spinner selection. It records the chosen State's id on the fragment, asks the
 * StateViewModel to clear for that id, and blanks the dependent city field and selectedCity. items
 * must be the list backing the spinner, because position indexes it directly and each entry is
 * cast to State.
 */
package app.ui.fragments;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import app.api.model.ApiResponse.ResponseData.State;
import app.viewmodel.StateViewModel;

public final class SpinnerItemSelectedListener2 implements AdapterView.OnItemSelectedListener {
    public final List items;

    public final ContactTutorFragment fragment;

    public SpinnerItemSelectedListener2(final List items, final ContactTutorFragment fragment) {
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view,
                               final int position, final long id) {
        // Only update the selected State if the value has changed
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fragment.selectedState,
                ((State) this.items.get(position)).id)) {
            // Reselecting the state already stored skips everything below, so the chosen city
            // survives.
            this.fragment.selectedState =
                    ((State) this.items.get(position)).id;

            final StateViewModel viewModel = this.fragment.viewModel;

            if (viewModel != null) {
                // The view model may still be null; the city reset below happens either way.
                viewModel.clearState(((State) this.items.get(position)).id);
            }

            // Text and id are cleared together so the field and selectedCity never disagree.
            this.fragment.getBinding().editContactAddressEtCity.setText("");
            this.fragment.selectedCity = "";
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }
}
