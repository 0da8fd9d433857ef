/*
 * Resolves a font request whose URI uses the systemfont scheme to an installed system font,
 * applying variation settings when given. Every other request, and any failure on the way, yields
 * null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontResolver extends FontProviderBase {
    @Override
    public final Font resolveFont(FontRequestInfo info) {
        Uri uri = info.uri;
        String str = Objects.equals(uri.getScheme(), "systemfont") ? uri.getAuthority() : null;
        if (str != null) {
            // Style 0 is Typeface.NORMAL for both the requested and the default typeface, so the
            // two are compared at the same style.
            Typeface typeface = Typeface.create(str, 0);
            Typeface emptyTypeface = Typeface.create(Typeface.DEFAULT, 0);
            // a family that falls back to the default typeface is not installed
            if (typeface != null && !typeface.equals(emptyTypeface)) {
                Font npFont = TypefaceFonts.firstFont(typeface);
                if (npFont != null) {
                    String variationSettings = info.variationSettings;
                    // Without variation settings, the typeface's first font is returned unchanged.
                    if (TextUtils.isEmpty(variationSettings)) {
                        return npFont;
                    }

                    // With settings, a copy of the font is built. An IOException from the builder
                    // is logged and turns into null rather than the unadjusted font.
                    try {
                        Font.Builder builder = new Font.Builder(npFont);
                        builder.setFontVariationSettings(variationSettings);
                        return builder.build();
                    } catch (IOException e) {
                        Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                        return null;
                    }
                }
            }
        }

        return null;
    }
}
