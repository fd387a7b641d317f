/*
 * A cancel listener that does nothing; the shared INSTANCE lets callers pass one reusable object.
 */
package app.institute.coaching.address;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
   public static final DialogCancelListener INSTANCE = new DialogCancelListener();

   @Override
   public final void onCancel(DialogInterface dialog) {
   }
}
