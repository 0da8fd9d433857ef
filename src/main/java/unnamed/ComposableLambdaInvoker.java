/*
 * Packs the arguments for one of three composable calls into a single two-argument function
 * object, so the call can be replayed later with a composer. Each constructor fixes kind at 0, 1
 * or 2 and stores its arguments in shared, loosely typed slots. apply switches on kind, casts the
 * slots back to the types that constructor took, derives the changed flags and forwards everything
 * to chartBox, card or content. Every branch returns the shared unit value.
 */
package unnamed;

public final class ComposableLambdaInvoker implements BinaryFunction {
    /**
     * Picks the branch in apply and is set only by the constructor used, so the slot types match
     * the casts in the branch that reads them.
     */
    public final int kind;
    public final Object target;
    public final Rule modifier;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int defaults;

    public ComposableLambdaInvoker(int changed, int defaults, ComposableLambda9 third, ActionCallback2 target, ChartRange first, Rule modifier, DrawData second, boolean flag) {
        this.kind = 0;
        this.target = target;
        this.modifier = modifier;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }


    @Override
    public final Object apply(Object composer, Object changedValue) {
        int kind = this.kind;
        int changed = this.changed;
        UnitValue unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        Object target = this.target;

        switch (kind) {
            case 0: {
                ActionCallback2 callback = (ActionCallback2) target;
                ChartRange range = (ChartRange) first;
                DrawData drawData = (DrawData) second;
                ComposableLambda9 composable = (ComposableLambda9) third;
                // The composer arrives as the first argument. The second must be a non-null
                // Integer, or the cast and getClass below fail at once, and its value is not
                // otherwise used.
                Composer c = (Composer) composer;
                ((Integer) changedValue).getClass();
                // Sets the lowest bit of the stored changed bits before updateChangedFlags, so
                // 0b0110 becomes 0b0111.
                int flags = ComposeKeys.updateChangedFlags(changed | 1);
                ComposeBoxes.chartBox(callback, modifier, this.flag, range, drawData, composable, c, flags, defaults);
                return unit;
            }
            case 1: {
                String firstText = (String) first;
                String secondText = (String) second;
                String thirdText = (String) third;
                ActionCallback2 callback = (ActionCallback2) target;
                Composer c = (Composer) composer;
                ((Integer) changedValue).getClass();
                // In this branch the defaults slot supplies the changed bits, while the changed
                // slot goes to card as an ordinary int argument.
                int flags = ComposeKeys.updateChangedFlags(defaults | 1);
                CardWidgets.card(modifier, firstText, secondText, this.flag, thirdText, this.changed, callback, c, flags);
                return unit;
            }
            // Reached for kind 2, the only other value a constructor sets.
            default: {
                ContentState state = (ContentState) target;
                ComposableLambda9 composable = (ComposableLambda9) third;
                LoadingController loading = (LoadingController) first;
                BinaryFunction slot = (BinaryFunction) second;
                Composer c = (Composer) composer;
                ((Integer) changedValue).getClass();
                int flags = ComposeKeys.updateChangedFlags(changed | 1);
                ContentBuilder.content(state, composable, loading, modifier, this.flag, slot, c, flags, defaults);
                return unit;
            }
        }
    }

    public ComposableLambdaInvoker(Rule modifier, String first, String second, boolean flag, String third, int changed, ActionCallback2 target, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.changed = changed;
        this.target = target;
        this.defaults = defaults;
    }

    /**
     * Fills the slots that the default branch of apply reads, with kind 2 routing there.
     */
    public ComposableLambdaInvoker(ContentState target, ComposableLambda9 third, LoadingController first, Rule modifier, boolean flag, BinaryFunction second, int changed, int defaults) {
        this.kind = 2;
        this.target = target;
        this.third = third;
        this.first = first;
        this.modifier = modifier;
        this.flag = flag;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }
}
