/*
 * Draws a two-sided slider track in fractions of its width from four state values (startInner,
 * startOuter, endInner and endOuter), each read as a number. Up to five segments are drawn through
 * drawTrackSegment, alternating inactive and active colors. An inactive segment is shortened by
 * gapFraction at an end next to a nonzero state value, so gaps appear around the active parts.
 */
package unnamed;

public final class SliderTrackDrawer implements UnaryFunction {
    public final int mode;
    public final float gap;
    public final ListState endOuter;
    public final long inactiveColor;
    public final ListState endInner;
    public final long activeColor;
    public final ListState startOuter;
    public final ListState startInner;

    public SliderTrackDrawer(int mode, float gap, FloatStateHolder endOuter, long inactiveColor, FloatStateHolder endInner, long activeColor, FloatStateHolder startOuter, FloatStateHolder startInner) {
        this.mode = mode;
        this.gap = gap;
        this.endOuter = endOuter;
        this.inactiveColor = inactiveColor;
        this.endInner = endInner;
        this.activeColor = activeColor;
        this.startOuter = startOuter;
        this.startInner = startInner;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        TrackDrawScope scope = (TrackDrawScope) obj;
        // The draw size packs the width as float bits in the high 32 bits and the height in the
        // low 32 bits.
        float height = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L));
        int mode = this.mode;
        float gap = this.gap;
        // Gap as a fraction of the track width; in non-zero mode the track height is added when the track is not taller than wide.
        float gapFraction = (mode != 0
                && !(Float.intBitsToFloat((int) (4294967295L & scope.getSize())) > Float.intBitsToFloat((int) (scope.getSize() >> 32)))
                ? gap + scope.toPx(height) : gap) / scope.toPx(Float.intBitsToFloat((int) (scope.getSize() >> 32)));
        // With gap 4 and toPx giving 10 for the height and 200 for the width, mode 1 on a track
        // wider than tall gives (4 + 10) / 200 = 0.07, while mode 0 gives 4 / 200 = 0.02.
        ListState endOuter = this.endOuter;
        float endOuterValue = ((Number) endOuter.getValue()).floatValue();
        float full = 1.0f;
        long inactiveColor = this.inactiveColor;
        // The inactive tail runs from just past endOuter, or from 0 when endOuter is 0, to 1, and
        // is skipped when endOuter is within gapFraction of 1. With gapFraction 0.07 and endOuter
        // 0.5 it spans 0.57 to 1.
        if (endOuterValue < 1.0f - gapFraction) {
            SliderTrack.drawTrackSegment(scope, ((Number) endOuter.getValue()).floatValue() > 0.0f ? ((Number) endOuter.getValue()).floatValue() + gapFraction : 0.0f, 1.0f, inactiveColor, height, mode);
        }
        float endOuterValue2 = ((Number) endOuter.getValue()).floatValue();
        ListState endInner = this.endInner;
        float endSpan = endOuterValue2 - ((Number) endInner.getValue()).floatValue();
        long activeColor = this.activeColor;
        // The active segment between endInner and endOuter is drawn only when endOuter is the
        // larger.
        if (endSpan > 0.0f) {
            SliderTrack.drawTrackSegment(scope, ((Number) endOuter.getValue()).floatValue(), ((Number) endInner.getValue()).floatValue(), activeColor, height, mode);
        }
        float endInnerValue = ((Number) endInner.getValue()).floatValue();
        ListState startOuter = this.startOuter;
        // The middle inactive segment runs from startOuter plus the gap to endInner minus the gap,
        // using 0 or 1 at an end whose value is at its limit.
        if (endInnerValue > gapFraction) {
            SliderTrack.drawTrackSegment(scope, ((Number) startOuter.getValue()).floatValue() > 0.0f ? ((Number) startOuter.getValue()).floatValue() + gapFraction : 0.0f, ((Number) endInner.getValue()).floatValue() < 1.0f ? ((Number) endInner.getValue()).floatValue() - gapFraction : 1.0f, inactiveColor, height, mode);
        }
        float startOuterValue = ((Number) startOuter.getValue()).floatValue();
        ListState startInner = this.startInner;
        if (startOuterValue - ((Number) startInner.getValue()).floatValue() > 0.0f) {
            SliderTrack.drawTrackSegment(scope, ((Number) startOuter.getValue()).floatValue(), ((Number) startInner.getValue()).floatValue(), activeColor, height, mode);
        }
        // The leading inactive segment runs from 0 up to startInner minus the gap, or all the way
        // to 1 when startInner is 1 or more.
        if (((Number) startInner.getValue()).floatValue() > gapFraction) {
            SliderTrack.drawTrackSegment(scope, 0.0f, ((Number) startInner.getValue()).floatValue() < 1.0f ? ((Number) startInner.getValue()).floatValue() - gapFraction : full, inactiveColor, height, mode);
        }
        return UnitValue.INSTANCE;
    }
}
