/*
 * Reports WebView page progress through three callbacks. loadingSink gets true when a page starts
 * and false when it finishes. pageInfoSink gets the title and back/forward availability when a
 * page finishes. urlSink gets each https URL the page navigates to. Non-http links are swallowed,
 * and http links are rewritten to https and loaded again. After each finished page, a script is
 * injected that defines helper functions calling into AndroidInterface.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PageLoadClient extends WebViewClient {

    public final h44 urlSink;

    public final h44 loadingSink;

    public final ComposeLambda10 pageInfoSink;

    public PageLoadClient(h44 urlSink, h44 loadingSink, ComposeLambda10 composeLambda10) {
        this.urlSink = urlSink;
        this.loadingSink = loadingSink;
        this.pageInfoSink = composeLambda10;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        this.loadingSink.i(true);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        this.loadingSink.i(false);

        String title;
        // A null WebView or a page without a title yields an empty string, so pageInfoSink never
        // receives null for the title.
        if (webView == null || (title = webView.getTitle()) == null) {
            title = "";
        }

        // With a null WebView, both navigation flags are false.
        Boolean canGoBack = webView != null && webView.canGoBack();
        Boolean canGoForward = webView != null && webView.canGoForward();
        this.pageInfoSink.invoke(title, canGoBack, canGoForward);

        if (webView != null) {
            // The script only defines window.getDomContent and window.getManboId, so nothing runs
            // until they are invoked. getManboId sends radioDramaId when it is present, otherwise
            // id, and only when decryptedText is truthy.
            webView.evaluateJavascript("\n                        (function() {\n                            window.getDomContent = function() {\n                                AndroidInterface.onDomContentReceived(document.documentElement.outerHTML);\n                            }\n                            \n                            window.getManboId = function() {\n                                if (!!decryptedText) {\n                                    AndroidInterface.onManboContentReceived(!!decryptedText.radioDramaId ? decryptedText.radioDramaId : decryptedText.id);\n                                }\n                            }\n                        })();\n                        \n                        ", null);
        }

    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String string = webResourceRequest.getUrl().toString();
        // Anything not starting with "http", such as a mailto: or intent: link, returns true, so
        // the WebView does not load it and urlSink is not told.
        if (!StringReplacer.startsWith(string, "http", false)) {
            return true;
        }
        // Plain http is reloaded over https.
        if (!StringReplacer.startsWith(string, "https://", false)) {
            int indexOf = StringUtils2.indexOf(string, "http://", 0, false, 2);
            if (indexOf >= 0) {
                string = StringUtils2.replaceRange(string, indexOf, "http://" .length()+indexOf, "https://").toString();
            }
            webView.loadUrl(string);
            return true;
        }
        // Only https URLs reach this line; returning false lets the WebView load them itself.
        this.urlSink.i(string);
        return false;
    }
}
