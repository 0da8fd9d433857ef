/*
 * Stores a short but treats it as unsigned, 0 to 65535: comparison and toString mask with 0xFFFF,
 * while equals and hashCode use the raw bits.
 */
package unnamed;

/**
 * An unsigned 16-bit integer.
 */
public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object o) {
        final short other = ((UnsignedShort) o).value;
        // Masking makes (short) -1 read as 65535, so it sorts above 1 instead of below it.
        return ComposeUtils.compareInts(this.value & 0xFFFF, other & 0xFFFF);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof UnsignedShort && value == ((UnsignedShort) o).value;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(value);
    }

    @Override
    public final String toString() {
        return String.valueOf(value & 0xFFFF);
    }
}
