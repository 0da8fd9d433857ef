/*
 * Implements BinaryFunction by keeping seven values from its constructor. When invoked with a
 * Composer and an Integer, it passes those values, the composer and adjusted changed flags to
 * do9.a, then returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ContentLambda3 implements BinaryFunction {
    public final boolean expanded;
    public final h44 state;
    public final Rule scope;
    public final boolean enabled;
    public final SliderAction action;
    public final int changed;
    public final int count;

    public ContentLambda3(boolean z, h44 function1, Rule rule, boolean z2, SliderAction sliderAction, int i, int i2) {
        this.expanded = z;
        this.state = function1;
        this.scope = rule;
        this.enabled = z2;
        this.action = sliderAction;
        this.changed = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set before ComposeKeys.updateChangedFlags sees the flags, so changed 6
        // goes in as 7.
        do9.a(this.expanded, this.state, this.scope, this.enabled, this.action, composer, ComposeKeys.updateChangedFlags(this.changed | 1), this.count);
        return UnitValue.INSTANCE;
    }
}
