/*
 * Serves two different WebView hosts from one WebViewClient, picking behaviour by kind: 0 drives a
 * RichEditor and 1 a WebPayView. For the pay view, page start, finish, errors and URL loads are
 * reported through ButtonBuilder while the host's presenter is locked. The refresh button is shown
 * after a finish or error, navigations are routed to scheme handlers, bridge calls, quit or
 * external apps, and requests can be answered from local files. For the editor, the client records
 * when its asset page has loaded, cancels SSL errors, fetches static images itself with a Referer
 * header, and turns callback and state URLs into editor state and toolbar selection.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tornevia.android.bookbox.common.ui.richeditor.RichEditor;
import com.tornevia.android.bookbox.revieweditor.ReviewEditor;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public final class WebContentClient extends WebViewClient {
    // 0: RichEditor
    // 1: WebPayView
    public final int kind;

    /**
     * host must be a RichEditor for kind 0 and a WebPayView otherwise; each callback casts it
     * without checking, so a mismatch throws ClassCastException.
     */
    public final ViewGroup host;

    public WebContentClient(ViewGroup host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        switch (kind) {
            // loaded becomes true only when the finished URL equals the editor's bundled asset
            // page, ignoring case; any other finished URL sets it back to false.
            case 0: {
                ((RichEditor) host).loaded = url.equalsIgnoreCase("file:///android_asset/editor/editor.html");
            }
            break;
            default: {
                // Any kind other than 0 lands here. Under the presenter's lock it reports a
                // page-loaded event carrying elapsed realtime and a shortened URL, marks the page
                // ready and reveals the refresh button.
                WebPayView webPayView = (WebPayView) this.host;
                WebPayPresenter webPayPresenter = (WebPayPresenter) webPayView.presenter;
                synchronized (webPayPresenter) {
                    ButtonBuilder.report(webPayPresenter.callback, "biz", "h5ldd", SystemClock.elapsedRealtime() + "|" + UrlUtils.shortenUrl(url));
                    webPayPresenter.onPageReady();
                    webPayView.getRefreshButton().setVisibility(View.VISIBLE);
                }
            }
            break;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        switch (kind) {
            // Reports a page-start event in the same time|url form; onPageReady also runs at start
            // unless the URL is empty or ends in .apk.
            case 1: {
                WebPayView webPayView = (WebPayView) this.host;
                WebPayPresenter webPayPresenter = (WebPayPresenter) webPayView.presenter;
                synchronized (webPayPresenter) {
                    ButtonBuilder.report(webPayPresenter.callback, "biz", "h5ld", SystemClock.elapsedRealtime() + "|" + UrlUtils.shortenUrl(url));
                    if (!TextUtils.isEmpty(url) && !url.endsWith(".apk")) {
                        webPayPresenter.onPageReady();
                    }
                }
                super.onPageFinished(webView, url);
            }
            break;
            default: super.onPageStarted(webView, url, favicon); break;
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        switch (kind) {
            default: super.onReceivedError(webView, errorCode, description, failingUrl); break;
            case 1: {
                WebPayView webPayView = (WebPayView) this.host;
                WebPayPresenter webPayPresenter = (WebPayPresenter) webPayView.presenter;
                synchronized (webPayPresenter) {
                    // loadFailed is recorded under the presenter's lock, the error is reported
                    // with its code and failing URL, and the refresh button is shown; the base
                    // handler still runs afterwards.
                    webPayPresenter.loadFailed = true;
                    ButtonBuilder.reportError(webPayPresenter.callback, "net", "webError", "onReceivedError:" + errorCode + "|" + failingUrl);
                    webPayView.getRefreshButton().setVisibility(View.VISIBLE);
                }
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }
            break;
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        switch (kind) {
            default: {
                // Covers every kind except 0. Without an activity the method returns before
                // reporting; otherwise the error is reported and sslErrorHandler is handed to an
                // SslErrorRunnable posted to the UI thread.
                WebPayView webPayView = (WebPayView) this.host;
                WebPayPresenter webPayPresenter = (WebPayPresenter) webPayView.presenter;
                synchronized (webPayPresenter) {
                    Activity activity = webPayPresenter.activity;
                    if (activity == null) {
                        return;
                    }
                    ButtonBuilder.reportError(webPayPresenter.callback, "net", "SSLError", "2-" + sslError);
                    activity.runOnUiThread(new SslErrorRunnable(webPayPresenter, activity, sslErrorHandler, 5));
                }
            }
            break;
            case 0: {
                // Editor pages refuse any load that fails SSL validation by cancelling it.
                sslErrorHandler.cancel();
            }
            break;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (kind) {
            default: return super.shouldOverrideUrlLoading(webView, str);
            case 1: {
                WebPayView webPayView = (WebPayView) this.host;
                WebPayPresenter webPayPresenter = (WebPayPresenter) webPayView.presenter;
                synchronized (webPayPresenter) {
                    // An empty URL skips all routing and falls through to the base class; every
                    // non-empty URL is consumed with true, even when no activity is available.
                    if (!TextUtils.isEmpty(str)) {
                        Activity activity = webPayPresenter.activity;
                        if (activity == null) {
                            return true;
                        }
                        // Routing order matters: UrlUtils.handleScheme gets the first chance, then
                        // the bridge scheme, the quit URL, plain http or https pages sent through
                        // bridge, and finally any other scheme opened as a VIEW intent.
                        if (UrlUtils.handleScheme(activity, str, webPayPresenter.callback)) {
                            return true;
                        }
                        if (str.startsWith("alipayjsbridge://")) {
                            // The bridge prefix is 17 characters long, so substring(17) hands only
                            // the payload after it to handleBridgeCall.
                            webPayPresenter.handleBridgeCall(str.substring(17));
                        } else if (TextUtils.equals(str, "sdklite://h5quit")) {
                            webPayPresenter.quit(false);
                        } else {
                            if (str.startsWith("http://") || str.startsWith("https://")) {
                                webPayPresenter.bridge.send(str);
                            } else {
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri parse = Uri.parse(str);
                                    intent.setData(parse);
                                    activity.startActivity(intent);
                                } catch (Throwable e) {
                                    Callback callback = webPayPresenter.callback;
                                    if (callback != null) {
                                        ErrorReporter errorReporter = callback.errorReporter;
                                        String simpleName = e.getClass().getSimpleName();
                                        errorReporter.report("biz", simpleName, ErrorReporter.stackTraceOf(e));
                                    }
                                }
                            }
                        }
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(webView, str);
            }
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        switch (kind) {
            case 1: {
                // Only kind 1 serves local files; a null return lets the WebView load the URL
                // normally.
                LocalWebPayManager webPayManager = LocalWebPay.manager;
                boolean isAvailable = webPayManager.isAvailable();
                WebResourceResponse webResourceResponse = null;
                if (isAvailable) {
                    String localFilePath;
                    if (webPayManager.isAvailable()) {
                        String pageUrl;
                        int queryStart;
                        // local files are looked up by the url without its query
                        if (!TextUtils.isEmpty(url) && (queryStart = url.indexOf('?')) != -1) {
                            // For example, page.html?a=1 becomes page.html before the fileNames
                            // lookup.
                            pageUrl = url.substring(0, queryStart);
                        } else {
                            pageUrl = url;
                        }
                        if (!TextUtils.isEmpty((String) webPayManager.fileNames.get(pageUrl))) {
                            // The file name from fileNames is joined to rootDir with a slash; a
                            // missing or empty mapping logs the URL and yields an empty path,
                            // which skips serving.
                            localFilePath = webPayManager.rootDir + "/" + (String) webPayManager.fileNames.get(pageUrl);
                        } else {
                            Logger2.info("LocalWebPayManager", "getLocalFilePath get null, url\uff1a" + url);
                            localFilePath = "";
                        }
                    } else {
                        localFilePath = "";
                    }
                    Logger2.info("LocalWebPayManager", "getLocalFilePath result:".concat(localFilePath));
                    if (!TextUtils.isEmpty(localFilePath)) {
                        File file = new File(localFilePath);
                        if (file.exists()) {
                            try {
                                FileInputStream fileInputStream = new FileInputStream(file);
                                // The MIME type comes from the text after the last dot, so a path
                                // ending in index.html gives the extension html; responses carry a
                                // wildcard CORS header and UTF-8 encoding.
                                String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(localFilePath.substring(localFilePath.lastIndexOf(".") + 1));
                                HashMap<String, String> hashMap = new HashMap<>();
                                hashMap.put("Access-Control-Allow-Origin", "*");
                                webResourceResponse = new WebResourceResponse(mimeTypeFromExtension, "UTF-8", fileInputStream);
                                webResourceResponse.setResponseHeaders(hashMap);
                            } catch (Throwable e2) {
                                // Any failure opening the file is logged and leaves the response
                                // null, so the request falls back to normal loading.
                                Logger2.error(e2);
                            }
                        }
                    }
                    if (webResourceResponse != null) {
                        Logger2.info("mspl", "shouldInterceptRequest return not null, url=" + url);
                    }
                }
                return webResourceResponse;
            }
            default: return super.shouldInterceptRequest(webView, url);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        switch (kind) {
            case 0: {
                String url = webResourceRequest.getUrl().toString();
                // Only URLs naming one of the two static hosts are fetched here; on the old host
                // the domain is rewritten to the new one before the request is built.
                if (url.contains("static.oldsite.example") || url.contains("static.newsite.example")) try {
                    if (url.contains("static.oldsite.example")) {
                        url = url.replace("oldsite.example", "newsite.example");
                    }

                    HttpRequestBuilder requestBuilder = new HttpRequestBuilder(10);
                    // The request carries a fixed Referer header pointing at the app site.
                    requestBuilder.url(url);
                    ((HeaderListBuilder) requestBuilder.headers).add("Referer", "https://app.newsite.example");
                    HttpRequest request = new HttpRequest(requestBuilder);
                    ClientConfig newClientConfig = new ClientConfig();
                    HttpResult execute = new HttpCall(newClientConfig, request).execute();
                    HeaderMap headerMap = execute.headers;
                    HttpBody responseBody = execute.body;
                    if (responseBody != null) {
                        String str = headerMap.get("Content-Type");
                        String str2 = "image/*";
                        if (str != null) {
                            str2 = str;
                        }
                        String str3 = headerMap.get("Content-Encoding");
                        String str4 = "utf-8";
                        if (str3 != null) {
                            str4 = str3;
                        }
                        return new WebResourceResponse(str2, str4, responseBody.source().inputStream());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Any failure, and any response without a body, falls through to the base class so
                // the WebView loads the URL itself.
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }
            default: return super.shouldInterceptRequest(webView, webResourceRequest);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.kind) {
            default: return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            case 0: {
                boolean result;
                final RichEditor richEditor = (RichEditor) this.host;
                // Prefixes are tested on the raw URL at index 0, while the payload is taken from
                // the percent-decoded copy.
                String uri = webResourceRequest.getUrl().toString();
                String decode = Uri.decode(uri);
                if (TextUtils.indexOf(uri, "re-callback://") == 0) {
                    final int i = RichEditor.flag;
                    // The decoded text after the callback prefix is kept as pendingCallback;
                    // replaceFirst removes only the first occurrence of the prefix.
                    richEditor.pendingCallback = decode.replaceFirst("re-callback://", "");
                } else if (TextUtils.indexOf(uri, "re-state://") == 0) {
                    final int i2 = RichEditor.flag;
                    // Worked example: payload bold,unorderedlist becomes BOLD,UNORDEREDLIST,
                    // matching BOLD and UNORDEREDLIST; the ORDEREDLIST check sees only BOLD, after
                    // the removal and so does not match. Locale.ENGLISH keeps the upper-casing
                    // independent of the device locale.
                    String upperCase = decode.replaceFirst("re-state://", "").toUpperCase(Locale.ENGLISH);
                    ArrayList arrayList = new ArrayList();
                    for (final EditorStyle editorStyle : EditorStyle.values()) {
                        // Styles are found by substring; unordered-list names are removed before
                        // looking for the ordered-list name contained in them.
                        String matchState = editorStyle == EditorStyle.ORDEREDLIST ? upperCase.replace(EditorStyle.UNORDEREDLIST.name(), "") : upperCase;
                        if (TextUtils.indexOf(matchState, editorStyle.name()) != -1) {
                            arrayList.add(editorStyle);
                        }
                    }
                    // Toolbar buttons are updated only when a state listener is set; it is cast to
                    // ReviewEditorCallbacks, and each button's selected flag mirrors whether its
                    // style was found.
                    final EditorStateListener editorStateListener = richEditor.stateListener;
                    if (editorStateListener != null) {
                        final ReviewEditorCallbacks reviewEditorCallbacks = (ReviewEditorCallbacks) editorStateListener;
                        final ReviewEditor editor = reviewEditorCallbacks.editor;
                        final ReviewEditorBinding binding = editor.binding;
                        binding.boldButton.setSelected(arrayList.contains(EditorStyle.BOLD));
                        final ReviewEditorBinding binding2 = editor.binding;
                        binding2.italicButton.setSelected(arrayList.contains(EditorStyle.ITALIC));
                        final ReviewEditorBinding binding3 = editor.binding;
                        binding3.underlineButton.setSelected(arrayList.contains(EditorStyle.UNDERLINE));
                        final ReviewEditorBinding binding4 = editor.binding;
                        binding4.h1Button.setSelected(arrayList.contains(EditorStyle.H1));
                        final ReviewEditorBinding binding5 = editor.binding;
                        binding5.h2Button.setSelected(arrayList.contains(EditorStyle.H2));
                        final ReviewEditorBinding binding6 = editor.binding;
                        binding6.ulButton.setSelected(arrayList.contains(EditorStyle.UNORDEREDLIST));
                        final ReviewEditorBinding binding7 = editor.binding;
                        binding7.olButton.setSelected(arrayList.contains(EditorStyle.ORDEREDLIST));
                        final ReviewEditorBinding binding8 = editor.binding;
                        binding8.strikeButton.setSelected(arrayList.contains(EditorStyle.STRIKETHROUGH));
                    }
                } else {
                    // URLs without either editor scheme are left to the base class; both editor
                    // schemes return true, so the WebView does not navigate to them.
                    result = super.shouldOverrideUrlLoading(webView, webResourceRequest);
                    return result;
                }
                result = true;
                return result;
            }
        }
    }
}
