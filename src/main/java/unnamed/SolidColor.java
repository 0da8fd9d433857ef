/*
 * A brush that paints a single packed long color. Alpha is applied by scaling the color's own
 * alpha. It can interpolate toward another solid color, and its equality and hash follow the color
 * value.
 */
package unnamed;

import android.graphics.Shader;

public final class SolidColor extends Tint implements Brush {

    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    @Override
    public final void applyTo(float alpha, long size, PaintTarget paintTarget) {
        // Paint alpha is reset to full because the opacity is folded into the color itself below.
        paintTarget.setAlpha(1.0F);
        long color = this.value;
        if (alpha != 1.0F) {
            // For example, a color with alpha 0.8 drawn at alpha 0.5 is set with alpha 0.4.
            color = Color2.withAlpha(Color2.alpha(color) * alpha, color);
        }
        paintTarget.setColor(color);
        // A shader left over from another brush is cleared, because an Android Paint with a shader
        // draws the shader instead of the plain color.
        if (((Shader) paintTarget.shader) != null) {
            paintTarget.setShader(null);
        }
    }

    @Override
    public final Object interpolate(Object endValue, float fraction) {
        Object endBrush = endValue;
        if (endBrush == null) {
            // A null end is treated as Color2.Unspecified, so lerp runs toward that value.
            endBrush = new SolidColor(Color2.Unspecified);
        }
        if (endBrush instanceof SolidColor) {
            long endColor = ((SolidColor) endBrush).value;
            long startColor = this.value;
            return new SolidColor(ClickableKt.lerp(fraction, startColor, endColor));
        }
        // Interpolating toward a brush of any other type gives null.
        return null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolidColor)) {
            return false;
        }
        return Color2.colorEquals(this.value, ((SolidColor) other).value);
    }

    public final int hashCode() {
        int i = Color2.hashSeed;
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return "SolidColor(value=" + Color2.colorToString(this.value) + ")";
    }
}
