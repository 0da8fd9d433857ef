/*
 * Wraps a packed long color as a Measurement with no shader; equality goes through
 * Color3.sameColor and text through Color3.describe.
 */
package unnamed;

public final class ColorStyle implements Measurement {
    public final long value;

    public ColorStyle(long value) {
        // The value is stored before the check, and the constructor reports a failure through
        // ArgumentChecks.fail when it equals 16.
        this.value = value;
        if (value == 16) {
            ArgumentChecks.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override // unnamed.Measurement
    public final float getFontSize() {
        // Returns the alpha that Color3.alphaOf extracts from the packed value, not a size.
        return Color3.alphaOf(this.value);
    }

    @Override // unnamed.Measurement
    public final long getValue() {
        return this.value;
    }

    @Override // unnamed.Measurement
    public final Tint getShader() {
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        return Color3.sameColor(this.value, ((ColorStyle) obj).value);
    }

    public final int hashCode() {
        int i = Color3.companionFlag;
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return "ColorStyle(value=" + Color3.describe(this.value) + ')';
    }
}
