/*
 * Singleton that sets a view's system pointer icon from an mc7 value, using the ji type code when
 * one is given and type 1000 otherwise.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper {
    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    public final void setPointerIcon(View view, mc7 icon) {
        PointerIcon systemIcon;
        Context context = view.getContext();
        if (icon instanceof ji) {
            systemIcon = PointerIcon.getSystemIcon(context, ((ji) icon).b);
        } else {
            systemIcon = PointerIcon.getSystemIcon(context, 1000);
        }
        // Skips the setter when the view already carries an equal icon.
        if (a95.y(view.getPointerIcon(), systemIcon)) {
            return;
        }
        view.setPointerIcon(systemIcon);
    }
}
