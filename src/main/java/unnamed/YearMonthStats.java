/*
 * Value record of one month's statistics: completed and watching counts, a long duration and a
 * list of items. It has field-by-field equality, a combined hash and a descriptive string. The
 * second constructor builds an empty month with zero counts, zero duration and an empty list.
 */
package unnamed;

import java.time.YearMonth;
import java.util.List;

public final class YearMonthStats {
    
    public final YearMonth yearMonth;
    public final int completedSize;
    public final int watchingSize;
    public final long duration;
    public final List items;

    public YearMonthStats(YearMonth yearMonth, int completedSize, int watchingSize, long duration, List items) {
        // A null yearMonth throws NullPointerException here. items is stored as given.
        yearMonth.getClass();
        this.yearMonth = yearMonth;
        this.completedSize = completedSize;
        this.watchingSize = watchingSize;
        this.duration = duration;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof YearMonthStats)) {
            return false;
        }

        YearMonthStats yearMonthStats = (YearMonthStats) other;
        // Fields are compared in declaration order and the first mismatch returns false, so two
        // records are equal only when every field matches.
        if (!ComposeUtils.safeEquals(this.yearMonth, yearMonthStats.yearMonth)) {
            return false;
        }

        if (this.completedSize != yearMonthStats.completedSize) {
            return false;
        }

        if (this.watchingSize != yearMonthStats.watchingSize) {
            return false;
        }

        if (this.duration != yearMonthStats.duration) {
            return false;
        }

        if (!ComposeUtils.safeEquals(this.items, yearMonthStats.items)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from yearMonth's hash times 31 and folds in completedSize, watchingSize and then
        // duration through the combine helpers with 31 as the factor. Finally it adds
        // items.hashCode(), so a null items list throws NullPointerException.
        int iB = IntHashUtil.combine(this.completedSize, this.yearMonth.hashCode() * 31, 31);
        return this.items.hashCode() + HashUtil.combine(IntHashUtil.combine(this.watchingSize, iB, 31), 31, this.duration);
    }

    @Override
    public final String toString() {
        return "YearMonthStats(yearMonth=" + this.yearMonth + ", completedSize=" + this.completedSize + ", watchingSize=" + this.watchingSize + ", duration=" + this.duration + ", items=" + this.items + ')';
    }

    public YearMonthStats(YearMonth yearMonth) {
        // Builds a placeholder month with no counts and no duration. Two such placeholders for the
        // same month are equal because both hold CollectionsHolder.emptyList.
        this(yearMonth, 0, 0, 0L, CollectionsHolder.emptyList);
    }
}
