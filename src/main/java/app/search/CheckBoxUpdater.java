/*
 * Runnable that marks the given check box checked and jumps its drawables to their final state, so
 * no check animation plays.
 */
package app.search;

import android.widget.CheckBox;

public final class CheckBoxUpdater implements Runnable {
    public CheckBoxUpdater(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    public final CheckBox checkBox;

    @Override
    public final void run() {
        checkBox.setChecked(true);
        checkBox.jumpDrawablesToCurrentState();
    }
}
