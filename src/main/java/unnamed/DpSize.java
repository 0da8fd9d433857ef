/*
 * Wraps a packed long holding two floats as raw bits: width in the upper 32 bits and height in the
 * lower 32.
 */
package unnamed;

public final class DpSize {
    public final long packedValue;

    public DpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float getHeight(long packed) {
        // Masking keeps the low 32 bits, so a packed value whose low half is 0x3F800000 gives a
        // height of 1.0.
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static final float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static String toDisplayString(long packed) {
        // One reserved packed value prints as DpSize.Unspecified. Any other value prints as the
        // formatted width and height joined by " x ".
        if (packed != 9205357640488583168L) {
            StringBuilder builder = new StringBuilder();
            builder.append(n73.c(getWidth(packed)));
            builder.append(" x ");
            builder.append(n73.c(getHeight(packed)));
            return builder.toString();
        } else {
            return "DpSize.Unspecified";
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hashing use only the packed long, so two sizes match exactly when their
        // bits do.
        if (other instanceof DpSize) {
            long otherValue = ((DpSize) other).packedValue;
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toDisplayString(this.packedValue);
    }
}
