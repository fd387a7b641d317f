package com.open.open_web_sdk.ui;

import android.content.DialogInterface;

/**
 * The "No" of the cancel-transaction dialog: closes the dialog and leaves the checkout as it is.
 * Holds no state, so one shared instance serves every dialog.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
  public static final NegativeClickListener instance = new NegativeClickListener();

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }
}
