/*
 * Reads and sets the light appearance of the status and navigation bars through the
 * insetsController that InsetsControllerBase supplies.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerApi30 extends InsetsControllerBase {
    public WindowInsetsControllerApi30(Window window, InsetsCompatController compat) {
        super(window, compat);
    }

    @Override
    public final void setAppearanceLightStatusBars(boolean isLight) {
        // Passes APPEARANCE_LIGHT_STATUS_BARS to turn the flag on and 0 to turn it off, and
        // InsetsApiHelper applies the value.
        InsetsApiHelper.applyStatusBarsAppearance(insetsController,
                isLight ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0);
    }

    @Override
    public final boolean isAppearanceLightStatusBars() {
        // Tests only that one bit, so other appearance flags on the window do not affect the
        // answer.
        return (insetsController.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }

    @Override
    public final void setAppearanceLightNavigationBars(boolean isLight) {
        InsetsApiHelper.applyNavigationBarsAppearance(insetsController,
                isLight ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0);
    }
}
