/*
 * Captures one item's id, modifier, time and label id and, when invoked with a Composer, renders
 * it through ModifierFactory.renderItem.
 */
package unnamed;

public final class ContentLambda14 implements BinaryFunction {
    public final long id;
    public final Rule modifier;
    public final long time;
    public final int content;
    public final int labelId;

    public ContentLambda14(final long id, final Rule modifier, final long time, final int content, final int labelId) {
        this.id = id;
        this.modifier = modifier;
        this.time = time;
        this.content = content;
        this.labelId = labelId;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        final Composer var2 = (Composer) composer;
        ((Integer) changed).getClass();
        // The stored content value is combined with bit 0 before the flags are computed, e.g.
        // content 6 gives 7; the incoming changed value is only unboxed.
        final int var3 = ComposeKeys.updateChangedFlags(this.content | 1);
        ModifierFactory.renderItem(this.id, this.modifier, this.time, var2, var3, this.labelId);
        return UnitValue.INSTANCE;
    }
}
