/*
 * A two-argument function in two kinds: kind 0 composes EffectRunner.render with both callbacks,
 * and kind 1 is a text callback that hands two strings to first and then runs second.
 */
package unnamed;

public final class SearchActions implements BinaryFunction {
    public final int kind;
    public final BinaryFunction first;
    public final ActionCallback2 second;

    /**
     * kind is fixed at 0 whatever mode is.
     */
    public SearchActions(ActionCallback2 second, BinaryFunction first, int mode) {
        this.kind = 0;
        this.second = second;
        this.first = first;
    }

    public SearchActions(BinaryFunction first, ActionCallback2 second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ActionCallback2 second = this.second;
        BinaryFunction first = this.first;
        switch (kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) left;
                    ((Integer) right).getClass();
                    // The change mask is only null-checked; render gets fixed flags from
                    // changedFlags(1).
                    EffectRunner.render(second, first, composer, ComposeKeys.changedFlags(1));
                    return unit;
                }
            default:
                {
                    String leftText = (String) left;
                    String rightText = (String) right;
                    // Both strings must be non-null, and second runs only after first returns.
                    leftText.getClass();
                    rightText.getClass();
                    first.invoke(leftText, rightText);
                    second.invoke();
                    return unit;
                }
        }
    }
}
