/*
 * Applies shared attribute settings to a window's layout parameters via WindowUtils.
 */
package unnamed;

import android.view.Window;

public class WindowAttributesModifier extends WindowModifier {
    @Override
    public void apply(Window window) {
        WindowUtils.applyAttributes(window.getAttributes());
    }
}
