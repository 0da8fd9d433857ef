/*
 * Computes snapping offsets for a scrolling list in two modes, fixed by the constructor used. Mode
 * 0 reads a MonthlyStatsStore layout. Mode 1 reads a ListStateHolder and hands its final choice to
 * a SettingsScreenLambda. calculateOffset shortens a scroll distance by item sizes while keeping
 * its sign. computeSnapOffset finds the nearest item offsets on each side of where the
 * DistanceCalculator places an item, then picks one of them.
 */
package unnamed;

import java.util.List;

public final class SnapOffsetFunction implements OffsetFunction {
    public final int mode;
    public final ScrollableSource source; // MonthlyStatsStore or ListStateHolder
    public final Object extra;  // DistanceCalculator or SettingsScreenLambda

    /**
     * Mode 1 constructor; the equality argument is not stored.
     */
    public SnapOffsetFunction(ListStateHolder source, SettingsScreenLambda extra, AlwaysEqual equality) {
        this.mode = 1;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final float calculateOffset(float velocity, float distance) {
        float result = 0;
        float end = 0;
        int mode = this.mode;
        ScrollableSource source = this.source;
        switch (mode) {
            case 0: {
                float absDistance = Math.abs(distance);
                LayoutSnapshot layout = ((MonthlyStatsStore) source).getLayout();
                int averageSize = 0;
                // With no visible items the average stays 0, so the whole distance is returned.
                if (!layout.getVisibleItems().isEmpty()) {
                    int visibleItemMeasureCount = layout.getVisibleItems().size();
                    List items = layout.getVisibleItems();
                    int count = items.size();
                    int total = 0;
                    for (int index = 0; index < count; index++) {
                        total += ((ItemInfo) items.get(index)).getSize();
                    }
                    // Integer division truncates; for example, sizes 100, 101 and 102 give 303 / 3
                    // = 101.
                    averageSize = total / visibleItemMeasureCount;
                }
                float result2 = averageSize;
                float offset = absDistance - result2;
                // The shortened distance never goes below 0. For example, distance -250 with
                // average 100 gives 150, and signum -1 turns it into -150; distance 80 gives 0.
                if (!(offset < 0.0f)) {
                    result = offset;
                }
                return Math.signum(distance) * result;
            }
            default: {
                ListStateHolder state = (ListStateHolder) source;
                // One item step is padding plus item size; a step of 0 returns 0 before any
                // division.
                int itemSpacing = state.getPadding() + ((LayoutInfo) state.layoutInfoState.getValue()).itemSize;
                if (itemSpacing == 0) {
                    return 0;
                }
                int currentIndex = state.currentIndex;
                // A negative velocity counts from the item after the current one.
                int itemIndex = velocity < 0 ? 1 + currentIndex : currentIndex;
                // Moves by the whole item steps the distance covers, kept between 0 and the item
                // count.
                int nextIndex = RangeUtil.coerceIn(((int) (distance / itemSpacing)) + itemIndex, 0, state.getItemCount());
                state.getPadding();
                int itemSize2 = ((LayoutInfo) state.layoutInfoState.getValue()).itemSize;
                // The neighbour bounds are computed in long and clamped to 0 and
                // Integer.MAX_VALUE, so itemIndex - 1 and + 1 cannot wrap.
                long lower = ((long) itemIndex) - 1;
                long upper = ((long) itemIndex) + 1;
                // Snap at most one item away from the current index
                int coercedLower = RangeUtil.coerceIn(nextIndex, (int) (lower < 0L ? 0L : lower),
                        (int) (upper > 2147483647L ? 2147483647L : upper));
                int nextIndex2 = RangeUtil.coerceIn(coercedLower, 0, state.getItemCount());
                // Example: step 100, current index 5, positive velocity and distance 350 give 8,
                // narrowed to 6; the offset is then |1 * 100| - 100 = 0.
                int offset = Math.abs((nextIndex2 - itemIndex) * itemSpacing) - itemSpacing;
                if (offset < 0) {
                    end = 0;
                } else {
                    end = offset;
                }
                if (end == 0) {
                    result = end;
                } else {
                    result = Math.signum(velocity) * end;
                }
                return result;
            }
        }
    }

    @Override
    public final float computeSnapOffset(float velocity) {
        int mode = this.mode;
        Object extra = this.extra;
        float result = 0;
        ScrollableSource source = this.source;
        switch (mode) {
            case 0: {
                MonthlyStatsStore state = (MonthlyStatsStore) source;
                List items = state.getLayout().getVisibleItems();
                DistanceCalculator calculator = (DistanceCalculator) extra;
                int visibleCount = items.size();
                // minDelta tracks the closest item at or before the target (largest delta at most
                // 0), and maxDelta the closest at or after it (smallest delta at least 0). An
                // infinity means no candidate was found on that side.
                float minDelta = Float.NEGATIVE_INFINITY;
                float maxDelta = Float.POSITIVE_INFINITY;
                for (int index = 0; index < visibleCount; index++) {
                    ItemInfo item = (ItemInfo) items.get(index);
                    PlaceholderItemInfo placeholderInfo = item instanceof PlaceholderItemInfo ? (PlaceholderItemInfo) item : null;
                    // Items that report themselves as placeholders are left out of both
                    // candidates.
                    if (!(placeholderInfo != null && placeholderInfo.isPlaceholder())) {
                        LayoutSnapshot layout = state.getLayout();
                        // The packed size holds two ints: the low 32 bits are read for vertical
                        // layouts and the high 32 bits otherwise.
                        int localMainAxisPosition = (int) (layout.getOrientation() == Orientation.Vertical ? layout.getPackedSize() & 4294967295L : layout.getPackedSize() >> 32);
                        int startPadding = state.getLayout().getStartPadding();
                        int endPadding = state.getLayout().getEndPadding();
                        int itemSize = item.getSize();
                        int offset = item.getOffset();
                        int itemIndex = item.getIndex();
                        state.getLayout().prepare();
                        float expectedOffset = calculator.calculate(localMainAxisPosition, itemSize, startPadding, endPadding);
                        // Example: an item offset of 120 against an expected offset of 100 gives
                        // delta 20, a candidate for maxDelta.
                        float delta = offset - expectedOffset;
                        if (delta <= 0 && delta > minDelta) {
                            minDelta = delta;
                        }
                        if (delta >= 0 && delta < maxDelta) {
                            maxDelta = delta;
                        }
                    }
                }
                Density density = ((LayoutSnapshot) state.state.getValue()).density;
                // Below 400 dp of speed (converted to px) the direction is 0; otherwise it is 1
                // for positive velocity and 2 for negative velocity.
                int direction = Math.abs(velocity) < density.toPx(400.0f) ? 0 : velocity > 0 ? 1 : 2;
                if (direction == 0) {
                    // Slow flings take whichever side is closer, preferring maxDelta on a tie; for
                    // example, -30 and 20 give 20.
                    result = (Math.abs(maxDelta) <= Math.abs(minDelta)) ? maxDelta : minDelta;
                } else if (direction == 1) {
                    result = maxDelta;
                } else if (direction == 2) {
                    result = minDelta;
                }
                // A side that found no candidate still holds its infinity, which is returned as 0.
                if (result == Float.POSITIVE_INFINITY || result == Float.NEGATIVE_INFINITY) {
                    result = 0;
                }
                return result;
            }
            default: {
                ListStateHolder e = (ListStateHolder) source;
                DistanceCalculator calculator = e.getLayoutInfo().distance;
                List items0 = e.getLayoutInfo().items;
                int count0 = items0.size();
                float minDelta = Float.NEGATIVE_INFINITY;
                float maxDelta = Float.POSITIVE_INFINITY;
                for (int index = 0; index < count0; index++) {
                    FlowRowMeasure item = (FlowRowMeasure) items0.get(index);
                    // Every item is compared against the same expected offset, built from the
                    // layout's center index, span, negated start offset and end offset.
                    int center = StringResources.computeCenterIndex(e.getLayoutInfo());
                    int startOffset = -e.getLayoutInfo().startOffset;
                    int endOffset = e.getLayoutInfo().endOffset;
                    int layoutSize = e.getLayoutInfo().span;
                    int offset = item.mainAxisPosition;
                    int itemIndex = e.getItemCount();
                    float expectedOffset = calculator.calculate(center, layoutSize, startOffset, endOffset);
                    float delta = offset - expectedOffset;
                    if (delta <= 0 && delta > minDelta) {
                        minDelta = delta;
                    }
                    if (delta >= 0 && delta < maxDelta) {
                        maxDelta = delta;
                    }
                }
                // If only one side found a candidate, both sides take its value; for example,
                // maxDelta 40 alone makes minDelta 40 too.
                if (minDelta == Float.NEGATIVE_INFINITY) {
                    minDelta = maxDelta;
                }
                if (maxDelta == Float.POSITIVE_INFINITY) {
                    maxDelta = minDelta;
                }
                // Away from the start, maxDelta is set to 0, and minDelta is also set to 0 when
                // isAtBoundary reports true for this velocity.
                if (!e.isAtStart()) {
                    if (!ComposeLocalsKt.isAtBoundary(e, velocity)) {
                        maxDelta = 0.0f;
                    } else {
                        maxDelta = 0.0f;
                        minDelta = 0.0f;
                    }
                }
                // Away from the end, minDelta is set to 0, and maxDelta is also set to 0 when
                // isAtBoundary reports false.
                if (!e.isAtEnd()) {
                    boolean atBoundary = ComposeLocalsKt.isAtBoundary(e, velocity);
                    minDelta = 0.0f;
                    if (!atBoundary) {
                        maxDelta = 0.0f;
                    }
                }
                SettingsScreenLambda loader = (SettingsScreenLambda) extra;
                float prevDelta = minDelta;
                float nextDelta = maxDelta;
                // The lambda receives the velocity and both candidates and should return one of
                // them or 0; any other value is reported through Preconditions.reportError.
                float snappedOffset = ((Number) loader.invoke(velocity, prevDelta, nextDelta)).floatValue();
                if (snappedOffset != prevDelta && snappedOffset != nextDelta && snappedOffset != 0.0f) {
                    Preconditions.reportError("Final Snapping Offset Should Be one of " + prevDelta + ", " + nextDelta + " or 0.0");
                }
                // An infinite choice falls back to result, which is never assigned in this branch
                // and so is 0.
                return snappedOffset != Float.POSITIVE_INFINITY && snappedOffset != Float.NEGATIVE_INFINITY
                        ? snappedOffset : result;
            }
        }
    }

    /**
     * Mode 0 constructor.
     */
    public SnapOffsetFunction(MonthlyStatsStore source, DistanceCalculator extra) {
        this.mode = 0;
        this.source = source;
        this.extra = extra;
    }
}
