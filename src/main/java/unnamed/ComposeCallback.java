/*
 * Holds the arguments of one ModifierRenderer.render call and replays that call when invoked with
 * a composer and a changed value.
 */
package unnamed;

public final class ComposeCallback implements BinaryFunction {
    public final Rule modifier;

    public final long offset;

    public final long extent;

    public final int count;

    public final float scale;

    public final int flags;

    public ComposeCallback(Rule modifier, long offset, long extent, int count, float scale, int flags) {
        this.modifier = modifier;
        this.offset = offset;
        this.extent = extent;
        this.count = count;
        this.scale = scale;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer)changed).getClass();
        // Bit 0 is set on the stored flags before computing the flags handed to the renderer.
        int updatedFlags = ComposeKeys.computeChangedFlags(this.flags | 1);
        ModifierRenderer.render(this.modifier, this.offset, this.extent, this.count, this.scale, (Composer)composer, updatedFlags);
        return UnitValue.INSTANCE;
    }
}
