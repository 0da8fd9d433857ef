/*
 * Reports scroll measurements of a LazyGridState through ItemMetrics, where a position is the
 * first visible index times 500 plus its pixel offset, and scrolls the grid by running a
 * BackgroundRefreshJob under the grid's scroll.
 */
package unnamed;

public final class ScrollOffsetProvider implements ItemMetrics {
    public final LazyGridState state;

    public ScrollOffsetProvider(LazyGridState lazyGridState) {
        this.state = lazyGridState;
    }

    @Override
    public final int getColumnCount() {
        LazyGridState lazyGridState = this.state;
        LazyLayoutMeasureResult lazyLayoutMeasureResult = lazyGridState.getLayoutInfo();
        // For a vertical grid the low 32 bits of the packed viewport size are returned, for any
        // other orientation the high 32 bits.
        long j = lazyLayoutMeasureResult.getViewportSize();
        if (lazyLayoutMeasureResult.orientation != Orientation.Vertical) {
            return (int) (j >> 32);
        }
        return (int) (j & 4294967295L);
    }

    @Override
    public final float getWeight() {
        LazyGridState lazyGridState = this.state;
        // Index 3 with offset 40 gives 3 * 500 + 40 = 1540.
        return (lazyGridState.scrollIndex() * 500) + lazyGridState.layout.offsets.scrollOffset();
    }

    @Override
    public final int getSpan() {
        LazyGridState lazyGridState = this.state;
        LazyLayoutMeasureResult lazyLayoutMeasureResult = lazyGridState.getLayoutInfo();
        // Length from viewport start to end, so start -20 and end 980 give 1000.
        return (-lazyLayoutMeasureResult.viewportStart) + lazyLayoutMeasureResult.viewportEnd;
    }

    @Override
    public final float getOffset() {
        LazyGridState lazyGridState = this.state;
        int scrollIndex = lazyGridState.scrollIndex();
        int scrollOffset = lazyGridState.layout.offsets.scrollOffset();
        // The maximum offset: while the grid can still scroll forward, 100 is added so it lies
        // just past the current position, so index 2 with offset 10 reports 1110 instead of 1010.
        if (lazyGridState.canScrollForward()) {
            scrollOffset += 100;
        }
        return (scrollIndex * 500) + scrollOffset;
    }

    @Override
    public final Alignment getAlignment() {
        return new Alignment(-1, -1);
    }

    @Override
    public final Object measure(int i, ConfigureLoadAction continuation) {
        Object result = this.state.scroll(MutatePriority.Default, new BackgroundRefreshJob(this.state, i, null), continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; otherwise the scroll has
        // finished and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
