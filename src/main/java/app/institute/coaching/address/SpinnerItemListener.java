/*
 * Handles the state spinner. Only a state whose id differs from fragment.stateCode counts as a
 * change. A change stores the new id, calls returnToActivity, clears the StateViewModel for that
 * id, and blanks the city field, cityId and cityName so a city from the previous state is not
 * kept.
 */
package app.institute.coaching.address;

import android.view.View;
import android.widget.AdapterView;

import app.api.model.ApiResponse;
import app.viewmodel.StateViewModel;

import java.util.List;
import java.util.Objects;

public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
   public final List<ApiResponse.ResponseData.State> items;
   public final EditCoachingAddressFragment fragment;

   public SpinnerItemListener(List<ApiResponse.ResponseData.State> items, EditCoachingAddressFragment fragment) {
      this.items = items;
      this.fragment = fragment;
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // Objects.equals accepts a null stateCode, so the first selection with a non-null id counts
      // as a change. Reselecting the current state does nothing.
      if (!Objects.equals(this.fragment.stateCode, this.items.get(position).id)) {
         this.fragment.stateCode = this.items.get(position).id;
         this.fragment.returnToActivity();
         StateViewModel viewModel = this.fragment.locationViewModel;
         // With no location view model yet, only the city fields are reset.
         if (viewModel != null) {
            viewModel.clearState(this.items.get(position).id);
         }

         String selectedStateId = this.items.get(position).id;
         EditCoachingAddressFragment addressFragment = this.fragment;
         String previousCityName = addressFragment.cityName;
         addressFragment.getBinding().editCoachingTeachingEtCity.setText("");
         EditCoachingAddressFragment resetFragment = this.fragment;
         resetFragment.cityId = "";
         resetFragment.cityName = "";
      }
   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
