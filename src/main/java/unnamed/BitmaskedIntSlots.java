/*
 * Holds ten int slots plus a bitmask that records which slots have been written.
 */
package unnamed;

public final class BitmaskedIntSlots {

    public final int[] values = new int[10];
    public int presentMask;

    public final int getFlagValue() {
        // Mask bit 16 is 1 << 4, so slot 4 counts only after it has been set; until then 65535 is
        // returned.
        if ((this.presentMask & 16) == 0) {
            return 65535;
        }
        return this.values[4];
    }

    public final void setValueAt(int i, int i2) {
        // Indices below 0 or above 9 are ignored, leaving the mask and the values unchanged.
        if (i >= 0) {
            int[] iArr = this.values;
            if (i < iArr.length) {
                this.presentMask = (1 << i) | this.presentMask;
                iArr[i] = i2;
            }
        }
    }
}
