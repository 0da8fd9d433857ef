/*
 * Reports row metrics for a grid, reading the current layout from the shared GridState on every
 * call so results follow the latest layout. getOffset estimates how many lines fit in the layout's
 * packed main-axis size. It does this by dividing that size by the average line extent plus
 * spacing.
 */
package unnamed;

import java.util.List;

public final class GridLayoutInfo implements RowInfo {
    public final GridState state;

    public GridLayoutInfo(GridState gridState) {
        this.state = gridState;
    }

    @Override
    public final int getCount() {
        return this.state.getLayout().count;
    }

    @Override
    public final int getIndex() {
        return CollectionUtils.first(this.state.getLayout().items).index;
    }

    @Override
    public final int getOffset() {
        int i;
        int i2 = 0;
        // An empty layout returns 0 before any size is read or divided.
        if (this.state.getLayout().items.isEmpty()) {
            return 0;
        }
        GridLayout gridLayout = this.state.getLayout();
        if (gridLayout.orientation == Orientation.Vertical) {
            // Packed size holds two 32-bit halves: the low half is read for vertical layouts and
            // the high half otherwise.
            i = (int) (gridLayout.getPackedSize() & 4294967295L);
        } else {
            i = (int) (gridLayout.getPackedSize() >> 32);
        }
        GridState gridState = this.state;
        GridLayout gridLayout2 = gridState.getLayout();
        Orientation orientation = gridLayout2.orientation;
        List list = gridLayout2.items;
        boolean z = orientation == Orientation.Vertical;
        if (!list.isEmpty()) {
            int i3 = 0;
            int size = 0;
            int i4 = 0;
            while (i4 < list.size()) {
                GridItem gridItem = (GridItem) list.get(i4);
                int line = z ? gridItem.lineIndex : gridItem.laneIndex;
                // Items whose line value is -1 are skipped and not counted as a line.
                if (line == -1) {
                    i4++;
                    continue;
                }
                // Largest main-axis size among the consecutive items of this line
                int i6 = 0;
                // Consumes the run of adjacent items sharing this line value, advancing i4 for the
                // outer loop as well; items with the same value that are not adjacent form a
                // separate line.
                for (; i4 < list.size(); i4++) {
                    GridItem gridItem2 = (GridItem) list.get(i4);
                    if ((z ? gridItem2.lineIndex : gridItem2.laneIndex) != line) {
                        break;
                    }
                    long j = ((GridItem) list.get(i4)).size;
                    i6 = Math.max(i6, (int) (z ? j & 4294967295L : j >> 32));
                }
                i3 += i6;
                size++;
            }
            // Average line extent plus spacing, e.g. lines of 100, 120 and 140 with spacing 10
            // give 130; if no line was counted this stays 0.
            i2 = size == 0 ? 0 : (i3 / size) + gridLayout2.spacing;
        }
        int i7 = i2 != 0 ? i / i2 : 0;
        // Clamped to at least 1: an extent of 1000 over 130 gives 7, while a zero divisor or an
        // extent shorter than one line still returns 1.
        return i7 < 1 ? 1 : i7;
    }

    @Override
    public final boolean isEnabled() {
        return !this.state.getLayout().items.isEmpty();
    }

    @Override
    public final int getLimit() {
        return this.state.getLimit();
    }
}
