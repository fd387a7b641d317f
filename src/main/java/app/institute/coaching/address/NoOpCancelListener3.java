/*
 * Shares one stateless dialog cancel listener whose onCancel ignores the event, so cancelling runs
 * no extra code.
 */
package app.institute.coaching.address;

import android.content.DialogInterface;

public final class NoOpCancelListener3 implements DialogInterface.OnCancelListener {
    public static final NoOpCancelListener3 INSTANCE = new NoOpCancelListener3();

    @Override 
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
