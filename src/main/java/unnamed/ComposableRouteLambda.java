/*
 * Adapts a composable call to the two-argument callback shape. It holds a rule, an item list and a
 * callback, and on invocation forwards them with the composer to one of five rendering functions
 * chosen by mode.
 */
package unnamed;

import java.util.List;

public final class ComposableRouteLambda implements l44 {
    /**
     * Values 0–3 pick a specific target, and any other value routes to hl3.t.
     */
    public final int mode;
    public final Rule rule;
    public final List items;
    public final h44 callback;

    // The int argument is ignored; this constructor always selects mode 0.
    public ComposableRouteLambda(Rule rule, List items, h44 callback, int i) {
        mode = 0;
        this.rule = rule;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object o(Object o, Object o1) {
        int mode = this.mode;
        nra unit = nra.a;
        Rule rule = this.rule;
        h44 callback = this.callback;
        List items = this.items;
        x54 composer = (x54) o;
        switch (mode) {
            case 0:
                rc2.s(ComposeKeys.E(1), callback, composer, rule, items);
                return unit;
            case 1:
                ButtonBuilder.c(ComposeKeys.E(1), callback, composer, rule, items);
                return unit;
            case 2:
                e9c.f(ComposeKeys.E(385), callback, composer, rule, items);
                return unit;
            case 3:
                vn7.m(ComposeKeys.E(1), callback, composer, rule, items);
                return unit;
            default:
                hl3.t(ComposeKeys.E(1), callback, composer, rule, items);
                return unit;
        }
    }

    /**
     * Unlike the first constructor, this one takes the mode explicitly. The int before it is
     * unused.
     */
    public ComposableRouteLambda(List items, h44 callback, Rule rule, int i, int mode) {
        this.mode = mode;
        this.items = items;
        this.callback = callback;
        this.rule = rule;
    }
}
