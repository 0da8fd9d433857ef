/*
 * Draws one line along an edge of a DrawScope in brushColor, with strokeWidth converted to pixels
 * as its thickness. Kind 0 draws a horizontal line across the full width at y equal to half the
 * stroke. Any other kind draws a vertical line down the full height at x equal to half the stroke.
 * Either way the stroke lies flush inside the top or left edge.
 */
package unnamed;

public final class StrokeBorderDrawer implements Function1 {
    public final int kind;
    public final float strokeWidth;
    public final long brushColor;

    public StrokeBorderDrawer(float strokeWidth, int kind, long brushColor) {
        this.kind = kind;
        this.strokeWidth = strokeWidth;
        this.brushColor = brushColor;
    }

    // Offsets are packed with x in the high 32 bits and y in the low 32 bits
    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        float f = this.strokeWidth;
        switch (this.kind) {
            case 0: {
                DrawScope scope = (DrawScope) obj;
                float width = scope.toPx(f);
                float halfWidth = scope.toPx(f) / 2.0f;
                // Starts at (0, half the stroke). A stroke of 4 px gives a line from (0, 2) to
                // (width, 2), covering y from 0 to 4.
                long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(halfWidth) & 4294967295L;
                // The high 32 bits of the packed size hold the width.
                float right = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                float halfWidth2 = scope.toPx(f) / 2.0f;
                long end = (long) Float.floatToRawIntBits(right) << 32 | 4294967295L & Float.floatToRawIntBits(halfWidth2);
                DrawScope.drawLine(scope, this.brushColor, start, end, width, 0, null, 496);
                return unit;
            }
            default: {
                DrawScope scope = (DrawScope) obj;
                float width = scope.toPx(f);
                long halfWidthBits = Float.floatToRawIntBits(scope.toPx(f) / 2.0f);
                // Puts half the stroke in the high bits as x and 0 in the low bits as y, so the
                // line starts at the top-left corner.
                long start = Float.floatToRawIntBits(0.0f) & 4294967295L | halfWidthBits << 32;
                float halfWidth = scope.toPx(f) / 2.0f;
                // The low 32 bits of the packed size hold the height.
                float bottom = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L));
                long end = (long) Float.floatToRawIntBits(halfWidth) << 32 | 4294967295L & Float.floatToRawIntBits(bottom);
                DrawScope.drawLine(scope, this.brushColor, start, end, width, 0, null, 496);
                return unit;
            }
        }
    }
}
