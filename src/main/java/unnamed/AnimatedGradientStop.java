/*
 * Draws an animated two-segment gradient into a paint scope and then passes the scope to the next
 * draw function. On each call, gradientEase supplies the current progress. One segment runs from 0
 * to that progress using endTime. The other runs from a shifted start to 1 using startTime, and it
 * is drawn only if that start is no more than 1.
 */
package unnamed;

public final class AnimatedGradientStop implements UnaryFunction {
    public final int stopCount;
    public final float offset;
    public final ActionCallback2 gradientEase;
    public final long startTime;
    public final long endTime;
    public final UnaryFunction next;

    public AnimatedGradientStop(int stopCount, float offset, ActionCallback2 gradientEase, long startTime, long endTime, UnaryFunction next) {
        this.stopCount = stopCount;
        this.offset = offset;
        this.gradientEase = gradientEase;
        this.startTime = startTime;
        this.endTime = endTime;
        this.next = next;
    }

    @Override
    public final Object invoke(Object obj) {
        PaintScope scope = (PaintScope) obj;
        // The size is a packed long: the width's float bits are in the high 32 bits and the
        // height's in the low 32.
        float height = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L));
        int i = this.stopCount;
        float f = this.offset;
        // When stopCount is non-zero and the height is not greater than the width, the offset
        // grows by the converted height.
        if (i != 0) {
            if (!(Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) > Float.intBitsToFloat((int) (scope.getSize() >> 32)))) {
                f += scope.convertLength(height);
            }
        }
        // Gives the offset as a share of the converted width. For example, offset 20 over width
        // 100 gives 0.2.
        float fraction = f / scope.convertLength(Float.intBitsToFloat((int) (scope.getSize() >> 32)));
        float floatValue = ((Number) this.gradientEase.invoke()).floatValue();
        // Example: progress 0.5 with fraction 0.2 gives f2 0.7, so the upper segment spans 0.7 to
        // 1. Progress 0.9 gives 1.1, so that segment is not drawn.
        float f2 = Math.min(floatValue, fraction) + floatValue;
        if (f2 <= 1.0f) {
            GradientDrawing.drawSegment(scope, f2, 1.0f, this.startTime, height, i);
        }
        GradientDrawing.drawSegment(scope, 0.0f, floatValue, this.endTime, height, i);
        // Runs after both segments, so the next function draws on top of the gradient.
        this.next.invoke(scope);
        return UnitValue.INSTANCE;
    }
}
