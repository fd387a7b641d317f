package com.open.open_web_sdk.ui;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class ConsoleWebChromeClient extends WebChromeClient {
  // Marks every console message as handled.
  @Override
  public boolean onConsoleMessage(ConsoleMessage cm) {
    // Returning true stops WebView writing page console output to the log.
    return true;
  }
}
