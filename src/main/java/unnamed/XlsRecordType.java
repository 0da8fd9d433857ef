/*
 * One BIFF record class standing for fifteen records with constant content, chosen by recordId:
 * ids 0 to 13 each pick a record and every other id falls to the VCENTER record. getSid,
 * getDataSize, writeData and toString switch on the same id, so the size reported for an id must
 * equal the bytes writeData writes for it; e.g. id 8 reports 8 and writes four 2-byte shorts, and
 * id 6 reports 8 and writes one 8-byte double. No record holds data beyond its id, so two
 * instances with the same id write the same bytes.
 */
package unnamed;

public final class XlsRecordType extends BiffRecord {
    public final int recordId;
    /**
     * Shared instances for ids 0 and 1; clone for id 0 returns this same EOF instance.
     */
    public static final XlsRecordType EOF = new XlsRecordType(0);
    public static final XlsRecordType INTERFACE_END = new XlsRecordType(1);

    public XlsRecordType(int actualRecordId) {
        super(1);
        // Only the id is stored; all record content comes from the switches below.
        this.recordId = actualRecordId;
    }

    private final void serializeEof(RecordOutput out) {}

    private final void serializeInterfaceEnd(RecordOutput out) {}

    @Override
    public final short getSid() {
        switch (this.recordId) {
            case 0:
                return (short) 10;
            case 1:
                return (short) 226;
            case 2:
                return (short) 64;
            case 3:
                return (short) 218;
            case 4:
                return (short) 66;
            case 5:
                return (short) 34;
            case 6:
                return (short) 16;
            case 7:
                return (short) 156;
            case 8:
                return (short) 128;
            case 9:
                return (short) 141;
            case 10:
                return (short) 225;
            case 11:
                return (short) 193;
            case 12:
                return (short) 19;
            case 13:
                return (short) 444;
            default:
                return (short) 132;
        }
    }

    @Override
    public final int getDataSize() {
        switch (this.recordId) {
            case 0:
                return 0;
            case 1:
                return 0;
            case 2:
                return 2;
            case 3:
                return 2;
            case 4:
                return 2;
            case 5:
                return 2;
            case 6:
                return 8;
            case 7:
                return 2;
            case 8:
                return 8;
            case 9:
                return 2;
            case 10:
                return 2;
            case 11:
                return 2;
            case 12:
                return 2;
            case 13:
                return 2;
            default:
                return 2;
        }
    }

    @Override
    public final void writeData(RecordOutput out) {
        switch (this.recordId) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                out.writeShort(0);
                break;
            case 3:
                out.writeShort(0);
                break;
            case 4:
                // Writes 1200, the value toString labels as the codepage; id 10 writes the same
                // value.
                out.writeShort(1200);
                break;
            case 5:
                out.writeShort(0);
                break;
            case 6:
                // One double fills the 8 bytes reported for id 6.
                out.writeDouble(0.001);
                break;
            case 7:
                out.writeShort(14);
                break;
            case 8:
                out.writeShort(0);
                out.writeShort(0);
                out.writeShort(0);
                out.writeShort(0);
                break;
            case 9:
                out.writeShort(0);
                break;
            case 10:
                out.writeShort(1200);
                break;
            case 11:
                // Two single bytes make up the 2 bytes reported for id 11.
                out.writeByte(0);
                out.writeByte(0);
                break;
            case 12:
                out.writeShort(0);
                break;
            case 13:
                out.writeShort(0);
                break;
            default:
                out.writeShort(0);
                break;
        }
    }

    @Override
    public final String toString() {
        // Values are printed in hexadecimal through Integer.toHexString, so the CODEPAGE value
        // 1200 shows as 4b0; INTERFACEHDR formats the same 1200 through HexDumper.toHex with width
        // 2 instead.
        switch (this.recordId) {
            case 0:
                return "[EOF]\n[/EOF]\n";
            case 1:
                return "[INTERFACEEND/]\n";
            case 2:
                return new StringBuffer("[BACKUP]\n    .backup          = ").append(Integer.toHexString(0)).append("\n").append("[/BACKUP]\n").toString();
            case 3:
                return new StringBuffer("[BOOKBOOL]\n    .savelinkvalues  = ").append(Integer.toHexString(0)).append("\n").append("[/BOOKBOOL]\n").toString();
            case 4:
                return new StringBuffer("[CODEPAGE]\n    .codepage        = ").append(Integer.toHexString(1200)).append("\n").append("[/CODEPAGE]\n").toString();
            case 5:
                return new StringBuffer("[1904]\n    .is1904          = ").append(Integer.toHexString(0)).append("\n").append("[/1904]\n").toString();
            case 6:
                // DELTA and FNGROUPCOUNT print their constants as literal text rather than in hex.
                return "[DELTA]\n    .maxchange = 0.001\n[/DELTA]\n";
            case 7:
                return "[FNGROUPCOUNT]\n    .count            = 14\n[/FNGROUPCOUNT]\n";
            case 8:
                return new StringBuffer("[GUTS]\n    .leftgutter     = ").append(Integer.toHexString(0)).append("\n").append("    .topgutter      = ").append(Integer.toHexString(0)).append("\n").append("    .rowlevelmax    = ").append(Integer.toHexString(0)).append("\n").append("    .collevelmax    = ").append(Integer.toHexString(0)).append("\n[/GUTS]\n").toString();
            case 9:
                return new StringBuffer("[HIDEOBJ]\n    .hideobj         = ").append(Integer.toHexString(0)).append("\n").append("[/HIDEOBJ]\n").toString();
            case 10:
                return new StringBuffer("[INTERFACEHDR]\n    .codepage = ").append(HexDumper.toHex(2, 1200L)).append("\n[/INTERFACEHDR]\n").toString();
            case 11:
                return new StringBuffer("[MMS]\n    .addMenu        = ").append(Integer.toHexString(0)).append("\n").append("    .delMenu        = ").append(Integer.toHexString(0)).append("\n").append("[/MMS]\n").toString();
            case 12:
                return new StringBuffer("[PASSWORD]\n    .password = ").append(HexDumper.toHex(2, 0L)).append("\n[/PASSWORD]\n").toString();
            case 13:
                return new StringBuffer("[PROT4REVPASSWORD]\n    .password = ").append(HexDumper.toHex(2, 0L)).append("\n").append("[/PROT4REVPASSWORD]\n").toString();
            default:
                // The default record prints a boolean false rather than a hex number, although
                // writeData writes a 0 short for it.
                return new StringBuffer("[VCENTER]\n    .vcenter        = ").append(false).append("\n").append("[/VCENTER]\n").toString();
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Id 0 returns the shared EOF and id 6 returns this instance; ids 8, 12 and 14 get a new
        // record with the same id; all other ids use the superclass clone.
        switch (this.recordId) {
            case 0:
                return EOF;
            case 6:
                return this;
            case 8:
                return new XlsRecordType(8);
            case 12:
                return new XlsRecordType(12);
            case 14:
                return new XlsRecordType(14);
            default:
                return super.clone();
        }
    }
}
