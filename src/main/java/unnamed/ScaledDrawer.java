/*
 * Drawing callback with two modes, one per constructor. Kind 0 draws on a canvas scope: it shifts
 * the canvas by the negative sample position and strokes an outline path. It then draws a second
 * path scaled about the centre so that its size grows by one unit on each axis, and it undoes the
 * scale and the shift in finally blocks. Kind 1 takes a packed long and passes it, with the stored
 * scale and specs, to BookshelfKt.drawLayer. The Object fields hold different types per kind, so
 * each branch casts them back to what its constructor stored.
 */
package unnamed;

public final class ScaledDrawer implements UnaryFunction {
    public final int kind;
    public final Object source;
    public final float scale;
    public final Object paint;
    public final Object brush;
    public final Object target;

    public ScaledDrawer(FrameSample frameSample, ShapeOutline shapeOutline, Tint tint, float f, Paint2 paint2) {
        this.kind = 0;
        this.source = frameSample;
        this.paint = shapeOutline;
        this.brush = tint;
        this.scale = f;
        this.target = paint2;
    }

    @Override
    public final Object invoke(Object receiver) {
        return draw(receiver);
    }

    public final Object draw(Object receiver) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                FrameSample frameSample = (FrameSample) this.source;
                ShapeOutline shape = (ShapeOutline) this.paint;
                Tint tint = (Tint) this.brush;
                float scale = this.scale;
                Paint2 paint2 = (Paint2) this.target;
                CanvasScope scope = (CanvasScope) receiver;
                // Translating by the negative sample position puts that sample at the origin; the
                // outer finally translates back by the same amount even if drawing throws.
                float dx = -frameSample.x;
                float dy = -frameSample.y;
                ((CanvasTransform) scope.context().transform).translate(dx, dy);
                try {
                    // The stroke width is twice the scale; for example, scale 1.5 gives a width of
                    // 3.0.
                    CanvasScope.drawPath(scope, shape.path, tint, 0.0f, new StrokeStyle(scale * 2.0f, 0.0f, 0, 0, null, 30), null, 52);
                    // size packs width and height as float bits in the high and low halves; (w +
                    // 1) / w grows each axis by one unit, so width 100 gives 1.01.
                    float scaleX = (Float.intBitsToFloat((int) (scope.size() >> 32)) + 1.0f)
                            / Float.intBitsToFloat((int) (scope.size() >> 32));
                    float scaleY = (Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) + 1.0f)
                            / Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
                    long center = scope.center();
                    ShelfHolder holder = scope.context();
                    // The size and the canvas are saved and then restored after the scaled draw,
                    // so drawing that follows sees the unscaled transform.
                    long savedSize = holder.getSize();
                    holder.canvas().save();
                    try {
                        ((CanvasTransform) holder.transform).scale(scaleX, scaleY, center);
                        CanvasScope.drawPath(scope, paint2, tint, 0.0f, null, null, 28);
                    } finally {
                        holder.canvas().restore();
                        holder.setSize(savedSize);
                    }
                } finally {
                    ((CanvasTransform) scope.context().transform).translate(-dx, -dy);
                }
                return unit;
            }
            default: {
                Background background = (Background) this.source;
                PaintSpec paintSpec = (PaintSpec) this.paint;
                LayerSpec layerSpec = (LayerSpec) this.brush;
                UnaryFunction function = (UnaryFunction) this.target;
                long longValue = (Long) receiver;
                Object layer = background.layer;
                // The getClass call throws NullPointerException when the background has no layer,
                // before the cast and the draw.
                layer.getClass();
                BookshelfKt.drawLayer((BackgroundLayer) layer, longValue, this.scale, paintSpec, layerSpec, function);
                return unit;
            }
        }
    }

    /**
     * Kind 1 constructor: here paint holds the PaintSpec, brush the LayerSpec and target the
     * callback passed on to drawLayer.
     */
    public ScaledDrawer(Background background, float f, PaintSpec paintSpec, LayerSpec layerSpec, UnaryFunction function) {
        this.kind = 1;
        this.source = background;
        this.scale = f;
        this.paint = paintSpec;
        this.brush = layerSpec;
        this.target = function;
    }
}
