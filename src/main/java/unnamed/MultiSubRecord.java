/*
 * One class for three spreadsheet record kinds chosen at construction. Kind 0 holds an array of
 * ByteCursor entries (sid 255), kind 1 a list of SheetRef entries (sid 23), and any other kind an
 * array of SelectionRange (sid 29). getRecordSize, serialize and toString each switch on kind. The
 * size matches the bytes that serialize writes: a 2-byte lead short plus 8 or 6 bytes per entry,
 * or a fixed 9 bytes plus 6 per range.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public final class MultiSubRecord extends SpreadsheetRecord {

    public final int kind;
    public Object payload;

    @Override
    public final int getRecordSize() {
        switch (this.kind) {
            case 0:
                // Example: three ByteCursor entries give 3 * 8 + 2 = 26 bytes, one lead short plus
                // an int and two shorts per entry.
                return (((ByteCursor[]) this.payload).length * 8) + 2;
            case 1:
                return (((ArrayList) this.payload).size() * 6) + 2;
            default:
                // Example: the single default range gives 1 * 6 + 9 = 15 bytes, made of one byte
                // and four shorts, then two shorts and two bytes per range.
                return (((SelectionRange[]) this.payload).length * 6) + 9;
        }
    }

    public MultiSubRecord(int kind) {
        super(1);
        this.kind = kind;
        switch (kind) {
            case 0:
                this.payload = new ByteCursor[0];
                return;
            case 1:
                // Kind 1 leaves payload null, so a list must be assigned before getRecordSize,
                // serialize or toString run.
                return;
            default:
                this.payload = new SelectionRange[]{new SelectionRange()};
                return;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            case 2:
                MultiSubRecord other = new MultiSubRecord(2);
                // Only kind 2 builds a new record, and that copy shares the same SelectionRange
                // array; every other kind uses super.clone().
                other.payload = (SelectionRange[]) this.payload;
                return other;
            default:
                return super.clone();
        }
    }

    @Override
    public final short getSid() {
        switch (this.kind) {
            case 0:
                return (short) 255;
            case 1:
                return (short) 23;
            default:
                return (short) 29;
        }
    }

    @Override
    public final void serialize(RecordOutput out) {
        int kind = this.kind;
        int index = 0;
        switch (kind) {
            case 0:
                // The lead short is the constant 8, not the entry count; the array length shows up
                // only in getRecordSize and toString.
                out.writeShort(8);
                while (true) {
                    if (index >= ((ByteCursor[]) this.payload).length) {
                        return;
                    }
                    ByteCursor entry = ((ByteCursor[]) this.payload)[index];
                    out.writeInt(entry.streamPosition);
                    out.writeShort(entry.sstOffset);
                    // A zero short pads each entry out to its 8 bytes.
                    out.writeShort(0);
                    index++;
                }
            case 1:
                int size = ((ArrayList) this.payload).size();
                out.writeShort(size);
                while (index < size) {
                    SheetRef ref = getRef(index);
                    out.writeShort(ref.bookIndex);
                    out.writeShort(ref.firstSheet);
                    out.writeShort(ref.lastSheet);
                    index++;
                }
                return;
            default:
                // Fixed header: the byte 3, three zero shorts, then the range count. Every range
                // is then written as zeros, so range contents never reach the output.
                out.writeByte(3);
                out.writeShort(0);
                out.writeShort(0);
                out.writeShort(0);
                out.writeShort(((SelectionRange[]) this.payload).length);
                while (true) {
                    if (index >= ((SelectionRange[]) this.payload).length) {
                        return;
                    }
                    SelectionRange range = ((SelectionRange[]) this.payload)[index];
                    // A null slot in the array throws here even though none of its fields are
                    // read.
                    Objects.requireNonNull(range);
                    out.writeShort(0);
                    out.writeShort(0);
                    out.writeByte(0);
                    out.writeByte(0);
                    index++;
                }
        }
    }

    public SheetRef getRef(int index) {
        return (SheetRef) ((ArrayList) this.payload).get(index);
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        int index = 0;
        switch (kind) {
            case 0:
                StringBuffer b = new StringBuffer("[EXTSST]\n    .dsst           = ");
                StringUtils.appendHexInt(8, b, "\n    .numInfoRecords = ");
                b.append(((ByteCursor[]) this.payload).length);
                b.append("\n");
                while (true) {
                    if (index >= ((ByteCursor[]) this.payload).length) {
                        b.append("[/EXTSST]\n");
                        return b.toString();
                    }
                    b.append("    .inforecord     = ").append(index);
                    b.append("\n    .streampos      = ");
                    StringUtils.appendHexInt(((ByteCursor[]) this.payload)[index].streamPosition, b, "\n    .sstoffset      = ");
                    b.append(Integer.toHexString(((ByteCursor[]) this.payload)[index].sstOffset)).append("\n");
                    index++;
                }
            case 1:
                StringBuffer buffer = new StringBuffer("[EXTERNSHEET]\n   numOfRefs     = ");
                int size = ((ArrayList) this.payload).size();
                buffer.append(size).append("\n");
                while (index < size) {
                    buffer.append("refrec         #").append(index).append(": ").append(getRef(index).toString()).append('\n');
                    index++;
                }
                buffer.append("[/EXTERNSHEET]\n");
                return buffer.toString();
            default:
                StringBuffer buffer2 = new StringBuffer("[SELECTION]\n    .pane            = ");
                // The selection dump prints the same constants that serialize writes (pane 3, zero
                // row, column and ref); only the range count comes from the payload.
                BundleFactory2.appendFormattedLong(3L, 1, buffer2, "\n    .activecellrow   = ");
                BundleFactory2.appendFormattedLong(0L, 2, buffer2, "\n    .activecellcol   = ");
                BundleFactory2.appendFormattedLong(0L, 2, buffer2, "\n    .activecellref   = ");
                BundleFactory2.appendFormattedLong(0L, 2, buffer2, "\n    .numrefs         = ");
                buffer2.append(HexFormatter.format(2, ((SelectionRange[]) this.payload).length)).append("\n[/SELECTION]\n");
                return buffer2.toString();
        }
    }
}
