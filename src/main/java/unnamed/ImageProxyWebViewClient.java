/*
 * WebView client that recolours each finished page, cancels loads on SSL errors and keeps the
 * WebView from following navigations. Requests whose URL contains either of two fixed host strings
 * are fetched by the app itself, with the first host rewritten to the second and a Referer header
 * added, and the response is handed back to the WebView. Other requests, and failed fetches, get
 * the default handling.
 */
package unnamed;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ImageProxyWebViewClient extends WebViewClient {
    public final long backgroundColor;
    public final long textColor;

    public ImageProxyWebViewClient(long backgroundColor, long textColor) {
        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The script sets the body background and text colour from the two stored colours, after
        // converting each to a CSS string.
        String colorScript = HashUtil.concat("document.body.style.backgroundColor = '",
                ColorFormatter.toCssColor(this.backgroundColor), "';document.body.style.color = '",
                ColorFormatter.toCssColor(this.textColor), "'");

        if (view != null) {
            view.evaluateJavascript(colorScript, null);
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
        if (sslErrorHandler != null) {
            // cancel() stops the load instead of proceeding past the certificate error.
            sslErrorHandler.cancel();
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true tells the WebView the navigation is handled, so it opens no new page when
        // a link is clicked.
        return true;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // A null request becomes the string "null", which matches neither host and goes to the
        // default handling.
        String urlStr = String.valueOf(request != null ? request.getUrl() : null);
        boolean useAlternateOriginal = StringUtils2.contains(urlStr, "static.legacy-cdn.example", false) ||
                StringUtils2.contains(urlStr, "static.books-site.example", false);

        if (useAlternateOriginal) {
            // Images from the old host are fetched from the current one, with a Referer header
            String targetUrl = urlStr;
            if (StringUtils2.contains(urlStr, "static.legacy-cdn.example", false)) {
                targetUrl = StringReplacer.replace(urlStr, "legacy-cdn.example", "books-site.example", false);
            }
            try {
                RequestBuilder builder = new RequestBuilder(10);
                builder.url(targetUrl);
                HeaderBuilder headers = (HeaderBuilder) builder.headers;
                headers.add("Referer", "https://app.books-site.example");
                HttpRequest cacheReq = new HttpRequest(builder);
                BookMarkStore cache = new BookMarkStore();
                // execute() returns the response directly, so this call blocks until the fetch
                // finishes or throws.
                Response2 response = new SuspendWorkerFactory(cache, cacheReq).execute();
                HeaderValues headersMap = response.headers;
                String contentType = headersMap.get("Content-Type");
                String contentEncoding = headersMap.get("Content-Encoding");
                WebResourceResponse webResourceResponse = new WebResourceResponse(
                        contentType != null ? contentType : "image/*",
                        contentEncoding != null ? contentEncoding : "utf-8",
                        response.body.source().inputStream()
                );
                return webResourceResponse;
            } catch (Exception e) {
                // Any failure is printed, and the superclass result is returned, which lets the
                // WebView load the original URL itself.
                e.printStackTrace();
                return super.shouldInterceptRequest(view, request);
            }
        } else {
            return super.shouldInterceptRequest(view, request);
        }
    }
}
