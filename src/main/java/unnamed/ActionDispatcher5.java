/*
 * Dispatches one of many unrelated small actions on a single argument, chosen by the kind value
 * fixed at construction. The method i casts its argument to the type the chosen case expects and
 * either performs a side effect (setting night mode, clearing a table, styling an indicator) and
 * returns unit, or returns a derived value such as a field, a flag, a density or a list of rows.
 * The database cases prepare one statement, use it, and close it in a finally block, so the
 * statement is released even when reading a column throws. Passing an argument of the wrong type
 * for the kind fails with a ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

/**
 * Stateless apart from kind, so one instance can be reused for any number of calls with the same
 * behaviour.
 */
public final class ActionDispatcher5 implements h44 {
    /**
     * Selects the switch branch in i; values outside 0 to 28 fall through to the default branch.
     */
    public final int kind;

    public ActionDispatcher5(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj) {
        // Starts at 1 so the LIGHT branch can simply break and keep it; DARK sets 2 and
        // FOLLOW_SYSTEM sets -1.
        int nightMode = 1;
        // Returned by every branch that acts only by side effect, so callers get a non-null
        // result.
        nra unit = nra.a;
        switch (this.kind) {
            case 0: {
                ThemeMode mode = (ThemeMode) obj;
                switch (mode) {
                    case LIGHT:
                        break;
                    case DARK:
                        nightMode = 2;
                        break;
                    case FOLLOW_SYSTEM:
                        nightMode = -1;
                        break;
                    default:
                        // Reached only by a ThemeMode constant not listed above; null is returned
                        // if noBranchMatched returns normally.
                        BranchErrors.noBranchMatched();
                        return null;
                }
                NightModeSetter.setNightMode(nightMode);
                return unit;
            }
            case 1: {
                SupportSite site = (SupportSite) obj;
                return site.id;
            }
            case 2: {
                PendingRequest request = (PendingRequest) obj;
                ActionDispatcher5 sync = DispatcherRegistry.INSTANCE;
                return unit;
            }
            case 3: {
                Connection connection = (Connection) obj;
                // With no WHERE clause the single step deletes every row; the step result is
                // ignored because a DELETE yields no rows.
                SqlStatement statement = connection.prepare("DELETE FROM video_tag_square");
                try {
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                Connection connection = (Connection) obj;
                SqlStatement statement = connection.prepare("DELETE FROM book_excerpt_square");
                try {
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 5: {
                Connection connection = (Connection) obj;
                SqlStatement statement = connection.prepare("DELETE FROM video_excerpt_square");
                try {
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 6: {
                Connection connection = (Connection) obj;
                SqlStatement statement = connection.prepare("DELETE FROM author_square");
                try {
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                Connection connection = (Connection) obj;
                SqlStatement statement = connection.prepare("DELETE FROM crew_square");
                try {
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 8: {
                Connection connection = (Connection) obj;
                // Sorting in SQL means the list comes back largest childCount first, since rows
                // are appended in cursor order.
                SqlStatement statement = connection.prepare("SELECT * FROM video_tag_square ORDER BY childCount DESC");
                try {
                    // Indexes are resolved by name once before the loop because SELECT * fixes no
                    // column order.
                    int nameIndex = AppUiUtils.getColumnIndexOrThrow(statement, "name");
                    int childCountIndex = AppUiUtils.getColumnIndexOrThrow(statement, "childCount");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        String name = statement.getString(nameIndex);
                        // The narrowing cast keeps only the low 32 bits, so a stored count above
                        // 2147483647 would wrap to a negative int.
                        int childCount = (int) statement.getLong(childCountIndex);
                        arrayList.add(new VideoTagSquareEntity(name, childCount));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 9: {
                Connection connection = (Connection) obj;
                SqlStatement statement = connection.prepare("DELETE FROM book_tag_square");
                try {
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 10: {
                Connection connection = (Connection) obj;
                SqlStatement statement = connection.prepare("SELECT * FROM book_excerpt_square ORDER BY childCount DESC");
                try {
                    int bookIdIndex = AppUiUtils.getColumnIndexOrThrow(statement, "bookId");
                    int bookTitleIndex = AppUiUtils.getColumnIndexOrThrow(statement, "bookTitle");
                    int bookAvatarIndex = AppUiUtils.getColumnIndexOrThrow(statement, "bookAvatar");
                    int childCountIndex = AppUiUtils.getColumnIndexOrThrow(statement, "childCount");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        long bookId = statement.getLong(bookIdIndex);
                        String bookTitle = statement.getString(bookTitleIndex);
                        String bookAvatar = statement.getString(bookAvatarIndex);
                        int childCount = (int) statement.getLong(childCountIndex);
                        // The constructor takes childCount first, unlike the column order read
                        // above.
                        arrayList.add(new BookExcerptSquareEntity(childCount, bookId, bookTitle, bookAvatar));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 11: {
                Connection connection = (Connection) obj;
                SqlStatement statement = connection.prepare("SELECT * FROM video_excerpt_square ORDER BY childCount DESC");
                try {
                    int videoIdIndex = AppUiUtils.getColumnIndexOrThrow(statement, "videoId");
                    int videoTitleIndex = AppUiUtils.getColumnIndexOrThrow(statement, "videoTitle");
                    int videoAvatarIndex = AppUiUtils.getColumnIndexOrThrow(statement, "videoAvatar");
                    int childCountIndex = AppUiUtils.getColumnIndexOrThrow(statement, "childCount");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        long videoId = statement.getLong(videoIdIndex);
                        String videoTitle = statement.getString(videoTitleIndex);
                        String videoAvatar = statement.getString(videoAvatarIndex);
                        int childCount = (int) statement.getLong(childCountIndex);
                        // Same row shape as case 10, with video columns in place of book columns.
                        arrayList.add(new RawEntry(childCount, videoId, videoTitle, videoAvatar));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 12: {
                Connection connection = (Connection) obj;
                SqlStatement statement = connection.prepare("SELECT * FROM book_tag_square ORDER BY childCount DESC");
                try {
                    int nameIndex = AppUiUtils.getColumnIndexOrThrow(statement, "name");
                    int childCountIndex = AppUiUtils.getColumnIndexOrThrow(statement, "childCount");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        String name = statement.getString(nameIndex);
                        int childCount = (int) statement.getLong(childCountIndex);
                        arrayList.add(new BookTagSquareEntity(name, childCount));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 13: {
                UiCommonCollection collection = (UiCommonCollection) obj;
                return collection.id;
            }
            case 14: {
                Canvas2 indicator = (Canvas2) obj;
                // Unlike cases 15 and 16, the value is left as it is; only shape and width change.
                indicator.setRounded(true);
                indicator.setStrokeWidth(DpUtils.dp(4.0f));
                return unit;
            }
            case 15: {
                Canvas2 indicator = (Canvas2) obj;
                indicator.setStrokeWidth(DpUtils.dp(4.0f));
                // Multiplying by 1.0 leaves the range value unchanged, so the indicator is filled
                // to its range.
                indicator.setValue(1.0f * indicator.range.getValue());
                indicator.setRounded(true);
                return unit;
            }
            case 16: {
                Canvas2 indicator = (Canvas2) obj;
                indicator.setStrokeWidth(DpUtils.dp(4.0f));
                indicator.setValue(1.0f * indicator.range.getValue());
                indicator.setRounded(true);
                return unit;
            }
            case 17: {
                u49 sheetValue = (u49) obj;
                // True only for a value other than Hidden and PartiallyExpanded; for example
                // Hidden gives false.
                return Boolean.valueOf(sheetValue != u49.Hidden && sheetValue != u49.PartiallyExpanded);
            }
            case 18: {
                SupportSite site = (SupportSite) obj;
                return site.name;
            }
            case 19: {
                fy8 scope = (fy8) obj;
                DrawUtilsKt.draw(scope);
                return unit;
            }
            case 20: {
                SyncTask task = (SyncTask) obj;
                return unit;
            }
            case 21: {
                Context context = (Context) obj;
                // Ignores the context and always yields 1.0, whereas case 22 reads the real
                // display density.
                return Float.valueOf(1.0f);
            }
            case 22: {
                Context context = (Context) obj;
                return Float.valueOf(context.getResources().getDisplayMetrics().density);
            }
            case 23: {
                Resources resources = (Resources) obj;
                // Night mode is active when the UI mode's night bits equal UI_MODE_NIGHT_YES.
                return Boolean.valueOf((resources.getConfiguration().uiMode & 48) == 32);
            }
            case 24: {
                Connection connection = (Connection) obj;
                // DISTINCT makes each id appear once even when several rows share it, and column 0
                // is the only column selected.
                SqlStatement statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                try {
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        arrayList.add(statement.getString(0));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 25: {
                // Cases 25, 27 and the default all build the same GridSpan from the packed default
                // color, so each call returns a new but equal object.
                long packed = BookshelfKt.pack(ColorHolder.defaultColor);
                return new GridSpan(packed);
            }
            case 26: {
                StatsRow row = (StatsRow) obj;
                // Cases 26 and 28 both return the row's value unchanged.
                return row.value;
            }
            case 27: {
                long packed = BookshelfKt.pack(ColorHolder.defaultColor);
                return new GridSpan(packed);
            }
            case 28: {
                StatsRow row = (StatsRow) obj;
                return row.value;
            }
            default: {
                long packed = BookshelfKt.pack(ColorHolder.defaultColor);
                return new GridSpan(packed);
            }
        }
    }
}
