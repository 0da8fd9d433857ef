/*
 * Adapts a layout state to item metrics, reading each value from the state's current layout info
 * on every call instead of caching it.
 */
package unnamed;

public final class LayoutItemInfo implements ItemMetrics {

    public final boolean vertical;
    
    public final LayoutState state;

    public LayoutItemInfo(LayoutState state, boolean vertical) {
        super();
        this.state = state;
        this.vertical = vertical;
    }

    @Override
    public final int getColumnCount() {
        // Size packs two 32-bit halves into a long: vertical takes the low half, otherwise the
        // high half, so (3L<<32)|5 gives 5 when vertical and 3 otherwise.
        return this.state.layoutInfo().orientation == LayoutOrientation.Vertical ? (int)(this.state.layoutInfo().size() & 4294967295L) : (int)(this.state.layoutInfo().size() >> 32);
    }

    @Override
    public final float getWeight() {
        return DerivedStateCreator.computeWeight(this.state);
    }

    @Override
    public final int getSpan() {
        // Viewport size minus scroll offset; an 800 viewport scrolled by 120 gives 680.
        return -this.state.layoutInfo().scrollOffset + this.state.layoutInfo().viewportSize;
    }

    @Override
    public final float getOffset() {
        return ListLayoutKt.maxScrollOffset(this.state.layoutInfo(), this.state.getItemCount());
    }

    @Override
    public final IndexRange getAlignment() {
        return this.vertical ? new IndexRange(this.state.getItemCount(), 1) : new IndexRange(1, this.state.getItemCount());
    }

    @Override
    public final Object measure(int index, ConfigureLoadAction continuation) {
        Object result = LayoutState.measure(this.state, index, continuation);
        // A suspended marker is passed back as is so the caller can wait; any other result is
        // reported as the unit value.
        return result == CoroutineMarker.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
