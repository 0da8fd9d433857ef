/*
 * Singleton that installs TranslationCallback.INSTANCE on a View or removes the view's translation
 * callback. These View methods exist from Android API level 31, so callers need that level or
 * later.
 */
package unnamed;

import android.view.View;

public final class ViewTranslationHelper {
    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    public final void setTranslationCallback(View view) {
        view.setViewTranslationCallback(TranslationCallback.INSTANCE);
    }

    public final void clearTranslationCallback(View view) {
        view.clearViewTranslationCallback();
    }
}
