/*
 * Immutable pair of ints packed into one long, with the high value in the upper 32 bits.
 */
package unnamed;

public final class IntPair {
    public final long packed;

    public IntPair(long packed) {
        this.packed = packed;
    }

    public static long pack(int high, int low) {
        // Masking low to 32 bits stops sign extension from overwriting the high half; pack(1, -1)
        // gives 0x1FFFFFFFF.
        return low & 0xffffffffL | ((long) high) << 32;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntPair) && this.packed == ((IntPair) obj).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        // The arithmetic shift and int cast recover both halves, so 0x1FFFFFFFF prints as (1, -1).
        return "(" + ((int) (this.packed >> 32)) + ", " + ((int) (this.packed & 0xFFFFFFFFL)) + ')';
    }
}
