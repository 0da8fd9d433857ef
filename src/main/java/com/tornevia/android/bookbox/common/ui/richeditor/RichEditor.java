/*
 * Hosts an editing page in a WebView and keeps three pieces of state between the Java side and the
 * page: the loaded flag, the queue of scripts waiting for it, and the last html seen. Every
 * command method builds a script string and hands it to exec, which either evaluates the script at
 * once or appends it to pending. onPageFinished flushes pending in the order it was added, but
 * only when the finished url is the setup page. Reports flow back through
 * shouldOverrideUrlLoading, which routes callback urls to callback (updating contents) and state
 * urls to stateCheck (notifying the listener). Image requests to two static hosts are fetched with
 * OkHttp inside shouldInterceptRequest instead of by the WebView itself.
 */
package com.tornevia.android.bookbox.common.ui.richeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The rich-text editor of the review editors: a WebView that loads assets/editor/editor.html, whose
 * script (the RE object) does the editing. Commands go to the page as "javascript:RE.xxx();" calls
 * (held until the page has loaded);
 * the page reports back by navigating to re-callback://(the html) and re-state://(the styles at the
 * cursor), which the client below catches.
 */
public class RichEditor extends WebView {

    /** The styles the page reports for the cursor position. */
    public enum Type {
        /**
         * After upper-casing, these names must match the comma-separated names in a re-state url
         * exactly, because stateCheck compares each one with name().
         */
        BOLD,
        ITALIC,
        STRIKETHROUGH,
        UNDERLINE,
        H1,
        H2,
        H3,
        ORDEREDLIST,
        UNORDEREDLIST
    }

    /**
     * Receives the upper-cased state string without its scheme, together with the Type values
     * found in it. The values come in enum declaration order, not in the order the page sent them.
     */
    public interface OnDecorationStateListener {
        void onStateChangeListener(String text, List<Type> types);
    }

    /**
     * onPageFinished also compares this url, ignoring case, with the finished url; any other page
     * finishing sets loaded back to false.
     */
    private static final String SETUP_HTML = "file:///android_asset/editor/editor.html";
    /**
     * Both prefixes are stripped with replaceFirst, which reads them as regular expressions;
     * neither contains a regex metacharacter, so they match literally.
     */
    private static final String CALLBACK_SCHEME = "re-callback://";
    private static final String STATE_SCHEME = "re-state://";

    /** True once editor.html has finished loading; commands sent before wait for it. */
    public boolean loaded = false;
    /**
     * Null until setHtml runs or the page sends a callback; getHtml returns it as is.
     */
    private String contents;
    /**
     * Scripts queued by exec while loaded is false. They run in the order added and are cleared
     * when the setup page next finishes loading.
     */
    private final List<String> pending = new ArrayList<>();
    /**
     * May be null; stateCheck then still parses the state but notifies nobody.
     */
    private OnDecorationStateListener decorationStateListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    /**
     * JavaScript must be on for both the exec scripts and the page's own RE object. The client is
     * set before loadUrl, so onPageFinished for the setup page is caught and the queue gets
     * flushed.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new EditorWebViewClient());
        loadUrl(SETUP_HTML);
    }

    public void setOnDecorationChangeListener(OnDecorationStateListener listener) {
        this.decorationStateListener = listener;
    }

    private void callback(String text) {
        contents = text.replaceFirst(CALLBACK_SCHEME, "");
    }

    private void stateCheck(String text) {
        String state = text.replaceFirst(STATE_SCHEME, "").toUpperCase(Locale.ENGLISH);
        // The page sends the names joined by commas; each is matched whole, as ORDEREDLIST is part of UNORDEREDLIST.
        List<String> names = Arrays.asList(state.split(","));
        List<Type> types = new ArrayList<>();
        for (Type type : Type.values()) {
            if (names.contains(type.name())) {
                types.add(type);
            }
        }
        if (decorationStateListener != null) {
            decorationStateListener.onStateChangeListener(state, types);
        }
    }

    /** The html as last reported by the page (or last set). */
    public String getHtml() {
        return contents;
    }

    /**
     * Null becomes an empty string. URLEncoder turns quotes, backslashes and line breaks into
     * percent escapes, and spaces into +, so the argument cannot end the single-quoted literal.
     */
    public void setHtml(String contents) {
        if (contents == null) {
            contents = "";
        }
        try {
            exec("javascript:RE.setHtml('" + URLEncoder.encode(contents, "UTF-8") + "');");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported
        }
        // Set after exec whether the script ran or was queued, so getHtml returns the new html
        // even before the page reports back.
        this.contents = contents;
    }

    public void setEditorFontColor(int color) {
        // The mask keeps only the RGB bits and drops alpha: 0xFF336699 gives #336699, and 0x10 is
        // zero-padded to #000010.
        String hex = String.format("#%06X", 0xFFFFFF & color);
        exec("javascript:RE.setBaseTextColor('" + hex + "');");
    }

