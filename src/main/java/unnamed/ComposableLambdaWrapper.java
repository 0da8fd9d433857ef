/*
 * Captures every argument of a SelectableRow call so the same call can be replayed with a later
 * Composer; invoke repeats it with the saved values.
 */
package unnamed;

public final class ComposableLambdaWrapper implements BinaryFunction {
    public final boolean enabled;
    public final ActionCallback2 modifier;
    public final Modifier2 shape;
    public final SharedDefaults3 interactionSource;
    public final ShapeSpec indication;
    public final ComposeLambda10 content;
    public final boolean selected;
    public final float elevation;
    public final ComposableLambda9 colors;
    public final int flags;

    public ComposableLambdaWrapper(boolean enabled, ActionCallback2 modifier, Modifier2 shape, SharedDefaults3 interactionSource, ShapeSpec indication, ComposeLambda10 content, boolean selected, float elevation, ComposableLambda9 colors, int flags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.content = content;
        this.selected = selected;
        this.elevation = elevation;
        this.colors = colors;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        ((Integer) p1).getClass();
        int i = this.flags;
        // The changed flags are the stored flags with the lowest bit set, passed through
        // ComposeKeys.updateChangedFlags; for example, flags 4 becomes 5 first.
        int changedFlags = ComposeKeys.updateChangedFlags(i | 1);
        // Fields are passed in declaration order. That order, not the field names, decides which
        // SelectableRow parameter each one fills.
        SelectableRowKt.SelectableRow(this.enabled, this.modifier, this.shape, this.interactionSource, this.indication, this.content, this.selected, this.elevation, this.colors, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
