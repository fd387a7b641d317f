/*
 * Each time a dialog is dismissed, this calls refreshLocationChips on the EditPreferenceFragment
 * given to the constructor.
 */
package app.institute.coaching.address;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
   public final EditPreferenceFragment fragment;

   @Override
   public final void onDismiss(DialogInterface dialog) {
      this.fragment.refreshLocationChips();
   }

   public DialogDismissListener(EditPreferenceFragment fragment) {
      this.fragment = fragment;
   }
}
