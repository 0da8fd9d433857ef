/*
 * Groups static one-call wrappers around Android text layout, accessibility, editor bounds and
 * back-dispatch APIs.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformApiHelper {

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics measureBoring(
            CharSequence text,
            TextPaint paint,
            TextDirectionHeuristic textDir
    ) {
        // Passes true for fallback line spacing and null for the metrics to reuse, so a new
        // Metrics object is made on each call; returns null when the text cannot be laid out as
        // boring.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static BoringLayout createBoringLayout(
            CharSequence text,
            TextPaint paint,
            int width,
            Layout.Alignment align,
            BoringLayout.Metrics metrics,
            boolean includePad,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth
    ) {
        // Uses a line spacing multiplier of 1.0 and extra spacing of 0, with fallback line spacing
        // on, so line height comes from the metrics alone.
        return new BoringLayout(
                text,
                paint, width,
                align, 1.0f, 0f, metrics,
                includePad, ellipsize,
                ellipsizedWidth, true
        );
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener toServicesStateChangeListener(
            Object listener) {
        // A plain cast: a listener of any other type throws ClassCastException here.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback toBackInvokedCallback(Object callback) {
        // The same plain cast as the listener helper, with the same ClassCastException on a wrong
        // type.
        return (OnBackInvokedCallback) callback;
    }

    public static void registerBackCallback(
            OnBackInvokedDispatcher dispatcher,
            BackCallbackAdapter callback
    ) {
        // PRIORITY_OVERLAY places this callback ahead of default-priority callbacks on the
        // dispatcher.
        dispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
