/*
 * Reacts to a state spinner on the contact address screen. When the picked position maps to a
 * state id that differs from the fragment's selectedState, it stores the new id, passes that id to
 * the fragment's StateViewModel through clearState, and empties both the city field and
 * selectedCity. Choosing the state that is already selected changes nothing.
 */
package app.profile.contactedit;

import android.view.View;
import android.widget.AdapterView;

import app.api.model.ApiResponse;
import app.viewmodel.StateViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilterSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ContactAddressFragment fragment;
    public final List items;

    /**
     * Positions must line up with the spinner's adapter, and every element must be an
     * ApiResponse.ResponseData.State.
     */
    public FilterSpinnerListener(List list, ContactAddressFragment contactAddressFragment) {
        this.items = list;
        this.fragment = contactAddressFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        if (!Intrinsics.areEqual(this.fragment.selectedState, ((ApiResponse.ResponseData.State) this.items.get(i)).id)) {
            this.fragment.selectedState = ((ApiResponse.ResponseData.State) this.items.get(i)).id;
            StateViewModel stateViewModel = this.fragment.studentProfileViewModel;
            // clearState is skipped when the fragment's view model field is null, but the city is
            // still reset.
            if (stateViewModel != null) {
                stateViewModel.clearState(((ApiResponse.ResponseData.State) this.items.get(i)).id);
            }
            this.fragment.getBinding().editContactAddressEtCity.setText("");
            this.fragment.selectedCity = "";
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
