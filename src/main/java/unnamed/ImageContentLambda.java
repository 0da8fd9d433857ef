/*
 * Stores every argument of one ImageContent.render call so the render can be replayed later as a
 * two-argument callback. invoke takes the composer from its first argument, requires the second to
 * be a non-null Integer, and passes the stored values through in the same order.
 */
package unnamed;

public final class ImageContentLambda implements BiCallback {
    public final Rule modifier;
    public final BiCallback content;
    public final BiCallback footer;
    public final DrawData shape;
    public final long width;
    public final long height;
    public final long offsetX;
    public final long offsetY;
    public final ComposableLambda9 colors;
    public final int flags;
    public final int tag;

    public ImageContentLambda(Rule modifier, BiCallback content, BiCallback footer, DrawData shape, long width, long height, long offsetX, long offsetY, ComposableLambda9 colors, int flags, int tag) {
        this.modifier = modifier;
        this.content = content;
        this.footer = footer;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.colors = colors;
        this.flags = flags;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before updateChangedFlags, so stored flags of 6 go in as 7. The flag
        // word passed to invoke is not used beyond its cast, and tag is passed through unchanged.
        final int changedFlags = ComposeKeys.updateChangedFlags(this.flags | 1);
        ImageContent.render(this.modifier, this.content, this.footer, this.shape, this.width, this.height, this.offsetX, this.offsetY, this.colors, composer, changedFlags, this.tag);
        return UnitValue.INSTANCE;
    }
}
