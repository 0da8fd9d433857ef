/*
 * Turns an IME action code into a handler: a configured keyboard callback when one exists,
 * otherwise a focus move or a keyboard-host flush. It returns whether the action was handled.
 * keyboardActions and focusManager must be assigned before use, because reading either while unset
 * throws.
 */
package unnamed;

public final class ImeActionHandler {
    public KeyboardActionSet keyboardActions;
    public ReleaseHelper focusManager;
    public final KeyboardHost imeHost;

    public ImeActionHandler(KeyboardHost keyboardHost) {
        this.imeHost = keyboardHost;
    }

    public final KeyboardActionSet getKeyboardActions() {
        KeyboardActionSet actions = this.keyboardActions;
        if (actions != null) {
            return actions;
        }
        // Throws instead of returning null; the following throw only satisfies the compiler.
        ComposeUtils.throwUninitialized("keyboardActions");
        throw null;
    }

    /**
     * Only codes 7 and 3 pick a callback (onDone and onSearch). Codes 2, 4, 5 and 6 only require
     * the actions to be set. Codes 0 and 1 fall through and return false, and any other code
     * reports an error and returns false. Example: code 6 with no callback moves focus in
     * direction 1 and returns true.
     */
    public final boolean performImeAction(int i) {
        Function1 action = null;
        if (i == 7) {
            action = getKeyboardActions().onDone;
        } else if (i == 2) {
            getKeyboardActions();
        } else if (i == 6) {
            getKeyboardActions();
        } else if (i == 5) {
            getKeyboardActions();
        } else if (i == 3) {
            action = getKeyboardActions().onSearch;
        } else if (i == 4) {
            getKeyboardActions();
        } else if (i != 1 && i != 0) {
            Preconditions2.reportError("invalid ImeAction");
            return false;
        }
        if (action != null) {
            action.invoke(this);
            return true;
        } else if (i == 6) {
            ReleaseHelper releaseHelper = this.focusManager;
            if (releaseHelper != null) {
                ((FocusController) releaseHelper).moveFocus(1, true);
                return true;
            }
            ComposeUtils.throwUninitialized("focusManager");
            throw null;
        } else if (i == 5) {
            ReleaseHelper releaseHelper2 = this.focusManager;
            if (releaseHelper2 != null) {
                ((FocusController) releaseHelper2).moveFocus(2, true);
                return true;
            }
            ComposeUtils.throwUninitialized("focusManager");
            throw null;
        } else if (i == 7) {
            KeyboardHost keyboardHost = this.imeHost;
            if (keyboardHost != null) {
                ((SubscriptionAdapter) keyboardHost).flushPending();
                return true;
            }
            return false;
        } else {
            return false;
        }
    }
}
