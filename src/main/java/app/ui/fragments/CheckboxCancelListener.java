/*
 * Unticks the fourth checkbox in the owning chat fragment's binding when the dialog this listener
 * is attached to is cancelled, so the box does not stay checked after the user backs out.
 */
package app.ui.fragments;

import android.content.DialogInterface;

public final class CheckboxCancelListener implements DialogInterface.OnCancelListener {
    public final ChatMessagesFragment fragment;

    public CheckboxCancelListener(ChatMessagesFragment chatMessagesFragment) {
        this.fragment = chatMessagesFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        this.fragment.binding.fourthCheckBox.setChecked(false);
    }
}
