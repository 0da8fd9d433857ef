/*
 * Resolves colors from the current theme for widgets and checks whether the theme is an AppCompat
 * one. Both resolve methods write the requested attribute into the shared one-element
 * themeAttrBuffer, read slot 0 of the styled array, and recycle it in a finally block.
 * resolveDisabledColor builds on them: a stateful list yields its disabled-state color, and
 * otherwise the alpha of the base color is scaled by the theme's disabledAlpha.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeColorUtils {
    /**
     * Holds one reusable TypedValue per thread, created lazily by resolveDisabledColor.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();
    public static final int[] disabledStateSet = {-16842910};
    public static final int[] focusedStateSet = {android.R.attr.state_focused};
    public static final int[] pressedStateSet = {android.R.attr.state_pressed};
    public static final int[] checkedStateSet = {android.R.attr.state_checked};
    public static final int[] emptyStateSet = new int[0];
    /**
     * Reused by every lookup; its single entry is overwritten with the attribute just before each
     * obtainStyledAttributes call.
     */
    public static final int[] themeAttrBuffer = new int[1];

    public static void warnIfNotAppCompatTheme(View view, Context context) {
        TypedArray array = context.obtainStyledAttributes(ThemeStyleables.appCompatTheme);
        try {
            // Index 117 is an attribute that only AppCompat themes define
            if (!array.hasValue(117)) {
                // Only logs an error and returns normally; nothing is thrown.
                Log.e(
                        "ThemeUtils",
                        "View "
                                + view.getClass()
                                + " is an AppCompat widget that can only be used with a Theme.AppCompat theme "
                                + "(or descendant).");
            }
        } finally {
            array.recycle();
        }
    }

    public static int resolveDisabledColor(Context context, int baseColorThemeAttr) {
        ColorStateList textColorList = resolveThemeColorStateList(context, baseColorThemeAttr);
        if ((textColorList != null) && textColorList.isStateful()) {
            // If the color is a stateful ColorStateList, get the
            // matching color by using the disabled state array

            return textColorList.getColorForState(disabledStateSet, textColorList.getDefaultColor());
        } else {
            // If the color isn't stateful, apply the theme's disabled alpha to it instead

            TypedValue typedValue = (TypedValue) typedValueCache.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                typedValueCache.set(typedValue);
            }

            context.getTheme()
                    .resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
            final float disabledAlpha = typedValue.getFloat();
            // The color is read again through resolveThemeColor, so an unset attribute yields 0,
            // and an alpha of 0 stays 0 after scaling.
            final int baseColor = resolveThemeColor(context, baseColorThemeAttr);

            // Example: a base alpha of 255 with a disabledAlpha of 0.5 gives round(127.5) = 128,
            // which is passed to withAlpha as the new alpha.
            return ColorAlphaUtils.withAlpha(baseColor, Math.round(Color.alpha(baseColor) * disabledAlpha));
        }
    }

    public static int resolveThemeColor(Context context, int attr) {
        themeAttrBuffer[0] = attr;

        TypedArray array = context.obtainStyledAttributes(null, themeAttrBuffer);
        try {
            // Defaults to 0 when the theme does not define the attribute.
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }

    public static ColorStateList resolveThemeColorStateList(Context context, int attr) {
        themeAttrBuffer[0] = attr;

        TypedArray array = context.obtainStyledAttributes(null, themeAttrBuffer);
        try {
            if (array.hasValue(0)) {
                // A resource id is tried first so that a color-state-list resource loads through
                // GraphicsUtils; if there is no id or that load gives null, the array's own
                // getColorStateList is used, and it may return null.
                int resourceId = array.getResourceId(0, 0);
                if (resourceId != 0) {
                    ColorStateList csl = GraphicsUtils.loadColorStateList(context, resourceId);
                    if (csl != null) {
                        return csl;
                    }
                }
            }

            return array.getColorStateList(0);
        } finally {
            array.recycle();
        }
    }
}
