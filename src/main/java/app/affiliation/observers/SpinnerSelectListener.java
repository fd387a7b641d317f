/*
 * Reacts to a state chosen in a spinner backed by a list of states. When the position maps to a
 * state id that differs from the owner's stateCode, it records the new id and calls
 * moveToNextScreen. It then asks the StateViewModel to clear state for that id, and empties the
 * city field along with the stored country and city values.
 */
package app.affiliation.observers;

import android.view.View;
import android.widget.AdapterView;

import app.api.model.ApiResponse.ResponseData;
import app.viewmodel.StateViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final List<ResponseData.State> items;
    public final CoachingAddressFragment owner;

    public SpinnerSelectListener(List<ResponseData.State> list, CoachingAddressFragment coachingAddressFragment) {
        this.items = list;
        this.owner = coachingAddressFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Selecting the state that is already stored returns early, so the city already chosen is
        // kept.
        if (Intrinsics.areEqual(this.owner.stateCode, this.items.get(i).id)) {
            return;
        }
        this.owner.stateCode = this.items.get(i).id;
        this.owner.moveToNextScreen();
        CoachingAddressFragment coachingAddressFragment = this.owner;
        StateViewModel stateViewModel2 = coachingAddressFragment.addressViewModel;
        // When addressViewModel has not been set, the clear step is skipped, but the city fields
        // are still reset below.
        if (stateViewModel2 != null) {
            stateViewModel2.clearState(this.items.get(i).id);
        }
        CoachingAddressFragment coachingAddressFragment3 = this.owner;
        String str = coachingAddressFragment3.city;
        coachingAddressFragment3.getBinding().editCoachingTeachingEtCity.setText("");
        coachingAddressFragment3.country = "";
        coachingAddressFragment3.city = "";
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
