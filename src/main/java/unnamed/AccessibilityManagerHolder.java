/*
 * Holds the system accessibility manager, looked up once from the given Context when the object is
 * built.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityManagerHolder implements AccessibilityInfo {
    public final AccessibilityManager accessibilityManager;

    public AccessibilityManagerHolder(Context context) {
        Object systemService = context.getSystemService("accessibility");
        // Throws NullPointerException here if the lookup returned null, before the cast runs.
        systemService.getClass();
        this.accessibilityManager = (AccessibilityManager) systemService;
    }
}
