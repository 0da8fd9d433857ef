/*
 * Stores 16 identifier bytes copied from an array at an offset, compares them byte by byte and
 * prints them as braced hex groups.
 */
package unnamed;

public final class Uuid {
    public final byte[] bytes = new byte[16];

    // The first three fields are stored little-endian and get reordered.
    public Uuid(byte[] source, int i) {
        // For i = 0, source bytes 01 02 03 04 land as 04 03 02 01, and the pairs at 4-5 and 6-7
        // are swapped the same way; source must hold at least i + 16 bytes.
        byte[] bytes = this.bytes;
        bytes[0] = source[i + 3];
        bytes[1] = source[i + 2];
        bytes[2] = source[i + 1];
        bytes[3] = source[i];
        bytes[4] = source[i + 5];
        bytes[5] = source[i + 4];
        bytes[6] = source[i + 7];
        bytes[7] = source[i + 6];
        for (int i2 = 8; i2 < 16; i2++) {
            bytes[i2] = source[i + i2];
        }
    }

    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof Uuid)) {
            return false;
        }
        Uuid other = (Uuid) obj;
        if (this.bytes.length != other.bytes.length) {
            return false;
        }
        for (int i = 0; i < this.bytes.length; i++) {
            if (this.bytes[i] != other.bytes[i]) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Hashes a String built from the bytes with the default charset; equal byte arrays give
        // equal strings, so this agrees with equals.
        return new String(this.bytes).hashCode();
    }

    public final String toString() {
        StringBuffer buffer = new StringBuffer(38);
        buffer.append('{');
        for (int i = 0; i < 16; i++) {
            buffer.append(HexStrings.toHex(2, this.bytes[i]));
            if (i == 3 || i == 5 || i == 7 || i == 9) {
                buffer.append('-');
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
