/*
 * Turns a cell range's stored row and col, plus their flag ints, into an address string;
 * getAddress just returns buildAddress. Each flag int carries an index in its low 14 bits (mask
 * 16383) and two marker bits, 32768 (bit 15) and 16384 (bit 14).
 */
package unnamed;

public abstract class CellRange extends BlockHeader {
    public static final BitMask rowAbsoluteMask = BitMasks.create(32768);
    public static final BitMask colAbsoluteMask = BitMasks.create(16384);
    public static final BitMask indexMask = BitMasks.create(16383);
    public int col;
    public int colFlags;
    public int row;
    public int rowFlags;

    public final String buildAddress() {
        boolean rowFlagSet = rowAbsoluteMask.isSet(this.rowFlags);
        boolean colFlagSet = rowAbsoluteMask.isSet(this.colFlags);
        // Each CellRef gets the plain coordinate, the flag's low 14 bits, and two booleans that
        // are true when the matching mask bit is clear.
        CellRef rowRef = new CellRef(this.row, indexMask.getValue(this.rowFlags), !rowFlagSet, !colAbsoluteMask.isSet(this.rowFlags));
        CellRef colRef = new CellRef(this.col, indexMask.getValue(this.colFlags), !colFlagSet, !colAbsoluteMask.isSet(this.colFlags));
        // range runs from the first to the last row of an Excel 97 sheet
        if (this.row == 0 && !rowFlagSet && this.col == SheetVersion.EXCEL97.getLastRowIndex() && !colFlagSet) {
            return new CallbackWrapper(rowRef, colRef).format();
        }
        // In every other case the two formatted references are joined by a colon.
        return rowRef.format() + ":" + colRef.format();
    }

    @Override
    public String getAddress() {
        return buildAddress();
    }
}
