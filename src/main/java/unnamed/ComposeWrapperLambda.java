/*
 * Wraps a call to ComposeHelpers2.ShowProgressOverlay as a two-argument function of a composer and
 * an integer, capturing the modifier, content, condition and changed flags at construction so the
 * call can be repeated with the same inputs.
 */
package unnamed;

public final class ComposeWrapperLambda implements BinaryFunction {
    public final int tag;
    public final boolean $condition;
    public final ComposableLambda9 $modifier;
    public final int $changed;
    public final BinaryFunction $content;

    public ComposeWrapperLambda(ComposableLambda9 composableLambda9, BinaryFunction binaryFunction, boolean z, int i, int i2) {
        this.tag = i2;
        this.$modifier = composableLambda9;
        this.$content = binaryFunction;
        this.$condition = z;
        this.$changed = i;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Both tag values take the same path; the integer argument is only unboxed and ignored,
        // and the stored flags get their low bit set before updateChangedFlags.
        switch (this.tag) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers2.ShowProgressOverlay(this.$modifier, this.$content, this.$condition, composer, ComposeKeys.updateChangedFlags(this.$changed | 1));
                return UnitValue.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers2.ShowProgressOverlay(this.$modifier, this.$content, this.$condition, composer2, ComposeKeys.updateChangedFlags(this.$changed | 1));
                return UnitValue.INSTANCE;
        }
    }
}
