/*
 * Hands window insets straight to the view's own dispatch and returns whatever insets it reports
 * back.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsDispatcher {
    public static WindowInsets dispatchInsets(View view, WindowInsets insets) {
        int type = InsetsConstants.VALUE;
        return view.dispatchApplyWindowInsets(insets);
    }
}
