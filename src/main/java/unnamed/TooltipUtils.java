/*
 * Static helper setting a view's tooltip text; View.setTooltipText needs API 26.
 */
package unnamed;

import android.view.View;

public abstract class TooltipUtils {
    public static void setTooltip(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}
