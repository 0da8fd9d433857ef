/*
 * Registers one OnBackInvokedCallback on a view's back dispatcher and unregisters it later; the
 * callback forwards each back event to a BackCallbackTarget. The registered callback is held in
 * backCallback. While it is held, registerCallback does nothing, and unregisterCallback uses it to
 * find what to remove.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackInvokedCallbackHelper {
    public OnBackInvokedCallback backCallback;

    /**
     * requireNonNull makes a null target fail here, when the callback is created, rather than
     * later when a back event arrives.
     */
    public OnBackInvokedCallback createCallback(final BackCallbackTarget onBackPressedCallback) {
        Objects.requireNonNull(onBackPressedCallback);
        return new OnBackInvokedCallback() {
            @Override
            public final void onBackInvoked() {
                onBackPressedCallback.handleOnBackPressed();
            }
        };
    }

    public void registerCallback(
            BackCallbackTarget onBackPressedCallback,
            View view,
            boolean isWindowSoftInputModeAdjustResize) {
        if (backCallback == null) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
            if (onBackInvokedDispatcher != null) {
                // When the window uses adjustResize, the callback is registered at overlay
                // priority; otherwise it uses default priority.
                int priority = isWindowSoftInputModeAdjustResize
                        ? OnBackInvokedDispatcher.PRIORITY_OVERLAY
                        : OnBackInvokedDispatcher.PRIORITY_DEFAULT;
                this.backCallback = createCallback(onBackPressedCallback);
                onBackInvokedDispatcher.registerOnBackInvokedCallback(
                        priority,
                        backCallback);
            }
        }
    }

    public void unregisterCallback(
            View view) {
        if (backCallback != null) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
            // backCallback is cleared only when the view has a dispatcher. If the view has none,
            // the field keeps the old callback, and later registerCallback calls do nothing.
            if (onBackInvokedDispatcher != null) {
                onBackInvokedDispatcher.unregisterOnBackInvokedCallback(backCallback);
                backCallback = null;
            }
        }
    }
}
