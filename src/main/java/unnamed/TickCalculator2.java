/*
 * Computes x-axis tick values for a range, with spacing and offset coming from validated callbacks
 * evaluated on the model's extra store. getTickValues aligns a first value to the offset and step,
 * then walks by step and snaps each value to the xStep grid anchored at minX's remainder. It
 * collects values inside [minX, maxX] until one value past the value range end.
 */
package unnamed;

import java.util.ArrayList;

public final class TickCalculator2 {
    public final Function1 spacing;
    public final Function1 offset;
    public final boolean shiftExtremeTicks;
    public final boolean adaptiveSpacing;
    /**
     * Always equal to shiftExtremeTicks, since the constructor takes no separate argument for it.
     */
    public final boolean shiftExtremeLines;

    public TickCalculator2(Function1 spacing, Function1 offset, boolean shiftExtremeTicks, boolean adaptiveSpacing) {
        this.spacing = spacing;
        this.offset = offset;
        this.shiftExtremeTicks = shiftExtremeTicks;
        this.adaptiveSpacing = adaptiveSpacing;
        this.shiftExtremeLines = shiftExtremeTicks;
    }

    public final int getOffset(MeasureContext measureContext) {
        ResultCallback2 model = measureContext.model();
        int intValue = ((Number) this.offset.invoke(model.extraStore)).intValue();
        // Zero is allowed here. If fail returns instead of throwing, 0 is the result.
        if (intValue >= 0) {
            return intValue;
        }
        ContinuationUtils.fail("`offset` must return a nonnegative value.");
        return 0;
    }

    public final int getSpacing(MeasureContext measureContext) {
        ResultCallback2 model = measureContext.model();
        int intValue = ((Number) this.spacing.invoke(model.extraStore)).intValue();
        // Spacing must be at least 1 because it scales the step and divides the available length.
        if (intValue > 0) {
            return intValue;
        }
        ContinuationUtils.fail("`spacing` must return a positive value.");
        return 0;
    }

    public final ArrayList getTickValues(DrawContext drawContext, ClosedDoubleRange valueRange, ClosedDoubleRange boundaryRange, float availableLength) {
        double start = valueRange.start;
        MeasureContext measureContext = drawContext.measureContext;
        int spacing = getSpacing(drawContext);
        int offset = getOffset(drawContext);
        // with adaptive spacing, widen the step so that ticks fit into the available length
        int step = spacing * (this.adaptiveSpacing && availableLength != 0.0F ? (int) (float) Math.ceil(availableLength / (drawContext.layerDimensions.xSpacing * spacing)) : 1);
        // shift counts x steps from minX to start, minus offset: minX 0, xStep 1, start 7 and
        // offset 1 give 6.
        double shift = (Double.valueOf(start).doubleValue() - measureContext.ranges().getMinX()) / measureContext.ranges().getXStep() - offset;
        double stepCount = step;
        double startValue = Double.valueOf(start).doubleValue();
        // The double modulo maps shift into [0, step) even when it is negative. With step 4 and
        // shift 6, firstValue is 2 steps past start, at 9, aligned with the offset.
        double firstValue = measureContext.ranges().getXStep() * ((stepCount - shift % stepCount) % stepCount) + startValue;
        double remainder = measureContext.ranges().getMinX() % measureContext.ranges().getXStep();
        ArrayList list = new ArrayList();
        // Starting two steps before firstValue lets ticks just below start appear when they are
        // still within minX.
        int index = -2;
        int passedEnd = 0;
        while (true) {
            int nextIndex = index + 1;
            double stepOffset = index * step;
            double rawValue = measureContext.ranges().getXStep() * stepOffset + firstValue;
            double xStep = measureContext.ranges().getXStep();
            double steps = (rawValue - remainder) / measureContext.ranges().getXStep();
            double abs = Math.abs(steps);
            // Rounds the step count half away from zero, so 2.5 becomes 3 and -2.5 becomes -3, and
            // each value lands exactly on the grid.
            double value = Math.signum(steps) * (abs % 1.0 >= 0.5 ? Math.ceil(abs) : Math.floor(abs)) * xStep + remainder;
            // Values below minX or equal to boundaryRange.start are skipped while the walk goes
            // on. A value above maxX or equal to boundaryRange.end ends it.
            if (!(value < measureContext.ranges().getMinX()) && value != Double.valueOf(boundaryRange.start).doubleValue()) {
                if (value > measureContext.ranges().getMaxX() || value == Double.valueOf(boundaryRange.end).doubleValue()) {
                    return list;
                }
                list.add(Double.valueOf(value));
                // keep one value past the end of the range, then stop
                if (value > Double.valueOf(valueRange.end).doubleValue()) {
                    if (passedEnd != 0) {
                        return list;
                    }
                    passedEnd = 1;
                }
            }
            index = nextIndex;
        }
    }
}
