/*
 * Click listener that closes the SearchDialog's alert dialog, read from the holder at click time;
 * if none is set yet, the click throws NullPointerException.
 */
package app.search;

import android.app.AlertDialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public DismissClickListener(SearchDialog holder) {
        this.holder = holder;
    }

    public final SearchDialog holder;

    @Override
    public final void onClick(View view) {

        AlertDialog alertDialog = holder.alertDialog;

        if (alertDialog == null) {
            throw null;

        } else {
            alertDialog.dismiss();
        }
    }
}
