/*
 * Captures the arguments of one ComposableRenderer.render call so the call can be replayed later
 * as a two-argument function that takes a composer and a changed value.
 */
package unnamed;

public final class ComposableRenderer2 extends LambdaBase implements BinaryFunction {
    public final RenderScope scope;

    public final ActionCallback2 content;

    public final ModifierBox modifier;

    public final ComposableLambda9 style;

    public final int flags;

    public final int extraFlags;

    public ComposableRenderer2(RenderScope scope, ActionCallback2 content, ModifierBox modifier, ComposableLambda9 style, int flags, int extraFlags) {
        // Passes 2 to LambdaBase, matching the two arguments invoke takes.
        super(2);
        this.scope = scope;
        this.content = content;
        this.modifier = modifier;
        this.style = style;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        ((Number)changed).intValue();
        // Bit 0 is set on the stored flags before ComposeKeys.computeChangedFlags derives the
        // flags passed on. The changed argument is only read as a Number.
        int updatedFlags = ComposeKeys.computeChangedFlags(this.flags | 1);
        int extraFlags = this.extraFlags;
        ComposableRenderer.render(this.scope, this.content, this.modifier, this.style, composer, updatedFlags, extraFlags);
        return UnitValue.INSTANCE;
    }
}
