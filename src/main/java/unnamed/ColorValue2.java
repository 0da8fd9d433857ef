/*
 * Wraps a packed long colour so it can serve as a value key. Equality defers to
 * Color2.equalsValue, the hash is the value's hash times 31, and DEFAULT wraps
 * Color2.defaultValue.
 */
package unnamed;

public final class ColorValue2 {
    public static final ColorValue2 DEFAULT = new ColorValue2(Color2.defaultValue);
    public final long value;

    public ColorValue2(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ColorValue2) && Color2.equalsValue(this.value, ((ColorValue2) obj).value);
    }

    @Override
    public final int hashCode() {
        return ClickableKt.hashOf(this.value) * 31;
    }
}
