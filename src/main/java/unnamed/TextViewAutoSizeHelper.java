/*
 * Static pass-throughs to TextView's uniform auto-size and font variation methods, taking the
 * TextView as an argument.
 */
package unnamed;

import android.widget.TextView;

public abstract class TextViewAutoSizeHelper {
    public static int getAutoSizeStepGranularity(final TextView textView) {
        return textView.getAutoSizeStepGranularity();
    }

    public static void setAutoSizeTextTypeUniform(
            final TextView textView,
            final int autoSizeMinTextSize,
            final int autoSizeMaxTextSize,
            final int autoSizeStepGranularity,
            final int unit
    ) {
        // Minimum, maximum and step granularity are read in the given unit, a TypedValue complex
        // unit constant such as TypedValue.COMPLEX_UNIT_SP.
        textView.setAutoSizeTextTypeUniformWithConfiguration(
                autoSizeMinTextSize,
                autoSizeMaxTextSize,
                autoSizeStepGranularity,
                unit
        );
    }

    public static void setAutoSizeTextTypeUniformWithPresetSizes(
            final TextView textView,
            final int[] presetSizes,
            final int unit
    ) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, unit);
    }

    public static boolean setFontVariationSettings(final TextView textView, final String fontVariationSettings) {
        // Returns the framework's result, which tells whether the settings took effect.
        return textView.setFontVariationSettings(fontVariationSettings);
    }
}
