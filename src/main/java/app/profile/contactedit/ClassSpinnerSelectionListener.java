/*
 * Writes the class chosen in a spinner back to EditPersonalInfoFragment.reqClassId. It expects the
 * spinner to show a placeholder at position 0, followed by the classes in classList's order.
 */
package app.profile.contactedit;

import android.view.View;
import android.widget.AdapterView;

import app.api.model.ApiResponse;

import java.util.List;

public final class ClassSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final List classList;
    public final EditPersonalInfoFragment fragment;

    public ClassSpinnerSelectionListener(List classList, EditPersonalInfoFragment editPersonalInfoFragment) {
        this.classList = classList;
        this.fragment = editPersonalInfoFragment;
    }

    /**
     * Position 0 stores "0", not the placeholder's empty id. Position p stores classList.get(p -
     * 1).classId, so position 1 picks the first class.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the placeholder entry
        this.fragment.reqClassId = position == 0 ? "0" : ((ApiResponse.ResponseData.ClassItem) this.classList.get(position - 1)).classId;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
