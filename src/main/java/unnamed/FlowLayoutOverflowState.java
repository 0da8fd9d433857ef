/*
 * Records where an overflow indicator and the next item fall in a flow layout, under an indicator
 * visibility type fixed at construction. update measures each non-null measurable against the
 * constraints mirrored for horizontal orientation. It stores the measurable with its line index
 * and main-axis size, packed as an IntPair. getIndicatorLine later returns one of those stored
 * pairs, chosen by the type and its arguments. Before update has stored a pair, the method returns
 * null.
 */
package unnamed;

public final class FlowLayoutOverflowState {

    public final IndicatorVisibility type;
    public Measurable indicator = null;
    public IntPair indicatorLineIndexAndMainAxisSize = null;
    public Key visibleItemsOverflow = null;
    public Measurable nextItem = null;
    public IntPair nextItemLineIndexAndMainAxisSize = null;
    public Key nextItemOverflow = null;

    public FlowLayoutOverflowState(IndicatorVisibility indicatorVisibility) {
        this.type = indicatorVisibility;
    }

    /**
     * Visible and Clip always give null. ExpandIndicator gives the indicator pair only when z is
     * true. ExpandOrCollapseIndicator gives the indicator pair when z is true; otherwise it gives
     * the next-item pair when i is at least -1 and i2 is non-negative. Any other type reaches
     * Preconditions2.fail.
     */
    public final IntPair getIndicatorLine(int i, int i2, boolean z) {
        switch (this.type) {
            case Visible:
            case Clip:
                break;
            case ExpandIndicator:
                if (z) {
                    return this.indicatorLineIndexAndMainAxisSize;
                }
                break;
            case ExpandOrCollapseIndicator:
                if (z) {
                    return this.indicatorLineIndexAndMainAxisSize;
                }
                if (i + 1 >= 0 && i2 >= 0) {
                    return this.nextItemLineIndexAndMainAxisSize;
                }
                break;
            default:
                Preconditions2.fail();
                return null;
        }
        return null;
    }

    public final void update(Measurable measurable, Measurable measurable2, long j) {
        Orientation orientation = Orientation.Horizontal;
        // The main-axis value is taken from the mirrored constraints, so the same lookup serves
        // either orientation.
        long jMirrorForOrientation = GraphicsUtils.mirrorForOrientation(j, orientation);
        if (measurable != null) {
            int iFindIndex = measurable.findIndex(MathUtils.extractAxis(jMirrorForOrientation));
            // Packs the line index found for that main-axis value together with that line's size
            // into one long.
            long jPack = IntPair.pack(iFindIndex, measurable.sizeAt(iFindIndex));
            this.indicatorLineIndexAndMainAxisSize = new IntPair(jPack);
            this.indicator = measurable;
            // Replacing the indicator resets its overflow key; nextItemOverflow is reset the same
            // way below.
            this.visibleItemsOverflow = null;
        }
        if (measurable2 != null) {
            int iFindIndex2 = measurable2.findIndex(MathUtils.extractAxis(jMirrorForOrientation));
            long jPack2 = IntPair.pack(iFindIndex2, measurable2.sizeAt(iFindIndex2));
            this.nextItemLineIndexAndMainAxisSize = new IntPair(jPack2);
            this.nextItem = measurable2;
            this.nextItemOverflow = null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FlowLayoutOverflowState) {
            FlowLayoutOverflowState flowLayoutOverflowState = (FlowLayoutOverflowState) obj;
            // Equality depends on type alone, so states with different recorded lines or
            // measurables compare equal.
            if (this.type == flowLayoutOverflowState.type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds two zero constants after the type's hash, matching the zeros that toString prints.
        int combined = IntHashUtil.combineInt(0, this.type.hashCode() * 31, 31);
        return Integer.hashCode(0) + combined;
    }

    @Override
    public final String toString() {
        return "FlowLayoutOverflowState(type=" + this.type + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }
}
