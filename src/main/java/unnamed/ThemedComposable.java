/*
 * Captures every argument of one GraphicsUtils.ActionButton call so the call can be replayed
 * later. invoke takes a Composer as its first argument, ignores the second one, and reissues the
 * call with the stored values.
 */
package unnamed;

public final class ThemedComposable implements BinaryFunction {
    public final String tag;
    public final String label;
    public final Rule style;
    public final int width;
    public final int height;
    public final boolean enabled;
    public final TextFieldDefaults shape;
    public final Function1 modifier;
    public final BinaryFunction leading;
    public final BinaryFunction trailing;
    public final int flags;
    public final int index;

    public ThemedComposable(String tag, String label, Rule style, int width, int height, boolean enabled, TextFieldDefaults shape, Function1 modifier, BinaryFunction leading, BinaryFunction trailing, int flags, int index) {
        this.tag = tag;
        this.label = label;
        this.style = style;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.shape = shape;
        this.modifier = modifier;
        this.leading = leading;
        this.trailing = trailing;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerInstance, Object token) {
        Composer composer = (Composer)composerInstance;
        // Sets bit 0 of the stored flags before ComposeKeys.updateChangedFlags derives the changed
        // mask; with flags 6, the input becomes 7.
        int changed = ComposeKeys.updateChangedFlags(this.flags | 1);
        GraphicsUtils.ActionButton(this.tag, this.label, this.style, this.width, this.height, this.enabled, this.shape, this.modifier, this.leading, this.trailing, composer, changed, this.index);
        // Returns UnitValue.INSTANCE in every case, so callers get no result back from the call.
        return UnitValue.INSTANCE;
    }
}
