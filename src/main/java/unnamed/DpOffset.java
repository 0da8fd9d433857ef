package unnamed;

/**
 * Offset in dp, with x and y packed as float bits into the high and low 32 bits of a long.
 */
public final class DpOffset {
    public final long packedValue;

    public DpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float getX(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float getY(long j) {
        // The mask keeps the low 32 bits, which hold the y float.
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public String toString() {
        return format(this.packedValue);
    }

    public static String format(long j) {
        // This packed value is the unspecified marker and is printed as a name, not as
        // coordinates.
        if (j != 9205357640488583168L) {
            return "(" + DpFormat.format(getX(j)) + ", " + DpFormat.format(getY(j)) + ")";
        }
        return "DpOffset.Unspecified";
    }

    public boolean equals(Object obj) {
        // Packed bits are compared, so values whose float bits differ are unequal even if the
        // floats compare equal.
        if ((obj instanceof DpOffset) && this.packedValue == ((DpOffset) obj).packedValue) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }
}
