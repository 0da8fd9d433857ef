/*
 * Draw callback that draws with the stored brush from the top center of the canvas to its bottom
 * center. It passes the stored long first and the canvas width as a float. The canvas size packs
 * the width's float bits in the high 32 bits and the height's in the low 32 bits, so a 100 by 40
 * canvas gives a start of (50, 0), an end of (50, 40) and a width of 100. Both mode branches
 * compute and draw the same thing.
 */
package unnamed;

public final class ScaledDrawLambda implements UnaryFunction {
    public final ColorBrush brush;
    public final int mode;
    public final long offset;

    public ScaledDrawLambda(long j, ColorBrush colorBrush, int i) {
        this.mode = i;
        this.offset = j;
        this.brush = colorBrush;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        UnitValue r14 = UnitValue.INSTANCE;
        long j = this.offset;
        ColorBrush colorBrush = this.brush;
        switch (i) {
            case 0: {
                CanvasScope canvasScope = (CanvasScope) obj;
                // getClass() makes a null canvas scope fail with NullPointerException.
                canvasScope.getClass();
                // Packs (width / 2, 0) and (width / 2, height) as offsets.
                long start = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvasScope.packedSize() >> 32)) / 2.0f) << 32
                        | Float.floatToRawIntBits(0.0f) & 4294967295L;
                float endX = Float.intBitsToFloat((int) (canvasScope.packedSize() >> 32)) / 2.0f;
                // The low 32 bits hold the height's float bits, used as the end point's y.
                float endY = Float.intBitsToFloat((int) (canvasScope.packedSize() & 4294967295L));
                // Packs the end point in the same high-x, low-y layout as the start point.
                long end = (long) Float.floatToRawIntBits(endX) << 32
                        | 4294967295L & Float.floatToRawIntBits(endY);
                float width = Float.intBitsToFloat((int) (canvasScope.packedSize() >> 32));
                // The stored long goes in first, ahead of the two packed points and the width.
                CanvasScope.drawBrushed(canvasScope, j, start, end, width, 0, colorBrush, 464);
                return r14;
            }
            default: {
                CanvasScope canvasScope2 = (CanvasScope) obj;
                canvasScope2.getClass();
                long halfWidthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvasScope2.packedSize() >> 32)) / 2.0f);
                // Same start point as the other branch, with the operands of the OR swapped.
                long start2 = Float.floatToRawIntBits(0.0f) & 4294967295L | halfWidthBits << 32;
                float endX2 = Float.intBitsToFloat((int) (canvasScope2.packedSize() >> 32)) / 2.0f;
                float endY2 = Float.intBitsToFloat((int) (canvasScope2.packedSize() & 4294967295L));
                long end2 = (long) Float.floatToRawIntBits(endX2) << 32
                        | 4294967295L & Float.floatToRawIntBits(endY2);
                float width2 = Float.intBitsToFloat((int) (canvasScope2.packedSize() >> 32));
                CanvasScope.drawBrushed(canvasScope2, j, start2, end2, width2, 0, colorBrush, 464);
                return r14;
            }
        }
    }
}
