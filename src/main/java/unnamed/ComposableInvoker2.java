/*
 * Captures the arguments of a ComposeLambdaFactory.StringListColumn call and replays that call
 * with the supplied composer each time invoke runs, then returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ComposableInvoker2 implements BinaryFunction {
    public final List items;
    public final Rule callback;
    public final boolean enabled;
    public final boolean selected;
    public final int flags;
    public final int count;

    public ComposableInvoker2(List items, Rule callback, boolean enabled, boolean selected, int flags, int count) {
        this.items = items;
        this.callback = callback;
        this.enabled = enabled;
        this.selected = selected;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // flags | 1 forces the low bit on before conversion, so stored flags of 6 are passed on as
        // 7.
        int changed = ComposeKeys.changedFlags(this.flags | 1);
        ComposeLambdaFactory.StringListColumn(this.items, this.callback, this.enabled, this.selected, composer, changed, this.count);
        return UnitValue.INSTANCE;
    }

}
