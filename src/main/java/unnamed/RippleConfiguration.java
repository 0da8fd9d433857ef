/*
 * Ripple setting whose color is always the unspecified color, so every instance compares equal
 * through Color2.equalsColor and all hash alike.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        long unset = Color2.UNSPECIFIED;
        this.color = unset;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RippleConfiguration) {
                long other = ((RippleConfiguration) o).color;
                if (Color2.equalsColor(this.color, other)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int unset = Color2.UNSPECIFIED_HASH;
        // The hash is the color's long hash times 31.
        return Long.hashCode(this.color) * 31;
    }

    public final String toString() {
        // Prints the color through Color2 and always reports rippleAlpha as null.
        return "RippleConfiguration(color=" + Color2.toColorString(this.color) + ", rippleAlpha=null)";
    }
}
