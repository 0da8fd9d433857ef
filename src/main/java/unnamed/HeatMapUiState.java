/*
 * Immutable UI state for a monthly heat map: a load status, a month, items, three labelled summary
 * pairs and an alpha. The mask constructor fills in defaults for the first six values and always
 * sets alpha to 1.0; the full constructor stores values as given. equals, hashCode and toString
 * cover all seven fields.
 */
package unnamed;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

public final class HeatMapUiState {
    public final LoadState status;
    public final YearMonth yearMonth;
    public final List items;
    public final IndexedPair duration;
    public final IndexedPair completed;
    public final IndexedPair watching;
    public final float alpha;

    // Each set bit in defaultsMask replaces the matching parameter with its default value.
    public HeatMapUiState(LoadState status, YearMonth yearMonth, ArrayList items, IndexedPair duration, IndexedPair completed, IndexedPair watching, int defaultsMask) {
        // Bits 1, 2 and 4 select LoadState.Initial, the current month and CollectionsHolder.EMPTY;
        // bits 8, 16 and 32 each select a pair with a fixed label and "-". For example, mask 3
        // takes only items and the three pairs from the arguments. YearMonth.now() reads the
        // system clock at construction time.
        this((defaultsMask & 1) != 0 ? LoadState.Initial : status, (defaultsMask & 2) != 0 ? YearMonth.now() : yearMonth, (defaultsMask & 4) != 0 ? CollectionsHolder.EMPTY : items, (defaultsMask & 8) != 0 ? new IndexedPair("时长", "-") : duration, (defaultsMask & 16) != 0 ? new IndexedPair("读完", "-") : completed, (defaultsMask & 32) != 0 ? new IndexedPair("在读", "-") : watching, 1.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeatMapUiState)) {
            return false;
        }
        HeatMapUiState heatMapUiState = (HeatMapUiState) obj;
        // alpha is compared through Float.compare, so NaN matches NaN and 0.0f differs from -0.0f.
        return this.status == heatMapUiState.status && EqualityChecks.areEqual(this.yearMonth, heatMapUiState.yearMonth) && EqualityChecks.areEqual(this.items, heatMapUiState.items) && EqualityChecks.areEqual(this.duration, heatMapUiState.duration) && EqualityChecks.areEqual(this.completed, heatMapUiState.completed) && EqualityChecks.areEqual(this.watching, heatMapUiState.watching) && Float.compare(this.alpha, heatMapUiState.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds status, yearMonth, items, the three pairs and alpha with the multiplier 31. Every
        // field but items is dereferenced directly, so a null one throws.
        return Float.hashCode(this.alpha) + ((this.watching.hashCode() + ((this.completed.hashCode() + ((this.duration.hashCode() + DataClassHelpers.hashList(this.items, (this.yearMonth.hashCode() + (this.status.hashCode() * 31)) * 31, 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HeatMapUiState(status=");
        sb.append(this.status);
        sb.append(", yearMonth=");
        sb.append(this.yearMonth);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", completed=");
        sb.append(this.completed);
        sb.append(", watching=");
        sb.append(this.watching);
        sb.append(", alpha=");
        sb.append(this.alpha);
        sb.append(")");
        return sb.toString();
    }

    public HeatMapUiState(LoadState status, YearMonth yearMonth, List items, IndexedPair duration, IndexedPair completed, IndexedPair watching, float alpha) {
        this.status = status;
        this.yearMonth = yearMonth;
        this.items = items;
        this.duration = duration;
        this.completed = completed;
        this.watching = watching;
        this.alpha = alpha;
    }
}
