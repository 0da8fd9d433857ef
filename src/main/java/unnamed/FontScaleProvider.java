/*
 * Single-method interface that supplies a font scale for a given context wrapper.
 */
package unnamed;

import android.content.ContextWrapper;

public interface FontScaleProvider {
    float getFontScale(ContextWrapper contextWrapper);
}
