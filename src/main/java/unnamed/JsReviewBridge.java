/*
 * Exposes one review's title, data and creation time to page script in an Android WebView, and
 * forwards link taps and image preview requests from the page to the handlers given at
 * construction. Only the methods marked @JavascriptInterface can be called from script.
 */
package unnamed;

import android.webkit.JavascriptInterface;

public final class JsReviewBridge {

    public final String title;
    public final String reviewData;
    public final String createdTime;
    public final SwitchLambda imageHandler;
    public final MultiActionLambda linkHandler;

    public JsReviewBridge(String title, String reviewData, String createdTime, SwitchLambda imageHandler, MultiActionLambda linkHandler) {
        // title and reviewData must be non-null. createdTime may be null and is returned
        // unchanged.
        title.getClass();
        reviewData.getClass();
        this.title = title;
        this.reviewData = reviewData;
        this.createdTime = createdTime;
        this.imageHandler = imageHandler;
        this.linkHandler = linkHandler;
    }

    @JavascriptInterface
    public final void handleLink(final String link) {
        // A null argument from script throws NullPointerException here, before any handler runs.
        link.getClass();
        this.linkHandler.invoke(link);
    }

    @JavascriptInterface
    public final void previewImage(final String[] urls, final String currentUrl) {
        urls.getClass();
        currentUrl.getClass();
        // The URL array is turned into a list and passed, together with the current URL, to the
        // image handler.
        this.imageHandler.handle(ArrayUtils.toList(urls), currentUrl);
    }

    @JavascriptInterface
    public final String getTitle() {
        return this.title;
    }

    @JavascriptInterface
    public final String getReviewData() {
        return this.reviewData;
    }

    @JavascriptInterface
    public final String getCreatedTime() {
        return this.createdTime;
    }
}
