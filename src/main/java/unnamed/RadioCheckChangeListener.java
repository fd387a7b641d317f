/*
 * Keeps a single choice among the no-preference, male-only and female-only buttons of a
 * StudentPreferenceFragment. Code 0 stands for no preference, 1 for male only and 2 for female
 * only; when the matching button becomes checked, its handler checks it and clears the other two.
 * Uncheck events are ignored.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import app.profile.contactedit.StudentPreferenceFragment;

// Keeps the gender preference radio buttons mutually exclusive.
public final class RadioCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int switchingField;
    /**
     * The StudentPreferenceFragment whose binding holds the three buttons.
     */
    public final Object capturedThis;

    /**
     * Only isChecked true does anything; when the cleared buttons carry these listeners, their
     * callbacks arrive with false and return at once, so the clearing does not cascade.
     */
    private void onCheckedChanged0(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            RadioButton radioButton = ((StudentPreferenceFragment) this.capturedThis).getBinding().rbNoPreference;
            // CompoundButton fires no change callback when a button is set to the state it already
            // has, so re-checking the button that raised the event does not call back into this
            // listener.
            radioButton.setChecked(true);
            RadioButton radioButton2 = ((StudentPreferenceFragment) this.capturedThis).getBinding().rbMaleOnly;
            radioButton2.setChecked(false);
            RadioButton radioButton3 = ((StudentPreferenceFragment) this.capturedThis).getBinding().rbFemaleOnly;
            radioButton3.setChecked(false);
        }
    }

    private void onCheckedChanged1(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            RadioButton radioButton = ((StudentPreferenceFragment) this.capturedThis).getBinding().rbNoPreference;
            radioButton.setChecked(false);
            RadioButton radioButton2 = ((StudentPreferenceFragment) this.capturedThis).getBinding().rbMaleOnly;
            radioButton2.setChecked(true);
            RadioButton radioButton3 = ((StudentPreferenceFragment) this.capturedThis).getBinding().rbFemaleOnly;
            radioButton3.setChecked(false);
        }
    }

    private void onCheckedChanged2(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            RadioButton radioButton = ((StudentPreferenceFragment) this.capturedThis).getBinding().rbNoPreference;
            radioButton.setChecked(false);
            RadioButton radioButton2 = ((StudentPreferenceFragment) this.capturedThis).getBinding().rbMaleOnly;
            radioButton2.setChecked(false);
            RadioButton radioButton3 = ((StudentPreferenceFragment) this.capturedThis).getBinding().rbFemaleOnly;
            radioButton3.setChecked(true);
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked1) {
        switch (this.switchingField) {
            case 0:
                onCheckedChanged0(button, isChecked1);
                break;
            case 1:
                onCheckedChanged1(button, isChecked1);
                break;
            case 2:
                onCheckedChanged2(button, isChecked1);
                break;
            default:
                // Codes other than 0, 1 and 2 throw NullPointerException on the first change.
                throw null;
        }
    }

    public RadioCheckChangeListener(int i, Object capturedThis0) {
        this.switchingField = i;
        this.capturedThis = capturedThis0;
    }
}
