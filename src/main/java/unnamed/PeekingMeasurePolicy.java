/*
 * Measures two groups of children with the same constraints and sizes the layout from them. Width
 * is the larger of the minimum peek size and the widest first-group child, plus an 8-unit gap,
 * plus the widest second-group child. Height is the tallest second-group child. An empty first
 * group gives a negative offset of half the peek area. After the first measure, changes of that
 * offset are animated by a coroutine in the given scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PeekingMeasurePolicy implements MultiMeasurePolicy {
    public final CoroutineScope3 scope;

    public final ScreenDensity density;

    /**
     * Null until the first measure, which stores the offset without animating; later measures use
     * it only as the animation's starting value.
     */
    public Integer lastOffset;

    /**
     * Created lazily on the first measure after lastOffset is set, starting from that stored
     * offset.
     */
    public AnimationRunner offsetAnimatable;

    public PeekingMeasurePolicy(CoroutineScope3 coroutineScope, ScreenDensity density) {
        super();
        this.scope = coroutineScope;
        this.density = density;
    }

    @Override
    public final DataSource2 measure(MeasureScope measureScope, List list, long j) {
        // The list must hold at least two entries, the first group at index 0 and the second at
        // index 1; fewer throws IndexOutOfBoundsException.
        List primary = (List) list.get(0);
        List secondary = (List) list.get(1);
        ArrayList arrayList = new ArrayList<>(primary.size());
        int size = primary.size();
        for (int k = 0; k < size; k++) {
            arrayList.add(((Measurable) primary.get(k)).y(j));
        }
        Key widest = null;
        if (!arrayList.isEmpty()) {
            widest = (Key) arrayList.get(0);
            int maxWidth = widest.width;
            int last = arrayList.size() - 1;
            for (int k = 1; k <= last; k++) {
                Key candidate = (Key) arrayList.get(k);
                if (maxWidth < candidate.width) {
                    widest = candidate;
                    maxWidth = candidate.width;
                }
            }
        }
        // An empty or zero-width first group gives 0 here, which is what triggers the offset shift
        // below.
        int primaryWidth = widest != null ? widest.width : 0;
        ArrayList arrayList2 = new ArrayList<>(secondary.size());
        int size2 = secondary.size();
        for (int k = 0; k < size2; k++) {
            arrayList2.add(((Measurable) secondary.get(k)).y(j));
        }
        Key widestSecondary = null;
        if (!arrayList2.isEmpty()) {
            widestSecondary = (Key) arrayList2.get(0);
            int maxWidth = widestSecondary.width;
            int last = arrayList2.size() - 1;
            for (int k = 1; k <= last; k++) {
                Key candidate = (Key) arrayList2.get(k);
                if (maxWidth < candidate.width) {
                    widestSecondary = candidate;
                    maxWidth = candidate.width;
                }
            }
        }
        // Null when the second group is empty, and counted as 0 in the total width.
        Integer secondaryWidth = widestSecondary != null ? widestSecondary.width : null;
        Key tallest = null;
        if (!arrayList2.isEmpty()) {
            tallest = (Key) arrayList2.get(0);
            int maxHeight = tallest.height;
            int last = arrayList2.size() - 1;
            for (int k = 1; k <= last; k++) {
                Key candidate = (Key) arrayList2.get(k);
                if (maxHeight < candidate.height) {
                    tallest = candidate;
                    maxHeight = candidate.height;
                }
            }
        }
        int height = tallest != null ? tallest.height : 0;
        float f = PeekingDefaults.minSize;
        // E.g. with v0(minSize) = 40, v0(8.0f) = 8 and primaryWidth 30, max is 40, width is 48,
        // and a 100-wide second child gives totalWidth 148.
        int max = Math.max(measureScope.v0(f), primaryWidth);
        int width = measureScope.v0(8.0f) + max;
        int totalWidth = (secondaryWidth != null ? secondaryWidth.intValue() : 0) + width;
        // Shift back by half the peek area when the primary slot is empty.
        int offset = 0;
        if (primaryWidth == 0) {
            int minSizePx = measureScope.v0(f);
            // With the same numbers the offset is -(8 + 40) / 2 = -24; Java division truncates
            // toward zero, so a sum of 49 also gives -24.
            offset = -(measureScope.v0(8.0f) + minSizePx) / 2;
        }
        Integer lastOffset = this.lastOffset;
        if (lastOffset == null) {
            this.lastOffset = offset;
        } else {
            AnimationRunner offsetAnimatable2 = this.offsetAnimatable;
            if (offsetAnimatable2 == null) {
                offsetAnimatable2 = new AnimationRunner(lastOffset, DashboardLayout.intConverter, null, 12);
                this.offsetAnimatable = offsetAnimatable2;
            }
            // A coroutine is launched only when the animatable's current value differs from the
            // new target offset.
            if (((Number) offsetAnimatable2.valueState.getValue()).intValue() != offset) {
                CoroutineLauncher2.launch(this.scope, null, null, new PagedLoadCoroutine(offsetAnimatable2, offset, this, null, 13), 3);
            }
        }
        // The layout takes totalWidth by the tallest second-group height, and the placement block
        // receives both lists of measured children, this policy and the target offset.
        return measureScope.E0(totalWidth, height, AlignmentLines.empty, new WrapperView(arrayList, this, offset, arrayList2, height));
    }
}
