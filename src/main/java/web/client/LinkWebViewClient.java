/*
 * A WebView client that loads http and https links inside the view and can clear back history once
 * after the next page finishes. Both shouldOverrideUrlLoading overloads null-check their
 * arguments. Each then sends the URL string through openHttpLink, which always reports the link as
 * handled.
 */
package web.client;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class LinkWebViewClient extends WebViewClient {
    /**
     * One-shot request: while true, the next onPageFinished resets the flag and clears the view's
     * history.
     */
    public boolean clearHistoryPending;

    // Only http and https links are loaded in the view; any other link is swallowed.
    public final boolean openHttpLink(WebView webView, String str) {
        if (str.startsWith("http:") || str.startsWith("https:")) {
            webView.loadUrl(str);
        }
        // Returning true tells WebView that the app handled the link, so WebView never loads it on
        // its own. A mailto: link therefore does nothing.
        return true;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        if (this.clearHistoryPending) {
            // The flag is reset before the history is cleared, so only the first page to finish
            // after the request triggers clearing.
            this.clearHistoryPending = false;
            if (webView != null) {
                webView.clearHistory();
            }
        }
        super.onPageFinished(webView, str);
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (webView == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else if (str != null) {
            return openHttpLink(webView, str);
        } else {
            Intrinsics.checkNotNullParameter(null, "url");
            throw null;
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        if (webView == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else if (webResourceRequest != null) {
            // The request's Uri is turned into a string so that both overloads share one scheme
            // check.
            String uri = webResourceRequest.getUrl().toString();
            Intrinsics.checkNotNullExpressionValue(uri, "request.url.toString()");
            return openHttpLink(webView, uri);
        } else {
            Intrinsics.checkNotNullParameter(null, "request");
            throw null;
        }
    }
}
