/*
 * Block header with two modes picked by the constructor: the ByteSource constructor skips two
 * bytes and sets mode 1, and the no-argument constructor sets mode 0. Mode 0 ranks 5 and prints
 * the class name. Any other mode ranks 9 and uses the superclass toString. Both modes return the
 * same label string.
 */
package unnamed;

public final class DualModeEntry extends BlockHeader {
    public final int mode;

    public DualModeEntry(ByteSource byteSource) {
        this.mode = 1;
        byteSource.skipByte();
        byteSource.skipByte();
    }

    @Override // unnamed.BlockHeader
    public final int getRank() {
        switch (this.mode) {
            case 0:
                return 5;
            default:
                return 9;
        }
    }

    @Override // unnamed.BlockHeader
    public final String getLabel() {
        switch (this.mode) {
            case 0:
                return RegionUtils.getString(23);
            default:
                return RegionUtils.getString(23);
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                return DualModeEntry.class.getName();
            default:
                return super.toString();
        }
    }

    public DualModeEntry() {
        this.mode = 0;
    }
}
