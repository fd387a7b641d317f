/*
 * Applies gender options from a constants response to OwnerInfoFragment's three radio buttons.
 * Each option named Male, Female or Others (case ignored) stores its flagName as that button's
 * tag. The option whose flagName equals the gender saved in the fragment's profileInfo decides
 * which button is checked, through the flag values "1", "2" and "3". profileInfo must already be
 * filled when this runs, or no earlier choice is restored.
 */
package app.institute.coaching.address;

import android.widget.RadioButton;

import app.api.model.ApiResponse;
import app.api.model.ProfileResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

import androidx.lifecycle.Observer;

public final class GenderObserver<T> implements Observer {
    public final OwnerInfoFragment fragment;

    public GenderObserver(OwnerInfoFragment ownerInfoFragment) {
        this.fragment = ownerInfoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        ApiResponse apiResponse = (ApiResponse) value;
        // A null response is ignored and leaves loaded unchanged.
        if (apiResponse != null) {
            StringBuilder message = new StringBuilder("onChanged constants: ");
            message.append(apiResponse);
            message.toString();
            // loaded becomes true even when the gender list turns out null or empty. It records
            // that a response arrived, not that any button was set up.
            this.fragment.loaded = true;
            List<ApiResponse.ResponseData.Gender> list = apiResponse.responseData.gender;
            StringBuilder message2 = new StringBuilder("setPreviousGendersList: ");
            message2.append(list);
            message2.toString();
            // A null or empty list leaves every tag and checked state as it was.
            if (!(list == null || list.isEmpty())) {
                ProfileResponse.InstituteProfile instituteProfile = this.fragment.profileInfo;
                // A missing profile or gender becomes an empty string. selected then stays empty
                // or matches an option whose flagName is also empty; either way the switch below
                // checks no button.
                String str = instituteProfile != null ? instituteProfile.gender : null;
                if (str == null) {
                    str = "";
                }
                // Flag of the previously saved gender, empty if it is not in the list
                String selected = "";
                // An option with another name gets no tag, but its flagName can still become
                // selected. If two options share a name, the later option's flagName ends up as
                // the tag.
                for (ApiResponse.ResponseData.Gender gender : list) {
                    if (StringsKt.equals(gender.name, "Male", true)) {
                        RadioButton radioButton = this.fragment.getBinding().radioButtonMale;
                        Intrinsics.checkExpressionValueIsNotNull(radioButton, "binding.radioButtonMale");
                        radioButton.setTag(gender.flagName);
                    } else if (StringsKt.equals(gender.name, "Female", true)) {
                        RadioButton radioButton2 = this.fragment.getBinding().radioButtonFemale;
                        Intrinsics.checkExpressionValueIsNotNull(radioButton2, "binding.radioButtonFemale");
                        radioButton2.setTag(gender.flagName);
                    } else if (StringsKt.equals(gender.name, "Others", true)) {
                        RadioButton radioButton3 = this.fragment.getBinding().radioButtonOthers;
                        Intrinsics.checkExpressionValueIsNotNull(radioButton3, "binding.radioButtonOthers");
                        radioButton3.setTag(gender.flagName);
                    }
                    // This match is exact and case-sensitive, unlike the name tests above. For
                    // example, a saved gender "2" makes selected "2" only if some option has
                    // exactly that flagName.
                    if (Intrinsics.areEqual(str, gender.flagName)) {
                        selected = gender.flagName;
                    }
                }
                StringBuilder tags = new StringBuilder("setPreviousGendersList TAGS : ");
                RadioButton radioButton4 = this.fragment.getBinding().radioButtonMale;
                Intrinsics.checkExpressionValueIsNotNull(radioButton4, "binding.radioButtonMale");
                tags.append(radioButton4.getTag());
                tags.toString();
                StringBuilder tags2 = new StringBuilder("setPreviousGendersList TAGS : ");
                RadioButton radioButton5 = this.fragment.getBinding().radioButtonFemale;
                Intrinsics.checkExpressionValueIsNotNull(radioButton5, "binding.radioButtonFemale");
                tags2.append(radioButton5.getTag());
                tags2.toString();
                StringBuilder tags3 = new StringBuilder("setPreviousGendersList TAGS : ");
                RadioButton radioButton6 = this.fragment.getBinding().radioButtonOthers;
                Intrinsics.checkExpressionValueIsNotNull(radioButton6, "binding.radioButtonOthers");
                tags3.append(radioButton6.getTag());
                tags3.toString();
                // The switch uses the flag value, not the tags set above. A selected value of "2"
                // checks the Female button whatever tag that button received. Each case sets all
                // three buttons explicitly: one checked, two cleared.
                switch (selected) {
                    case "1": {
                        RadioButton radioButton13 = this.fragment.getBinding().radioButtonMale;
                        Intrinsics.checkExpressionValueIsNotNull(radioButton13, "binding.radioButtonMale");
                        radioButton13.setChecked(true);
                        RadioButton radioButton14 = this.fragment.getBinding().radioButtonFemale;
                        Intrinsics.checkExpressionValueIsNotNull(radioButton14, "binding.radioButtonFemale");
                        radioButton14.setChecked(false);
                        RadioButton radioButton15 = this.fragment.getBinding().radioButtonOthers;
                        Intrinsics.checkExpressionValueIsNotNull(radioButton15, "binding.radioButtonOthers");
                        radioButton15.setChecked(false);
                        break;
                    }
                    case "2": {
                        RadioButton radioButton10 = this.fragment.getBinding().radioButtonMale;
                        Intrinsics.checkExpressionValueIsNotNull(radioButton10, "binding.radioButtonMale");
                        radioButton10.setChecked(false);
                        RadioButton radioButton11 = this.fragment.getBinding().radioButtonFemale;
                        Intrinsics.checkExpressionValueIsNotNull(radioButton11, "binding.radioButtonFemale");
                        radioButton11.setChecked(true);
                        RadioButton radioButton12 = this.fragment.getBinding().radioButtonOthers;
                        Intrinsics.checkExpressionValueIsNotNull(radioButton12, "binding.radioButtonOthers");
                        radioButton12.setChecked(false);
                        break;
                    }
                    case "3": {
                        RadioButton radioButton7 = this.fragment.getBinding().radioButtonMale;
                        Intrinsics.checkExpressionValueIsNotNull(radioButton7, "binding.radioButtonMale");
                        radioButton7.setChecked(false);
                        RadioButton radioButton8 = this.fragment.getBinding().radioButtonFemale;
                        Intrinsics.checkExpressionValueIsNotNull(radioButton8, "binding.radioButtonFemale");
                        radioButton8.setChecked(false);
                        RadioButton radioButton9 = this.fragment.getBinding().radioButtonOthers;
                        Intrinsics.checkExpressionValueIsNotNull(radioButton9, "binding.radioButtonOthers");
                        radioButton9.setChecked(true);
                        break;
                    }
                    // Any other value leaves all three buttons in their current checked state,
                    // including one restored by an earlier update.
                    default:
                        break;
                }
            }
        }
    }
}
