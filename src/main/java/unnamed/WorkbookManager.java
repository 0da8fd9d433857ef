/*
 * Manages sheets inside a Workbook record list. addSheet appends a sheet record after the last
 * sheet and notifies a lazily created sheet view. fillIndexArray rewrites the active record's
 * index array to 0..n-1. initStyles inserts a drawing and a sub-record near the end of the list.
 * sheets mirrors the sheet records in order, and workbook.lastSheetIndex marks where the next
 * sheet record goes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class WorkbookManager {
    public static final jv6 LOG = b27.a(WorkbookManager.class);
    public Drawing drawing;
    public BookLoader2 sheetView;
    public final Workbook workbook;
    public final ArrayList sheets;
    public final ArrayList auxiliaryList;
    public int count;
    public int currentIndex;

    public WorkbookManager() {
        Workbook workbook2 = new Workbook();
        workbook2.records = new ArrayList();
        workbook2.sharedStringCount = 0;
        workbook2.lastSheetIndex = 0;
        workbook2.activeIndex = 0;
        workbook2.fontCount = 0;
        workbook2.fillCount = 0;
        workbook2.borderCount = 0;
        workbook2.xfCount = 0;
        workbook2.dxfCount = 0;
        workbook2.cellStyleCount = 0;
        workbook2.activeTab = -1;
        this.workbook = workbook2;
        this.sheets = new ArrayList();
        this.auxiliaryList = new ArrayList();
        new ArrayList();
        this.count = 0;
        this.currentIndex = -1;
        new ArrayList();
        new LinkedHashMap();
    }

    public final void addSheet(int i) {
        ArrayList arrayList = this.sheets;
        int size = arrayList.size();
        Workbook workbook2 = this.workbook;
        // An index at or beyond the current count is valid only if it equals the size, which
        // appends the next sheet. For example, with 2 sheets, i=2 adds Sheet3 while i=3 hits the
        // out-of-bounds failure.
        if (size <= i) {
            if (arrayList.size() + 1 > i) {
                statusbar statusbarVar = new statusbar(1);
                statusbarVar.setName("Sheet" + (i + 1));
                // The record goes right after the last sheet record, and lastSheetIndex is bumped
                // so the next sheet lands after this one.
                workbook2.insertRecord(workbook2.lastSheetIndex + 1, statusbarVar);
                workbook2.lastSheetIndex++;
                arrayList.add(statusbarVar);
                // The sheet view is created here on first use, before fillIndexArray resizes the
                // index array to the new count.
                getSheetView().onSheetAdded(i);
                fillIndexArray();
                return;
            }
            IteratorUtilsKt.fail("Sheet number out of bounds!");
            return;
        }
        // For an existing index, the active record's index array is rebuilt only when activeIndex
        // is above 0 and the array is shorter than the sheet list.
        int activeIndex = workbook2.activeIndex;
        if (activeIndex > 0 && ((SheetRecord) ((WorkbookRecord) workbook2.records.get(activeIndex))).indexes.length < arrayList.size()) {
            fillIndexArray();
        }
    }

    public final void fillIndexArray() {
        Workbook workbook2 = this.workbook;
        // The record at activeIndex must be a SheetRecord, or the cast throws ClassCastException.
        SheetRecord sheetRecord = (SheetRecord) ((WorkbookRecord) workbook2.records.get(workbook2.activeIndex));
        int size = this.sheets.size();
        short[] sArr = new short[size];
        for (short s = 0; s < size; s = (short) (s + 1)) {
            // Each slot holds its own position, so 3 sheets give {0, 1, 2}; an empty sheet list
            // gives an empty array.
            sArr[s] = s;
        }
        sheetRecord.indexes = sArr;
    }

    public final BookLoader2 getSheetView() {
        if (this.sheetView == null) {
            LOG.getClass();
            // The view is built once, from the sheet count at first access; later additions reach
            // it only through onSheetAdded.
            this.sheetView = new BookLoader2((short) this.sheets.size(), this.workbook);
        }
        return this.sheetView;
    }

    public final void initStyles() {
        LOG.getClass();
        this.drawing = new Drawing();
        Workbook workbook2 = this.workbook;
        // Both insert positions are computed from the list size at each call, so the second insert
        // already counts the record added by the first.
        workbook2.insertRecord(workbook2.records.size() - 1, new MultiSubRecord(0));
        workbook2.insertRecord(workbook2.records.size() - 2, this.drawing);
    }
}
