/*
 * Handles hardware key events in one of two ways, chosen by kind. Kind 0 runs the stored callback
 * for a select key, but only when the flag is set. The other kind moves focus with a focus
 * traverser, dispatching direction 1 or 2 from the left and right keys. Each branch returns TRUE
 * when it consumed the key and FALSE otherwise.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler implements Function1 {
    public final int $kind;
    public final boolean $isRtl;
    public final Object $onNavigate;

    public KeyEventHandler(boolean z, Object obj, int i) {
        this.$kind = i;
        this.$isRtl = z;
        this.$onNavigate = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$kind;
        Object obj2 = this.$onNavigate;
        boolean z = this.$isRtl;
        switch (i) {
            case 0:
                KeyEvent keyEvent = ((Key) obj).nativeKeyEvent;
                // When the flag is false, this branch never consumes a key.
                if (z && KeyEventUtils.isSelectKey(keyEvent)) {
                    ((ComposableMethod) obj2).invoke();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                KeyEvent keyEvent2 = ((Key) obj).nativeKeyEvent;
                FocusManager focusManager = (FocusManager) obj2;
                // the key directions are mirrored when the flag is set
                if (z) {
                    // With the flag set, left dispatches direction 1; without it, right does. The
                    // check below does the same for direction 2 with the two keys swapped.
                    if (KeyEventUtils.isLeftKey(keyEvent2)) {
                        ((FocusTraverser) focusManager).dispatch(1, true);
                        return Boolean.TRUE;
                    }
                } else if (KeyEventUtils.isRightKey(keyEvent2)) {
                    ((FocusTraverser) focusManager).dispatch(1, true);
                    return Boolean.TRUE;
                }
                if (z) {
                    if (KeyEventUtils.isRightKey(keyEvent2)) {
                        ((FocusTraverser) focusManager).dispatch(2, true);
                        return Boolean.TRUE;
                    }
                } else if (KeyEventUtils.isLeftKey(keyEvent2)) {
                    ((FocusTraverser) focusManager).dispatch(2, true);
                    return Boolean.TRUE;
                }
                // Keys other than left and right are not consumed.
                return Boolean.FALSE;
        }
    }
}
