/*
 * Wraps an Android KeyEvent so it can be compared, hashed and printed as a value.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent keyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.keyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyEventWrapper)) {
            return false;
        }
        KeyEvent keyEvent = this.keyEvent;
        KeyEvent nativeKeyEvent = ((KeyEventWrapper) obj).keyEvent;
        // Equality goes through ComposeUtils.areEqual on the wrapped events, and any object that
        // is not a wrapper is unequal.
        return ComposeUtils.areEqual(keyEvent, nativeKeyEvent);
    }

    @Override
    public final int hashCode() {
        return this.keyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.keyEvent + ")";
    }
}
