/*
 * Measure result for a lazy list. Size, attributes, clearing and footer are delegated to a wrapped
 * LayoutResult. It records the visible items, their indices and offsets, the viewport bounds,
 * padding, spacing and scroll data from a measure pass. applyScroll tries to apply a small scroll
 * by moving already measured items. It first checks that every visible item can move by the delta
 * without crossing zero or leaving past a viewport edge. It then shifts item positions, and
 * optionally their animation offsets, in place. It returns a new result with shifted offsets, or
 * null when a full measure is needed.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LazyListMeasureResult implements LayoutResult {
    public final int[] itemIndices;
    public final int[] itemOffsets;
    /**
     * Scroll amount this result accounts for; applyScroll sets it to the applied delta.
     */
    public final float consumedDelta;
    public final LayoutResult delegate;
    public final float extraDelta;
    public final boolean scrolledForward;
    public final boolean vertical;
    public final boolean remeasureNeeded;
    public final LaneSlots slots;
    public final SpanSource spanSource;
    public final DensityInfo density;
    public final int itemCount;
    public final List visibleItems;
    public final long viewportSize;
    public final int viewportStart;
    public final int viewportEnd;
    public final int paddingBefore;
    public final int paddingAfter;
    public final int itemSpacing;
    public final ScopeHandle scope;
    public final ScrollOrientation orientation;

    public LazyListMeasureResult(int[] itemIndices, int[] itemOffsets, float consumedDelta, LayoutResult delegate,
            float extraDelta, boolean scrolledForward, boolean vertical, boolean remeasureNeeded, LaneSlots slots,
            SpanSource spanSource, DensityInfo density, int itemCount, List visibleItems, long viewportSize,
            int viewportStart, int viewportEnd, int paddingBefore, int paddingAfter, int itemSpacing,
            ScopeHandle scope) {
        this.itemIndices = itemIndices;
        this.itemOffsets = itemOffsets;
        this.consumedDelta = consumedDelta;
        this.delegate = delegate;
        this.extraDelta = extraDelta;
        this.scrolledForward = scrolledForward;
        this.vertical = vertical;
        this.remeasureNeeded = remeasureNeeded;
        this.slots = slots;
        this.spanSource = spanSource;
        this.density = density;
        this.itemCount = itemCount;
        this.visibleItems = visibleItems;
        this.viewportSize = viewportSize;
        this.viewportStart = viewportStart;
        this.viewportEnd = viewportEnd;
        this.paddingBefore = paddingBefore;
        this.paddingAfter = paddingAfter;
        this.itemSpacing = itemSpacing;
        this.scope = scope;
        // Orientation is derived once from the vertical flag.
        this.orientation = vertical ? ScrollOrientation.Vertical : ScrollOrientation.Horizontal;
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final Map getAttributes() {
        return this.delegate.getAttributes();
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final Action1 getFooter() {
        return this.delegate.getFooter();
    }

    /**
     * Shifts the visible items by {@code delta} without a new measure pass, or returns null when
     * the items cannot simply be moved.
     */
    public final LazyListMeasureResult applyScroll(int delta, boolean updateAnimations) {
        // A pending remeasure, no visible items, or empty index or offset arrays all lead to the
        // null at the end.
        if (!remeasureNeeded) {
            List visibleItems = this.visibleItems;
            if (!visibleItems.isEmpty()) {
                int[] itemIndices = this.itemIndices;
                if (itemIndices.length != 0) {
                    int[] itemOffsets = this.itemOffsets;
                    if (itemOffsets.length != 0) {
                        int paddingAfter = this.paddingAfter;
                        int viewportEnd = this.viewportEnd;
                        // The viewport end minus trailing padding. Items reaching it count as
                        // touching the end edge.
                        int endLimit = viewportEnd - paddingAfter;
                        int size = visibleItems.size();
                        for (int index = 0; index < size; index++) {
                            MeasuredItem item = (MeasuredItem) visibleItems.get(index);
                            boolean nonScrollable = item.nonScrollable;
                            int mainAxisSize = item.mainAxisSize;
                            // Non-scrollable items cannot be shifted. Neither can an item whose
                            // offset would cross zero: offset 5 with delta -10 gives -5, so the
                            // result is null.
                            if (nonScrollable || (item.offset() <= 0) != (item.offset() + delta <= 0)) {
                                return null;
                            }
                            int offset = item.offset();
                            int viewportStart = this.viewportStart;
                            // An item at or before the start edge fails if the scroll would carry
                            // it wholly past that edge; the end limit is checked the same way
                            // against viewportEnd. Example: viewportStart 0, offset -20, size 50,
                            // delta -30 gives 30 ≤ 30, so null. Delta -20 passes.
                            if (offset <= viewportStart
                                    && (delta < 0 ? item.offset() + mainAxisSize - viewportStart <= -delta
                                            : viewportStart - item.offset() <= delta)
                                    || item.offset() + mainAxisSize >= endLimit
                                            && (delta < 0 ? item.offset() + mainAxisSize - viewportEnd <= -delta
                                                    : viewportEnd - item.offset() <= delta)) {
                                return null;
                            }
                        }
                        // Positions change only after every item has passed the checks, so a null
                        // return leaves all items untouched.
                        int count = visibleItems.size();
                        for (int index = 0; index < count; index++) {
                            MeasuredItem item = (MeasuredItem) visibleItems.get(index);
                            boolean itemVertical = item.vertical;
                            if (!item.nonScrollable) {
                                // Vertical lists add delta to y in the low 32 bits, horizontal
                                // lists to x in the high 32 bits. For example, vertical x 10, y
                                // 100 with delta 5 becomes x 10, y 105.
                                long position = item.position;
                                // x is packed in the high 32 bits, y in the low 32 bits.
                                item.position = (long) (itemVertical ? (int) (position >> 32)
                                        : (int) (position >> 32) + delta) << 32
                                        | (itemVertical ? (int) (position & 0xffffffffL) + delta
                                                : (int) (position & 0xffffffffL)) & 0xffffffffL;
                                // Running animations keep their own packed offset, which is moved
                                // by the same delta so it stays in line with the item.
                                if (updateAnimations) {
                                    int placeableCount = item.placeables.size();
                                    for (int placeable = 0; placeable < placeableCount; placeable++) {
                                        // Null when no animation exists for this placeable and
                                        // item key, in which case nothing is moved.
                                        ItemAnimation animation = item.animator.animationAt(placeable, item.key);
                                        if (animation != null) {
                                            long rawOffset = animation.rawOffset;
                                            int x;
                                            if (itemVertical) {
                                                x = (int) (rawOffset >> 32);
                                            } else {
                                                x = (int) (rawOffset >> 32) + delta;
                                            }
                                            // Uses the same packing as item positions: y in the
                                            // low 32 bits, x in the high 32 bits.
                                            animation.rawOffset = (itemVertical
                                                    ? (int) (rawOffset & 0xffffffffL) + delta
                                                    : (int) (rawOffset & 0xffffffffL)) & 0xffffffffL
                                                    | (long) x << 32;
                                        }
                                    }
                                }
                            }
                        }
                        // Recorded offsets move opposite to the delta: offset 40 with delta 15
                        // becomes 25.
                        int length = itemOffsets.length;
                        int[] shiftedOffsets = new int[length];
                        for (int index = 0; index < length; index++) {
                            shiftedOffsets[index] = itemOffsets[index] - delta;
                        }
                        float consumed = delta;
                        // Once set, the forward flag stays set; a positive delta also sets it.
                        boolean forward = this.scrolledForward || delta > 0;
                        // The same visibleItems list, already mutated, is handed on, so the
                        // previous result sees the moved items too.
                        return new LazyListMeasureResult(itemIndices, shiftedOffsets, consumed, this.delegate,
                                extraDelta, forward, vertical, remeasureNeeded, this.slots, spanSource, density,
                                this.itemCount, visibleItems, this.viewportSize, this.viewportStart,
                                this.viewportEnd, paddingBefore, this.paddingAfter, itemSpacing, this.scope);
                    }
                }
            }
        }
        return null;
    }
}