    public void setEditorFontSize(int px) {
        // Sent as a CSS length with px appended, so 16 becomes '16px'.
        exec("javascript:RE.setBaseFontSize('" + px + "px');");
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // The view's own padding is set as well, and the same raw pixel numbers go to the page
        // with px appended; no dp conversion happens here.
        super.setPadding(left, top, right, bottom);
        exec("javascript:RE.setPadding('" + left + "px', '" + top + "px', '" + right + "px', '" + bottom
                + "px');");
    }

    public void setPlaceholder(String placeholder) {
        // placeholder must not be null, because escapeJs calls replace on it.
        exec("javascript:RE.setPlaceholder('" + escapeJs(placeholder) + "');");
    }

    public void undo() {
        exec("javascript:RE.undo();");
    }

    public void redo() {
        exec("javascript:RE.redo();");
    }

    public void removeFormat() {
        exec("javascript:RE.removeFormat();");
    }

    public void setBold() {
        exec("javascript:RE.setBold();");
    }

    public void setItalic() {
        exec("javascript:RE.setItalic();");
    }

    public void setStrikeThrough() {
        exec("javascript:RE.setStrikeThrough();");
    }

    public void setUnderline() {
        exec("javascript:RE.setUnderline();");
    }

    /**
     * The level is sent as a quoted string, so 2 becomes '2'; no range is checked here.
     */
    public void setHeading(int heading) {
        exec("javascript:RE.setHeading('" + heading + "');");
    }

    public void setBullets() {
        exec("javascript:RE.setBullets();");
    }

    public void setNumbers() {
        exec("javascript:RE.setNumbers();");
    }

    public void insertImage(String url, String alt) {
        // prepareInsert is queued before the insert, and exec keeps that order whether it runs
        // scripts at once or flushes them from pending. url and alt must not be null.
        exec("javascript:RE.prepareInsert();");
        exec("javascript:RE.insertImage('" + escapeJs(url) + "', '" + escapeJs(alt) + "');");
    }

    public void insertLink(String href, String title) {
        // Same two-step order as insertImage; href and title must not be null.
        exec("javascript:RE.prepareInsert();");
        exec("javascript:RE.insertLink('" + escapeJs(href) + "', '" + escapeJs(title) + "');");
    }

    public void focusEditor() {
        // Android focus goes to the view first, then the page is asked to focus its editing area;
        // the script part waits if the page has not loaded.
        requestFocus();
        exec("javascript:RE.focus();");
    }

    /** Runs a script once the page is ready; scripts sent before wait in order until it is. */
    public void exec(String trigger) {
        if (loaded) {
            load(trigger);
        } else {
            pending.add(trigger);
        }
    }

    private void load(String trigger) {
        // No result callback is passed, so the values the RE calls return are discarded; results
        // reach Java only through the callback urls.
        evaluateJavascript(trigger, null);
    }

    // Escapes text for use inside a single-quoted JavaScript string literal.
    private static String escapeJs(String text) {
        // Backslashes are doubled before quotes are escaped. In the reverse order, the backslash
        // added for a quote would itself be doubled: it's would become it\\'s, and the quote would
        // end the literal.
        return text.replace("\\", "\\\\").replace("'", "\\'");
    }

    private class EditorWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // The comparison ignores case. Any other finished url clears loaded, so later commands
            // queue again until the setup page loads once more.
            loaded = url.equalsIgnoreCase(SETUP_HTML);
            if (loaded) {
                // Flushed in insertion order and then cleared, so each queued script runs once.
                for (String trigger : pending) {
                    load(trigger);
                }
                pending.clear();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            // Uri.decode turns percent escapes back into characters, so %3Cb%3E becomes <b>,
            // before callback and stateCheck strip the prefix.
            String decode = Uri.decode(url);
            // Prefixes are matched on the raw url, while the payload is taken from the decoded form.
            if (TextUtils.indexOf(url, CALLBACK_SCHEME) == 0) {
                callback(decode);
                // Returning true keeps the WebView from navigating to these urls, so the editing
                // page stays loaded.
                return true;
            } else if (TextUtils.indexOf(url, STATE_SCHEME) == 0) {
                stateCheck(decode);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        /**
         * Images of the two static hosts are fetched here, the old host rewritten to the new one and
         * sent with a Referer of the new site; everything else loads as usual.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            if (url.contains("static.oldsite.example") || url.contains("static.newsite.example")) {
                try {
                    if (url.contains("static.oldsite.example")) {
                        url = url.replace("oldsite.example", "newsite.example");
                    }
                    Request httpRequest = new Request.Builder()
                            .url(url)
                            .addHeader("Referer", "https://app.newsite.example")
                            .build();
                    // execute blocks until the response arrives; the WebView calls
                    // shouldInterceptRequest off the main thread, so the UI does not wait on it.
                    Response response = new OkHttpClient().newCall(httpRequest).execute();
                    ResponseBody body = response.body();
                    // With no body the method falls through to the default loading below, just as
                    // it does on an exception.
                    if (body != null) {
                        String type = response.header("Content-Type", "image/*");
                        String encoding = response.header("Content-Encoding", "utf-8");
                        return new WebResourceResponse(type, encoding, body.byteStream());
                    }
                } catch (Exception e) {
                    // falls through to the WebView's own loading
                }
            }
            return super.shouldInterceptRequest(view, request);
        }

        /** The editor rejects every certificate error outright. */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    }
}
