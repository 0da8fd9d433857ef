/*
 * Deferred composable call that captures every argument of ComposeWidgets.render and replays them
 * each time it is invoked with a Composer. The stored flags have bit 1 forced on before being
 * turned into the changed mask, so every replay uses the arguments fixed at construction.
 */
package unnamed;

public final class ComposableCall implements BinaryFunction {

    public final String key;
    public final Rule modifier;
    public final boolean enabled;
    public final ActionCallback2 callback;
    public final boolean expanded;
    public final boolean selected;
    public final boolean visible;
    public final boolean locked;
    public final String label;
    public final ChoiceOptions options;
    public final int flags;

    public ComposableCall(final String key, final Rule modifier, final boolean enabled, final ActionCallback2 callback, final boolean expanded, final boolean selected, final boolean visible, final boolean locked, final String label, final ChoiceOptions options, final int flags) {
        super();
        this.key = key;
        this.modifier = modifier;
        this.enabled = enabled;
        this.callback = callback;
        this.expanded = expanded;
        this.selected = selected;
        this.visible = visible;
        this.locked = locked;
        this.label = label;
        this.options = options;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // The second argument is only cast to Integer and null-checked. The mask comes from the
        // stored flags, not from it.
        Composer composer = (Composer)p1;
        ((Integer) p2).getClass();
        int mask = ComposeKeys.changedMask(this.flags | 1);
        ComposeWidgets.render(this.key, this.modifier, this.enabled, this.callback, this.expanded, this.selected, this.visible, this.locked, this.label, this.options, composer, mask);
        // Returns the shared Unit instance because callers of this two-argument function expect a
        // value.
        return UnitValue.INSTANCE;
    }

}
