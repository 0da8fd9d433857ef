/*
 * Keeps a sheet's rows keyed by row number and builds new rows with createRow. Each new row is
 * stored in two places: the rows map here and the record store inside the rowBlocks pipeline. Row
 * numbers outside the Excel 97 limits are rejected, and a new row replaces any record already
 * stored at its number. The sheet keeps first and last row numbers up to date as rows are added.
 * Iteration runs in ascending row order because rows is a TreeMap.
 */
package unnamed;

import java.util.Iterator;
import java.util.TreeMap;

public final class Sheet implements Iterable<RecordTable> {

    static {
        LoggerInit.register(Sheet.class);
    }

    public final CodecPipeline rowBlocks = new CodecPipeline();
    public final TreeMap<Integer, RecordTable> rows;
    public final Workbook workbook;
    /**
     * Both bounds start at zero and are overwritten when the first row is created, because
     * createRow treats a map of size one as holding the only row.
     */
    public int firstRowNum;
    public int lastRowNum;

    public Sheet(Workbook workbook) {
        TreeMap<Integer, RecordTable> treeMap = new TreeMap<>();
        this.rows = treeMap;
        this.workbook = workbook;
    }

    public final RecordTable createRow(int i) {
        RowRecord rowRecord = new RowRecord(i);
        RecordTable recordTable = new RecordTable();
        Cell[] formulasUsedInBlock = new Cell[5];
        recordTable.formulasUsedInBlock = formulasUsedInBlock;
        recordTable.sparseArray = this.workbook;
        recordTable.wrappedArray = this;
        recordTable.weixinUrl = rowRecord;
        SpreadsheetLimits limits = SpreadsheetLimits.EXCEL97;
        int maxRowIndex = limits.maxRowIndex();
        // The check runs before anything is stored, so if invalidArgument returns, createRow
        // returns null and the sheet is unchanged.
        if (i < 0 || i > maxRowIndex) {
            Preconditions2.invalidArgument(StringFormats.interleave(i, maxRowIndex, "Invalid row number (", ") outside allowable range (0..", ")"));
            return null;
        }
        recordTable.rowNum = i;
        rowRecord.rowNumber = i;
        rowRecord.firstColumn = 0;
        rowRecord.lastColumn = 0;
        // TreeMap.put replaces any earlier table stored under the same number.
        this.rows.put(Integer.valueOf(i), recordTable);
        CodecPipeline codecPipeline = this.rowBlocks;
        RowRecordStore store = codecPipeline.buffer;
        CodecPipeline.log.getClass();
        RowSpan span = codecPipeline.checksum;
        int rowNumber = rowRecord.rowNumber;
        // Widens the span to cover the row: with endExclusive 5, row 9 makes it 10. A row below
        // first lowers first.
        if (rowNumber >= span.endExclusive) {
            span.endExclusive = rowNumber + 1;
        }
        if (rowNumber < span.first) {
            span.first = rowNumber;
        }
        store.getClass();
        TreeMap<Integer, RowRecord> records = store.records;
        int lastRowIndex = limits.maxRowIndex();
        // rowNumber equals i, which already passed the same limit above.
        if (rowNumber < 0 || rowNumber > lastRowIndex) {
            Preconditions2.invalidArgument(StringFormats.append("The row number must be between 0 and ", lastRowIndex));
            return null;
        }
        // Remove any record already stored under this row number before storing the new one.
        RowRecord existing = records.get(Integer.valueOf(rowNumber));
        if (existing != null) {
            int existingRowNumber = existing.rowNumber;
            ValueTable values = store.values;
            values.getClass();
            // The existing record's number is checked against 0..65535 before its cell row is
            // cleared.
            if (existingRowNumber < 0 || existingRowNumber > 65535) {
                Preconditions2.invalidArgument(StringFormats.surround("Specified rowIndex ", existingRowNumber, " is outside the allowable range (0..65535)"));
                return null;
            }
            CellValue[][] cells = (CellValue[][]) values.cells;
            // The cell row is cleared only when the cells array is long enough to hold that index.
            if (existingRowNumber < cells.length) {
                cells[existingRowNumber] = null;
            }
            Integer key = Integer.valueOf(existingRowNumber);
            RowRecord removed = records.remove(key);
            if (removed == null) {
                IllegalStateUtils.invalidState(StringFormats.surround("Invalid row index (", existingRowNumber, ")"));
                return null;
            }
            // If the map returned a different object than the one looked up, that object is put
            // back and the call fails.
            if (existing != removed) {
                records.put(key, removed);
                IllegalStateUtils.invalidState("Attempt to remove row that does not belong to this sheet");
                return null;
            }
        }
        records.put(Integer.valueOf(rowRecord.rowNumber), rowRecord);
        int storedRowNumber = rowRecord.rowNumber;
        int firstRow = store.firstRow;
        // -1 marks an empty store, so the first row stored sets both firstRow and lastRow.
        if (storedRowNumber < firstRow || firstRow == -1) {
            store.firstRow = storedRowNumber;
        }
        int lastRow = store.lastRow;
        if (storedRowNumber > lastRow || lastRow == -1) {
            store.lastRow = storedRowNumber;
        }
        boolean isOnlyRow = this.rows.size() == 1;
        // With lastRowNum 3, a new row 7 sets it to 7. A new row 2 leaves it at 3 and lowers
        // firstRowNum to 2 when firstRowNum is higher.
        this.lastRowNum = recordTable.rowNum > this.lastRowNum || isOnlyRow ? recordTable.rowNum : this.lastRowNum;
        int newRowNum = recordTable.rowNum;
        if (newRowNum < this.firstRowNum || isOnlyRow) {
            this.firstRowNum = newRowNum;
        }
        return recordTable;
    }

    @Override
    public final Iterator<RecordTable> iterator() {
        // The iterator walks the map's values in ascending row number.
        return this.rows.values().iterator();
    }
}
