/*
 * Captures the arguments of one of two composable render calls and replays that call when invoked
 * with a composer, so the same inputs can be rendered again later. The kind field, set by
 * whichever constructor was used, picks the target: kind 0 sends a string and function callbacks
 * to ModifierUtils.renderBlock, kind 1 sends content, view-model holders and lambdas to
 * ComposableRenderer.render. Fields are stored loosely typed and cast back in invoke, so the real
 * type of each field depends on kind.
 */
package unnamed;

public final class ComposableLambda implements BinaryFunction {
    /**
     * Selects the branch in invoke: 0 from the first constructor, 1 from the second.
     */
    public final int kind;
    public final AnyFunction third;
    public final AnyFunction fifth;
    /**
     * Bitmask from the original call; invoke ORs in 1 before passing it through
     * ComposeKeys.updateChangedFlags.
     */
    public final int changed;
    public final Object first;
    public final Rule scope;
    public final Object params;
    public final boolean enabled;
    public final Object content;
    public final Object second;
    public final AnyFunction fourth;

    /**
     * Kind 0: content holds a string, params a Function3, and the five slots hold Function1
     * callbacks.
     */
    public ComposableLambda(final Rule scope, final String content, final boolean enabled, final Function3 params, final Function1 first, final Function1 second, final Function1 third, final Function1 fourth, final Function1 fifth, final int changed) {
        this.kind = 0;
        this.scope = scope;
        this.content = content;
        this.enabled = enabled;
        this.params = params;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Kind 1: content is a ComposableContent, params a ComposeParams, the first two slots
     * view-model holders and the last three ComposableLambda9 values.
     */
    public ComposableLambda(final ComposableContent content, final Rule scope, final boolean enabled, final ComposeParams params, final ViewModelHolder first, final ViewModelHolder second, final ComposableLambda9 third, final ComposableLambda9 fourth, final ComposableLambda9 fifth, final int changed) {
        this.kind = 1;
        this.content = content;
        this.scope = scope;
        this.enabled = enabled;
        this.params = params;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * obj must be the Composer and changedValue an Integer; the Integer is only null-checked by
     * getClass, and the flags actually used come from the stored changed value.
     */
    @Override
    public final Object invoke(final Object obj, final Object changedValue) {
        final int kind = this.kind;
        switch (kind) {
            // Every kind other than 0 lands here, which covers kind 1; the casts mirror the second
            // constructor's parameter types.
            default: {
                final ComposableContent composableContent = (ComposableContent)this.content;
                final ComposeParams composeParams = (ComposeParams)this.params;
                final ViewModelHolder viewModelHolder = (ViewModelHolder)this.first;
                final ViewModelHolder viewModelHolder2 = (ViewModelHolder)this.second;
                final ComposableLambda9 composableLambda9 = (ComposableLambda9)this.third;
                final ComposableLambda9 composableLambda10 = (ComposableLambda9)this.fourth;
                final ComposableLambda9 composableLambda11 = (ComposableLambda9)this.fifth;
                final Composer composer = (Composer)obj;
                ((Integer)changedValue).getClass();
                // ORing 1 sets the low bit of the stored mask before conversion; e.g. a stored 6
                // is passed on as 7.
                final int updatedFlags = ComposeKeys.updateChangedFlags(this.changed | 1);
                ComposableRenderer.render(composableContent, this.scope, this.enabled, composeParams, viewModelHolder, viewModelHolder2, composableLambda9, composableLambda10, composableLambda11, composer, updatedFlags);
                return UnitValue.INSTANCE;
            }
            // Kind 0 casts back to the first constructor's types and forwards them with the scope
            // and enabled flag to renderBlock; both branches return UnitValue.INSTANCE.
            case 0: {
                final String value = (String)this.content;
                final Function3 function3 = (Function3)this.params;
                final Function1 function4 = (Function1)this.first;
                final Function1 function5 = (Function1)this.second;
                final Function1 function6 = (Function1)this.third;
                final Function1 function7 = (Function1)this.fourth;
                final Function1 function8 = (Function1)this.fifth;
                final Composer composer = (Composer)obj;
                ((Integer)changedValue).getClass();
                final int updatedFlags = ComposeKeys.updateChangedFlags(this.changed | 1);
                ModifierUtils.renderBlock(this.scope, value, this.enabled, function3, function4, function5, function6, function7, function8, composer, updatedFlags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
