/*
 * Shares one stateless dialog cancel listener whose onCancel ignores the event, so cancelling runs
 * no extra code.
 */
package app.institute.coaching.address;

import android.content.DialogInterface;

public final class NoOpCancelListener2 implements DialogInterface.OnCancelListener {
    public static final NoOpCancelListener2 INSTANCE = new NoOpCancelListener2();

    @Override 
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
