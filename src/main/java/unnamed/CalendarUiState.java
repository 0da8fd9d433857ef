/*
 * Immutable snapshot of a calendar screen: load status, the month shown, a header title, list
 * items, a covers map and an alpha value. Equality and hashing cover every field, so two snapshots
 * built from equal values compare and hash equal. The second constructor fills defaults from a bit
 * mask, then delegates to the main one.
 */
package unnamed;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CalendarUiState {
    public final float alpha;
    public final Map covers;
    public final String headerTitle;
    public final List items;
    public final LoadState status;
    public final YearMonth yearMonth;

    /**
     * Status, month, title and list must be non-null, since getClass throws NullPointerException
     * on null. Covers is not checked here, yet hashCode calls covers.hashCode().
     */
    public CalendarUiState(LoadState loadState, YearMonth yearMonth, String str, List list, Map map, float f) {
        loadState.getClass();
        yearMonth.getClass();
        str.getClass();
        list.getClass();
        this.status = loadState;
        this.yearMonth = yearMonth;
        this.headerTitle = str;
        this.items = list;
        this.covers = map;
        this.alpha = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CalendarUiState) {
            CalendarUiState calendarUiState = (CalendarUiState) obj;
            // Alpha uses Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which
            // matches Float.hashCode in hashCode.
            return this.status == calendarUiState.status && ComposeUtils.safeEquals(this.yearMonth, calendarUiState.yearMonth) && ComposeUtils.safeEquals(this.headerTitle, calendarUiState.headerTitle) && ComposeUtils.safeEquals(this.items, calendarUiState.items) && ComposeUtils.safeEquals(this.covers, calendarUiState.covers) && Float.compare(this.alpha, calendarUiState.alpha) == 0;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, then adds alpha's hash
        // without multiplying it.
        return Float.hashCode(this.alpha) + ((this.covers.hashCode() + HashUtil.hashList(this.items, HashUtil.hashString(this.headerTitle, (this.yearMonth.hashCode() + (this.status.hashCode() * 31)) * 31, 31), 31)) * 31);
    }

    public final String toString() {
        return "CalendarUiState(status=" + this.status + ", yearMonth=" + this.yearMonth + ", headerTitle=" + this.headerTitle + ", items=" + this.items + ", covers=" + this.covers + ", alpha=" + this.alpha + ")";
    }

    /**
     * Each mask bit swaps one argument for a default: 1 gives status Initial, 2 the current month,
     * 4 a title formatted from the current month, 8 an empty list. For example, mask 6 keeps the
     * given status and list. The title always comes from the current month, even when bit 2 is
     * clear and another month is passed. Covers is always an empty map and alpha is 1.0f.
     */
    public CalendarUiState(LoadState loadState, YearMonth yearMonth, String str, ArrayList arrayList, int mask) {
        this((mask & 1) != 0 ? LoadState.Initial : loadState, (mask & 2) != 0 ? YearMonth.now() : yearMonth, (mask & 4) != 0 ? DateTimeFormatter.ofPattern("yyyy年M月").format(YearMonth.now()) : str, (mask & 8) != 0 ? CollectionsHolder.EMPTY : arrayList, EmptyMaps.EMPTY, 1.0f);
    }
}
