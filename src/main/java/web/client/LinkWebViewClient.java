package web.client;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import h0.a0.g;
import h0.u.c.i;

public final class LinkWebViewClient extends WebViewClient {
    public boolean clearHistoryPending;

    // Only http and https links are loaded in the view; any other link is swallowed.
    public final boolean openHttpLink(WebView webView, String str) {
        if (g.H(str, "http:", false, 2) || g.H(str, "https:", false, 2)) {
            webView.loadUrl(str);
        }
        // Always true, so the view never loads the link by itself. Only the loadUrl call above
        // loads anything.
        return true;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        // The flag is used once. It is reset even when the view is null, so history is cleared
        // after one finished page only.
        if (this.clearHistoryPending) {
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
            i.f("view");
            throw null;
        } else if (str != null) {
            return openHttpLink(webView, str);
        } else {
            i.f("url");
            throw null;
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        if (webView == null) {
            i.f("view");
            throw null;
        } else if (webResourceRequest != null) {
            String uri = webResourceRequest.getUrl().toString();
            i.b(uri, "request.url.toString()");
            return openHttpLink(webView, uri);
        } else {
            i.f("request");
            throw null;
        }
    }
}
