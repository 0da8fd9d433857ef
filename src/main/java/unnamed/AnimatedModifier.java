package unnamed;

public final class AnimatedModifier implements Function1 {
    public final long duration;
    public final ActionCallback2 easing;
    public final boolean repeatable;

    public AnimatedModifier(long j, ActionCallback2 callback, boolean z) {
        duration = j;
        easing = callback;
        repeatable = z;
    }

    // Builds the path with half the drawing width as radius and draws behind the content.
    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
        // The width is kept in the high 32 bits of the packed size; shifting and converting the
        // bits gives the width as a float, and half of it is the radius. For example, a width of
        // 200 gives 100.
        return contentDrawScope.onDraw(new DrawLambda(0, easing, GraphicsUtils.buildPath(contentDrawScope, Float.intBitsToFloat((int) (contentDrawScope.drawContext.getSize() >> 32)) / 2.0F), new GradientParams(5, duration), repeatable));
    }
}
