/*
 * Captures nine arguments for a composable item call and replays them each time it is invoked with
 * a composer, returning Unit.
 */
package unnamed;

public final class ContentLambda15
implements BinaryFunction {
    public final boolean enabled;
    public final StateFlowViewModel indication;
    public final ComposeLambda5 interactionSource;
    public final BinaryFunction onClick;
    public final h44 onLongClick;
    public final BinaryFunction shape;
    public final ActionCallback2 colors;
    public final ActionCallback2 modifier;
    public final ReadingStatsViewModel2 dirty;

    public ContentLambda15(boolean enabled, StateFlowViewModel indication, ComposeLambda5 interactionSource, BinaryFunction onClick, h44 onLongClick, BinaryFunction shape, ActionCallback2 colors, ActionCallback2 modifier, ReadingStatsViewModel2 dirty, int flags) {
        this.enabled = enabled;
        this.indication = indication;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.shape = shape;
        this.colors = colors;
        this.modifier = modifier;
        this.dirty = dirty;
    }

    @Override
    public final Object o(Object object, Object object2) {
        // Only the first argument is used, and it must be the composer; any other type fails with
        // ClassCastException.
        x54 composer = (x54)object;
        // The flags passed on are derived from the fixed value 65 on every call, not from any
        // captured field, so each replay behaves the same regardless of how the lambda was built.
        int n = ComposeKeys.updateFlags(65);
        ModifierFactory.itemContent(this.enabled, this.indication, this.interactionSource, this.onClick, this.onLongClick, this.shape, this.colors, this.modifier, this.dirty, composer, n);
        return UnitValue.INSTANCE;
    }
}
