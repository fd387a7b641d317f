/*
 * Checks one of the three preference buttons of a StudentPreferenceFragment when run, picked by a
 * code fixed at construction: 0 male only, 1 female only, 2 no preference. The other buttons are
 * not touched here.
 */
package unnamed;

import android.widget.RadioButton;

import app.profile.contactedit.StudentPreferenceFragment;

// Checks one gender preference radio button; switchingField selects which one.
public final class RadioSelectRunnable implements Runnable {
    public final int switchingField;
    /**
     * Fragment whose binding supplies the buttons; cast on each run.
     */
    public final Object capturedThis;

    private void run1() {
        RadioButton radioButton = ((StudentPreferenceFragment) this.capturedThis).getBinding().rbMaleOnly;
        // jumpDrawablesToCurrentState after setChecked skips the check animation, so the button
        // shows its checked state straight away.
        radioButton.setChecked(true);
        ((StudentPreferenceFragment) this.capturedThis).getBinding().rbMaleOnly.jumpDrawablesToCurrentState();
    }

    private void run2() {
        RadioButton radioButton = ((StudentPreferenceFragment) this.capturedThis).getBinding().rbFemaleOnly;
        radioButton.setChecked(true);
        ((StudentPreferenceFragment) this.capturedThis).getBinding().rbFemaleOnly.jumpDrawablesToCurrentState();
    }

    private void run3() {
        RadioButton radioButton = ((StudentPreferenceFragment) this.capturedThis).getBinding().rbNoPreference;
        radioButton.setChecked(true);
        ((StudentPreferenceFragment) this.capturedThis).getBinding().rbNoPreference.jumpDrawablesToCurrentState();
    }

    @Override
    public final void run() {
        // Codes map to run1 through run3 one apart; any other code throws NullPointerException.
        switch (this.switchingField) {
            case 0:
                run1();
                break;
            case 1:
                run2();
                break;
            case 2:
                run3();
                break;
            default:
                throw null;
        }
    }

    public RadioSelectRunnable(int i, Object capturedThis0) {
        this.switchingField = i;
        this.capturedThis = capturedThis0;
    }
}
