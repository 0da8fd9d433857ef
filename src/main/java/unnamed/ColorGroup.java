/*
 * Value pair of a color and its on-color, both packed into longs. Equality goes through
 * Color2.colorEquals and text goes through Color2.colorToString.
 */
package unnamed;

public final class ColorGroup {
    public final long color;
    public final long onColor;

    public ColorGroup(long color, long onColor) {
        this.color = color;
        this.onColor = onColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorGroup)) {
            return false;
        }
        ColorGroup colorGroup = (ColorGroup) obj;
        return Color2.colorEquals(this.color, colorGroup.color) && Color2.colorEquals(this.onColor, colorGroup.onColor);
    }

    public final int hashCode() {
        int hashSeed = Color2.HASH_SEED;
        // Computes 31 * hash(color) + hash(onColor), so swapping the two colors usually gives a
        // different hash.
        return Long.hashCode(this.onColor) + (Long.hashCode(this.color) * 31);
    }

    public final String toString() {
        return HashUtil.concatStrings("ColorGroup(color=", Color2.colorToString(this.color), ", onColor=", Color2.colorToString(this.onColor), ")");
    }
}
