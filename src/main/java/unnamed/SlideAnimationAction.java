/*
 * Draw callback that runs the offset through the easing, then draws a slide using the eased value,
 * the same easing and the length. It returns UnitValue.
 */
package unnamed;

public final class SlideAnimationAction implements Function1 {
    public final Easing easing;
    public final int length;
    public final float offset;

    public SlideAnimationAction(float f, Easing easing, int i) {
        this.offset = f;
        this.easing = easing;
        this.length = i;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        DrawUtilsKt.drawSlide(drawScope, new SlideDrawer(((Number) LayoutUtilsKt.evaluate(this.offset, this.easing)).floatValue(), this.easing, this.length));
        return UnitValue.INSTANCE;
    }
}
