/*
 * Immutable UiEvent2 that pairs a required LocalDate with an optional DateSelection. Two events
 * are equal when both fields match, and the hash combines them with the usual 31 multiplier.
 */
package unnamed;

import java.time.LocalDate;

public final class ClickHeatMap implements UiEvent2 {
    public final LocalDate date;
    public final DateSelection item;

    public ClickHeatMap(LocalDate localDate, DateSelection dateSelection) {
        // Rejects a null date with NullPointerException; item is not checked and may be null.
        localDate.getClass();
        this.date = localDate;
        this.item = dateSelection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickHeatMap)) {
            return false;
        }
        ClickHeatMap clickHeatMap = (ClickHeatMap) obj;
        if (!ObjectsUtil.safeEquals(this.date, clickHeatMap.date)) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.item, clickHeatMap.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.date.hashCode() * 31;
        DateSelection dateSelection = this.item;
        // A null item adds 0, so an event with no item hashes to exactly date.hashCode() * 31.
        return hashCode + (dateSelection == null ? 0 : dateSelection.hashCode());
    }

    @Override
    public final String toString() {
        return "ClickHeatMap(date=" + this.date + ", item=" + this.item + ")";
    }
}
