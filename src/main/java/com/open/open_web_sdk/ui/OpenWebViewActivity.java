/*
 * Hosts a payment page in a WebView, using a payment token, access key and environment name read
 * from the launching intent. onCreate stores those values and calls setUpWebView, which configures
 * the view, registers a PaymentJsInterface under the script name "PaymentInterface" and loads a
 * page path built from the token and key. Back presses open a confirmation dialog. Confirming
 * either runs a cancel script in the page or repeats the whole setup and flags the client. Every
 * view lookup goes through a lazily built id-to-view cache.
 */
package com.open.open_web_sdk.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import lib.payment.core.PaymentEnvironment;
import lib.payment.core.PaymentJsInterface;
import lib.payment.core.R;

import web.client.LinkWebViewClient;

public final class OpenWebViewActivity extends AppCompatActivity {

  public String paymentToken;
  public String accessKey;
  public PaymentEnvironment environment;
  /**
   * One client instance serves every reload, so the flag set after a reload lands on the client
   * attached to the view.
   */
  public LinkWebViewClient webViewClient = new LinkWebViewClient();
  public HashMap _$_findViewCache;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_open_web_view);
    paymentToken = getIntent().getStringExtra("paymentToken");
    // A missing extra fails onCreate here, before any view is configured.
    if (paymentToken == null) {
      throw new NullPointerException();
    }
    accessKey = getIntent().getStringExtra("accessKey");
    if (accessKey == null) {
      throw new NullPointerException();
    }
    // Enum.valueOf throws NullPointerException when the extra is absent and
    // IllegalArgumentException when the text names no constant.
    environment = PaymentEnvironment.valueOf(getIntent().getStringExtra("environment"));
    setUpWebView();
  }

  public final void setUpWebView() {
    // Only the first lookup calls findViewById; later ones return the same cached WebView.
    WebView webView = (WebView) _$_findCachedViewById(R.id.webView);
    webView.setWebViewClient(webViewClient);
    WebView webView2 = (WebView) _$_findCachedViewById(R.id.webView);
    WebSettings settings = webView2.getSettings();
    settings.setLoadsImagesAutomatically(true);
    WebView webView3 = (WebView) _$_findCachedViewById(R.id.webView);
    WebSettings settings2 = webView3.getSettings();
    settings2.setJavaScriptEnabled(true);
    WebView webView4 = (WebView) _$_findCachedViewById(R.id.webView);
    WebSettings settings3 = webView4.getSettings();
    settings3.setDomStorageEnabled(true);
    WebView webView5 = (WebView) _$_findCachedViewById(R.id.webView);
    webView5.setScrollBarStyle(0);
    WebView webView6 = (WebView) _$_findCachedViewById(R.id.webView);
    WebSettings settings4 = webView6.getSettings();
    settings4.setJavaScriptCanOpenWindowsAutomatically(true);
    ((WebView) _$_findCachedViewById(R.id.webView)).getSettings().setSupportMultipleWindows(true);
    WebView webView7 = (WebView) _$_findCachedViewById(R.id.webView);
    WebSettings settings5 = webView7.getSettings();
    // With this mode, a secure page cannot load insecure subresources.
    settings5.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    WebView webView8 = (WebView) _$_findCachedViewById(R.id.webView);
    WebSettings settings6 = webView8.getSettings();
    settings6.setAllowContentAccess(true);
    WebView webView9 = (WebView) _$_findCachedViewById(R.id.webView);
    // The chrome client reports every console message as handled.
    webView9.setWebChromeClient(new ConsoleWebChromeClient());
    ((WebView) _$_findCachedViewById(R.id.webView)).addJavascriptInterface(new PaymentJsInterface(this), "PaymentInterface");
    // Each environment loads the payment page from its own host.
    switch (environment.ordinal()) {
      case 0:
        WebView webView10 = (WebView) _$_findCachedViewById(R.id.webView);
        StringBuilder builder = new StringBuilder("https://uat-payments.open.money/open/redirect/layer/").append(paymentToken).append('/');
        webView10.loadUrl(builder.append(accessKey).toString());
        break;
      case 1:
        WebView webView11 = (WebView) _$_findCachedViewById(R.id.webView);
        StringBuilder builder2 = new StringBuilder("https://payments.open.money/open/redirect/layer/").append(paymentToken).append('/');
        webView11.loadUrl(builder2.append(accessKey).toString());
        break;
      case 2:
        WebView webView12 = (WebView) _$_findCachedViewById(R.id.webView);
        StringBuilder builder3 = new StringBuilder("https://sandbox-payments.open.money/open/redirect/layer/").append(paymentToken).append('/');
        webView12.loadUrl(builder3.append(accessKey).toString());
        break;
    }
  }

  @Override
  public void onBackPressed() {
    // With back history, confirming reloads the page; without it, confirming cancels the
    // transaction.
    if (((WebView) _$_findCachedViewById(R.id.webView)).canGoBack()) {
      showCancelDialog(false);
    } else {
      showCancelDialog(true);
    }
  }

  public final void showCancelDialog(boolean cancelTransaction) {
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
    alertDialogBuilder.setTitle("Cancel Transaction");
    alertDialogBuilder.setMessage("Are you sure you want to cancel this transaction.");
    // Back presses and outside taps cannot dismiss the dialog, so only the two buttons close it.
    alertDialogBuilder.setCancelable(false);
    alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

      @Override
      public final void onClick(DialogInterface dialog, int which) {
        // The dialog closes before either action runs.
        dialog.cancel();
        // The cancel script calls the page's Layer.cancel(); if that throws, the page reports an
        // error through the registered interface.
        if (cancelTransaction) {
          ((WebView) _$_findCachedViewById(R.id.webView)).loadUrl("javascript: try { Layer.cancel() } catch(err){ PaymentInterface.onError('Please check your internet connection. Your transaction has been aborted.') }");
        } else if (!cancelTransaction) {
          // Setup runs again in full: clients, settings and the script interface are reapplied and
          // the start page reloads. The flag is set after the load has been requested.
          setUpWebView();
          webViewClient.clearHistoryPending = true;
        }
      }
    });
    // A single shared listener serves the "No" button.
    alertDialogBuilder.setNegativeButton("No", NegativeClickListener.instance);
    AlertDialog alert = alertDialogBuilder.create();
    alert.show();
  }

  // Looks views up by id once and keeps them for later calls.
  public View _$_findCachedViewById(int i) {
    // The map is created on first use.
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap();
    }
    View view = (View) _$_findViewCache.get(i);
    // A missing id stores null, so the next call looks it up again.
    if (view == null) {
      view = findViewById(i);
      _$_findViewCache.put(i, view);
    }
    return view;
  }


}
