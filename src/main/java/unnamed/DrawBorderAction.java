/*
 * Draw or layer callback whose mode chooses between drawing a circular ring, with an optional
 * filled inner circle, and setting layer scale and alpha. Both state holders are read at every
 * call, so each frame uses their current values. In mode 0 the first holder supplies a color and
 * the second a Dp radius. In other modes the first supplies the scale and the second the alpha.
 */
package unnamed;

public final class DrawBorderAction implements Function1 {
    public final int mode;
    public final ListState strokeWidth;
    public final ListState borderColor;

    public DrawBorderAction(ListState listState, ListState listState2, int mode) {
        this.mode = mode;
        this.strokeWidth = listState;
        this.borderColor = listState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                DrawScope drawScope = (DrawScope) obj;
                // The 2 dp stroke is centered on its path, so half of it is taken off each radius
                // to keep the ring's outer edge at the nominal size.
                float strokePx = drawScope.toPx(2.0f);
                DrawScope.drawCircle(drawScope, ((ColorValue) this.strokeWidth.getValue()).value, drawScope.toPx(MoContent.size / 2.0f) - (strokePx / 2), 0L, new StrokeStyle(strokePx, 0.0f, 0, 0, null, 30), 0, 108);
                // The filled circle is drawn only when the second holder's Dp value is above zero.
                // Its radius is that value minus half the stroke, and it uses the same color as
                // the ring.
                if (DpValue.compare(((DpValue) this.borderColor.getValue()).value, 0.0f) > 0) {
                    DrawScope.drawCircle(drawScope, ((ColorValue) this.strokeWidth.getValue()).value, drawScope.toPx(((DpValue) this.borderColor.getValue()).value) - (strokePx / 2), 0L, FillStyle.INSTANCE, 0, 108);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Any mode other than 0 lands here and applies one number to both X and Y scale.
                LayerScope layerScope = (LayerScope) obj;
                layerScope.setScaleX(((Number) this.strokeWidth.getValue()).floatValue());
                layerScope.setScaleY(((Number) this.strokeWidth.getValue()).floatValue());
                layerScope.setAlpha(((Number) this.borderColor.getValue()).floatValue());
                return UnitValue.INSTANCE;
            }
        }
    }
}
