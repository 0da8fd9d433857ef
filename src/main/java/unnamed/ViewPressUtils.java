/*
 * Reports whether any ViewGroup above a press target's view asks to delay its children's pressed
 * state, walking up parents until one is null or not a ViewGroup. TAP_TIMEOUT caches the platform
 * tap timeout at class initialization.
 */
package unnamed;

import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewPressUtils {
    public static final long TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    public static final boolean shouldDelayPressedState(PressTarget pressTarget) {
        ViewGroup viewGroup;
        for (ViewParent parent = ModifierUtils.requireView(pressTarget).getParent(); parent != null && parent instanceof ViewGroup; parent = viewGroup.getParent()) {
            viewGroup = (ViewGroup) parent;
            if (viewGroup.shouldDelayChildPressedState()) {
                return true;
            }
        }
        return false;
    }
}
