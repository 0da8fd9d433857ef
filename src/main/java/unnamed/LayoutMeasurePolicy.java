/*
 * Measure policy with two behaviours chosen by kind. Kind 0 passes second as the layout direction
 * to the view held in first and reports a zero-size layout. Otherwise the children are split by
 * whether their parent data is TextRangeData. The other children are measured and positioned one
 * by one from rectangles returned by second, and the range children are measured by a helper using
 * first. Both placement lists go to a PlacementAction over the maximum constraints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutMeasurePolicy implements IntrinsicMeasurePolicy {

    public final int kind;

    public final Object first;

    public final Object second;

    public LayoutMeasurePolicy(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final LayoutResult measure(LayoutScope scope, List list, long constraints) {
        int kind = this.kind;
        ComposeUtils empty = ComposeUtils.EMPTY;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                ((DirectionAwareView) first).setParentLayoutDirection((LayoutDirectionValue) second);
                return scope.layout(0, 0, empty, PlacementBlocks.noop);
            default:
                {
                    int count = list.size();
                    ArrayList textMeasurables = new ArrayList(count);
                    int measurableCount = list.size();
                    // Non-range children keep their order here, because the i-th rectangle below
                    // is paired with the i-th entry of this list.
                    for (int i = 0; i < measurableCount; i++) {
                        Object item;
                        Object element = item = list.get(i);
                        if (!(((MeasurableItem) item).getParentData() instanceof TextRangeData)) {
                            textMeasurables.add(element);
                        }
                    }
                    List rects = (List) ((ActionCallback2) second).invoke();
                    ArrayList placements;
                    if (rects != null) {
                        int rectCount = rects.size();
                        placements = new ArrayList(rectCount);
                        int rectTotal = rects.size();
                        // A null rectangle skips its child but still uses up its index; more
                        // rectangles than non-range children makes get(i) throw.
                        for (int i = 0; i < rectTotal; i++) {
                            FrameSample rect = (FrameSample) rects.get(i);
                            ValuePair placement;
                            if (rect != null) {
                                float top = rect.top;
                                float left = rect.left;
                                // Each child is bounded by the floored rectangle size. For
                                // example, left 10.4, top 5.6, right 50.9 and bottom 20 give width
                                // 40 and height 14, placed at x 10 and y 6.
                                MeasuredItem measured = ((MeasurableItem) textMeasurables.get(i)).measure(ConstraintsFactory.create(0, (int) (float) Math.floor((double) (rect.right - left)), 0, (int) (float) Math.floor((double) (rect.bottom - top)), 5));
                                int round = Math.round(left);
                                // x fills the high 32 bits and y the low 32; masking y stops a
                                // negative value from setting the high bits.
                                long position = (((long) Math.round(top)) & 4294967295L) | (((long) round) << 32);
                                IntOffsetValue offset = new IntOffsetValue(position);
                                placement = new ValuePair(measured, offset);
                            } else {
                                placement = null;
                            }
                            if (placement != null) {
                                placements.add(placement);
                            }
                        }
                    } else {
                        // When second returns null, placements stays null.
                        placements = null;
                    }
                    int rangeCount = list.size();
                    ArrayList rangeMeasurables = new ArrayList(rangeCount);
                    int rangeTotal = list.size();
                    for (int i = 0; i < rangeTotal; i++) {
                        Object item;
                        Object element = item = list.get(i);
                        if (((MeasurableItem) item).getParentData() instanceof TextRangeData) {
                            rangeMeasurables.add(element);
                        }
                    }
                    ArrayList rangePlacements = MeasureHelpers.measureWithPlaceholders(rangeMeasurables, (ActionCallback2) first);
                    // The layout always takes the maximum width and height of the constraints,
                    // whatever the children measured.
                    return scope.layout(ConstraintsUtil.maxWidth(constraints), ConstraintsUtil.maxHeight(constraints), empty, new PlacementAction(placements, rangePlacements));
                }
        }
    }
}
