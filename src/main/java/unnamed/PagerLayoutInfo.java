/*
 * Adapts a pager state holder to RowInfo. Each getter calls getLayoutInfo() again instead of
 * caching, so results follow the holder's current layout.
 */
package unnamed;

import java.util.List;

public final class PagerLayoutInfo implements RowInfo {
    public final PagerStateHolder state;

    public PagerLayoutInfo(PagerStateHolder state) {
        this.state = state;
    }

    @Override
    public final int getCount() {
        return this.state.getLayoutInfo().lane;
    }

    @Override
    public final int getIndex() {
        return ((PageItem) ListUtil.last(this.state.getLayoutInfo().items)).index;
    }

    // How many items of average size (plus spacing) fit into the viewport; at least 1.
    @Override
    public final int getOffset() {
        PagerStateHolder state = this.state;
        boolean empty = state.getLayoutInfo().items.isEmpty();
        int i = 0;
        // An empty layout returns 0 here, not the floor of 1 applied further down.
        if (empty) {
            return 0;
        }
        LazyListMeasureResult layoutInfo = state.getLayoutInfo();
        Orientation orientation = layoutInfo.orientation;
        Orientation vertical = Orientation.Vertical;
        long viewportSize = layoutInfo.viewportSize;
        // Sizes are packed into one long: vertical reads the low 32 bits and horizontal the high
        // 32 bits.
        int viewport = (int) (orientation == vertical ? viewportSize & 0xffffffffL : viewportSize >> 32);
        LazyListMeasureResult layoutInfo2 = state.getLayoutInfo();
        List items = layoutInfo2.items;
        if (!items.isEmpty()) {
            int size = items.size();
            int total = 0;
            for (; i < size; i++) {
                PageItem item = (PageItem) items.get(i);
                total += (int) (layoutInfo2.orientation == Orientation.Vertical ? item.size & 0xffffffffL : item.size >> 32);
            }
            // The step is the average item length plus spacing. For example, a vertical viewport
            // of 1000 with items of 200, 220 and 240 and spacing 20 gives 660 / 3 + 20 = 240, so
            // the method returns 1000 / 240 = 4.
            i = total / items.size() + layoutInfo2.spacing;
        }
        // A zero step, or a viewport shorter than one step, falls back to 1.
        if (i != 0) {
            int count = viewport / i;
            if (count >= 1) {
                return count;
            }
        }
        return 1;
    }

    @Override
    public final boolean isEnabled() {
        return !this.state.getLayoutInfo().items.isEmpty();
    }

    @Override
    public final int getLimit() {
        return this.state.scrollPosition.index.getIntValue();
    }
}
