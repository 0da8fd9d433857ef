/*
 * Static helpers for Android's back-invocation API that fetch an Activity's dispatcher, register a
 * BackCallbackTarget wrapped in a BackCallbackAdapter, and unregister a callback once
 * PlatformApiHelper has converted it. Dispatchers arrive as Object and are cast, so callers must
 * pass an OnBackInvokedDispatcher.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbacks {
    public static OnBackInvokedDispatcher getBackDispatcher(final Activity activity) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
        return onBackInvokedDispatcher;
    }

    public static OnBackInvokedCallback registerBackCallback(Object dispatcher, final BackCallbackTarget callback) {
        Objects.requireNonNull(callback);
        final BackCallbackAdapter backInvokedCallback = new BackCallbackAdapter(1, callback);
        PlatformApiHelper.registerBackCallback((OnBackInvokedDispatcher)dispatcher, backInvokedCallback);
        // The registered adapter is returned so it can later be handed to unregisterBackCallback.
        return backInvokedCallback;
    }

    public static void unregisterBackCallback(Object dispatcher, final Object callback) {
        final OnBackInvokedCallback backInvokedCallback = PlatformApiHelper.toBackInvokedCallback(callback);
        ((OnBackInvokedDispatcher)dispatcher).unregisterOnBackInvokedCallback(backInvokedCallback);
    }
}
