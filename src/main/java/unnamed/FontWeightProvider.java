/*
 * Reads the font weight adjustment from the resource configuration of the given context, through
 * one shared instance.
 */
package unnamed;

import android.content.Context;

public final class FontWeightProvider {
    public static final FontWeightProvider INSTANCE = new FontWeightProvider();

    public final int getFontWeightAdjustment(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
