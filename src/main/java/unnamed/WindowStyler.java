/*
 * Applies WindowParamsHelper's parameter adjustments to a window's attributes.
 */
package unnamed;

import android.view.Window;

public class WindowStyler extends WindowStyleBase {

    @Override // unnamed.WindowStyleBase
    public void applyWindowStyle(Window window) {
        WindowParamsHelper.apply(window.getAttributes());
    }
}
