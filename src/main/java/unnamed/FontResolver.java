/*
 * Declares typeface loading by family and style, optionally with a request.
 */
package unnamed;

import android.graphics.Typeface;

public interface FontResolver {
    Typeface loadTypeface(FontFamily family, int style);
    Typeface loadTypefaceWithFamily(FontRequest request, FontFamily family, int style);
}
