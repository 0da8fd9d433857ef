/*
 * Draws a rounded rectangle in the given tint on top of the scope's own content, then returns
 * UnitResult.INSTANCE. With usePadding it draws across the whole area. Otherwise, when the x part
 * of cornerRadius is smaller than strokeWidth, it draws the same shape clipped to the area inset
 * by inset on every side. In all other cases it draws at topLeft and size, using a radius shrunk
 * by strokeWidth and the stroke style.
 */
package unnamed;

public final class CircleDrawAction implements ValueFunction {
    public final boolean usePadding;
    public final Tint tint;
    public final long cornerRadius;
    public final float strokeWidth;
    public final float inset;
    public final long topLeft;
    public final long size;
    public final StrokeStyle style;

    public CircleDrawAction(boolean z, SolidTint solidTint, long j, float f, float f2, long j2, long j3, StrokeStyle strokeStyle) {
        this.usePadding = z;
        this.tint = solidTint;
        this.cornerRadius = j;
        this.strokeWidth = f;
        this.inset = f2;
        this.topLeft = j2;
        this.size = j3;
        this.style = strokeStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentScope scope = (ContentScope) obj;
        // The content is drawn first so that the rectangle paints over it.
        scope.drawContent();
        CanvasScope canvasScope = scope.canvasScope;
        if (this.usePadding) {
            Canvas3.drawRoundRect(scope, this.tint, 0L, 0L, this.cornerRadius, 0.0f, null, null, 246);
        } else {
            // Packed values keep the x part as float bits in the high 32 bits.
            float intBitsToFloat = Float.intBitsToFloat((int) (this.cornerRadius >> 32));
            float f = this.strokeWidth;
            if (intBitsToFloat < f) {
                // The clip box runs from inset to size minus inset on each axis. For example, a
                // 100x60 size with inset 4 clips to (4,4)-(96,56).
                float intBitsToFloat2 = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
                float f2 = this.inset;
                float f3 = intBitsToFloat2 - f2;
                // The low 32 bits hold the height as float bits.
                float intBitsToFloat3 = Float.intBitsToFloat((int) (canvasScope.getSize() & 4294967295L)) - f2;
                BookRepository repository = canvasScope.context;
                // The size read before save is handed back in the finally block, so that call runs
                // even when drawing throws.
                long y = repository.getSize();
                repository.getCanvas().save();
                try {
                    ((ClipTarget) repository.transform).clipRect(f2, f2, f3, intBitsToFloat3, 0);
                    Canvas3.drawRoundRect(scope, this.tint, 0L, 0L, this.cornerRadius, 0.0f, null, null, 246);
                } finally {
                    StringUtils.resetAndSetLong(repository, y);
                }
            } else {
                long shrunkRadius = CornerMath.shrink(f, this.cornerRadius);
                Canvas3.drawRoundRect(scope, this.tint, this.topLeft, this.size, shrunkRadius, 0.0f, this.style, null, 208);
            }
        }
        return UnitResult.INSTANCE;
    }
}
