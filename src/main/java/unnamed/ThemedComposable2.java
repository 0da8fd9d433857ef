/*
 * Recomposition lambda that redraws one of two composables with the same six callbacks. Mode 0
 * draws TraceUtil.PreviewHeader; any other value draws ReviewListContent2.render.
 */
package unnamed;

public final class ThemedComposable2 implements BinaryFunction {
    public final int mode;
    public final ActionCallback2 onFirst;
    public final ActionCallback2 onSecond;
    public final ActionCallback2 onThird;
    public final ActionCallback2 onFourth;
    public final ActionCallback2 onFifth;
    public final ActionCallback2 onSixth;
    /**
     * The caller's changed flags. invoke ORs in 1 before passing them through updateChangedFlags,
     * so bit 0 is always set in what it sends on.
     */
    public final int changed;

    public ThemedComposable2(ActionCallback2 onFirst, ActionCallback2 onSecond, ActionCallback2 onThird, ActionCallback2 onFourth, ActionCallback2 onFifth, ActionCallback2 onSixth, int changed, int mode) {
        this.mode = mode;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.onSixth = onSixth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer)first;
                ((Integer)second).intValue();
                int flags = ComposeKeys.updateChangedFlags(this.changed | 1);
                TraceUtil.PreviewHeader(this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, this.onSixth, composer, flags);
                return UnitValue.INSTANCE;
            default:
                composer = (Composer)first;
                ((Integer)second).intValue();
                flags = ComposeKeys.updateChangedFlags(this.changed | 1);
                ReviewListContent2.render(this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, this.onSixth, composer, flags);
                return UnitValue.INSTANCE;
        }
    }
}
