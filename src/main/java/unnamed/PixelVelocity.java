package unnamed;

/**
 * A two-dimensional velocity in pixels per second, packed into a long: x in the high 32 bits,
 * y in the low 32 bits.
 */
public final class PixelVelocity {
    /** Packed value: high 32 = x, low 32 = y (floatToRawIntBits). */
    public final long packed;

    /**
     * Wraps an already packed value as is; nothing is validated or converted.
     */
    public PixelVelocity(long packed) {
        this.packed = packed;
    }

    /**
     * Builds a packed velocity: each component is taken from {@code fromPacked} when its flag bit
     * (1 for x, 2 for y) is set, otherwise the new value is used.
     */
    public static long pack(long fromPacked, float newX, float newY, int changedFlags) {
        float x = (changedFlags & 1) != 0 ? Float.intBitsToFloat((int) (fromPacked >> 32)) : newX;
        float y = (changedFlags & 2) != 0 ? Float.intBitsToFloat((int) (fromPacked & 0xFFFFFFFFL)) : newY;
        // The y bits are masked to 32 bits so a negative int bit pattern cannot sign-extend over
        // the x half. Every packing method in this class relies on this.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float getX(long v) {
        return Float.intBitsToFloat((int) (v >> 32));
    }

    public static float getY(long v) {
        // Narrowing to int keeps exactly the low 32 bits, so no mask is needed when reading y.
        return Float.intBitsToFloat((int) v);
    }

    /** v1 - v2. */
    public static long minus(long v1, long v2) {
        float x1 = Float.intBitsToFloat((int) (v1 >> 32));
        float y1 = Float.intBitsToFloat((int) v1);
        float x2 = Float.intBitsToFloat((int) (v2 >> 32));
        float y2 = Float.intBitsToFloat((int) v2);
        // Each component is computed independently in float precision; NaN or infinity in one
        // component never affects the other.
        float dx = x1 - x2;
        float dy = y1 - y2;
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
    }

    /** v1 + v2. */
    public static long plus(long v1, long v2) {
        float x1 = Float.intBitsToFloat((int) (v1 >> 32));
        float y1 = Float.intBitsToFloat((int) v1);
        float x2 = Float.intBitsToFloat((int) (v2 >> 32));
        float y2 = Float.intBitsToFloat((int) v2);
        float dx = x1 + x2;
        float dy = y1 + y2;
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
    }

    /** s * v. */
    public static long times(float s, long v) {
        float x = Float.intBitsToFloat((int) (v >> 32));
        float y = Float.intBitsToFloat((int) v);
        float dx = s * x;
        float dy = s * y;
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
    }

    /** Formats as "(x, y) px/sec". */
    public static String format(long v) {
        return "(" + getX(v) + ", " + getY(v) + ") px/sec";
    }

    /** Value equality on the packed bits. */
    @Override
    public final boolean equals(Object other) {
        return other instanceof PixelVelocity v && packed == v.packed;
    }

    @Override
    public final int hashCode() {
        // Hashes the same bits equals compares, keeping the two consistent.
        return Long.hashCode(packed);
    }

    @Override
    public final String toString() {
        return format(packed);
    }
}
