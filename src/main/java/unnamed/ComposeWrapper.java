/*
 * Captures every argument of a RenderCover call and replays it when invoked with a composer,
 * returning UnitValue.INSTANCE. The stored flags get their low bit forced on and pass through
 * ComposeKeys.updateFlags before each call, while mask is passed as given.
 */
package unnamed;

public final class ComposeWrapper implements BinaryFunction {
    public final BookUtils modifier;
    public final boolean enabled;
    public final boolean active;
    public final ViewModelHolder colors;
    public final Modifier2 shape;
    public final InteractionTracker interaction;
    public final DrawData padding;
    public final float minWidth;
    public final float minHeight;
    public final int flags;
    public final int mask;

    public ComposeWrapper(BookUtils modifier, boolean enabled, boolean active, ViewModelHolder colors, Modifier2 shape, InteractionTracker interaction,
                          DrawData padding, float minWidth, float minHeight, int flags, int mask) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.active = active;
        this.colors = colors;
        this.shape = shape;
        this.interaction = interaction;
        this.padding = padding;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        UiComposer composerObj = (UiComposer) composer;
        ((Integer) unused).getClass();
        // The same stored flags produce the same bitMask on every invocation, since the wrapper's
        // fields are final.
        int bitMask = ComposeKeys.updateFlags(this.flags | 1);
        this.modifier.RenderCover(
                this.enabled,
                this.active,
                this.colors,
                this.shape,
                this.interaction,
                this.padding,
                this.minWidth,
                this.minHeight,
                composerObj,
                bitMask,
                this.mask
        );
        return UnitValue.INSTANCE;
    }
}
