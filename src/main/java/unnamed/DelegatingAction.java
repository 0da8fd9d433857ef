/*
 * Zero-argument action that passes its stored TagItem to a stored one-argument callback and then
 * returns the unit value.
 */
package unnamed;

public final class DelegatingAction implements ActionCallback2 {
    public final int kind;
    public final Function1 callback;
    public final TagItem argument;

    public DelegatingAction(Function1 callback, TagItem argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override // unnamed.ActionCallback2
    public final Object invoke() {
        // Every kind value, including unknown ones, runs the same call and returns the same
        // result, so kind does not change the behavior.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.argument);
                return UnitValue.INSTANCE;
            case 1:
                this.callback.invoke(this.argument);
                return UnitValue.INSTANCE;
            default:
                this.callback.invoke(this.argument);
                return UnitValue.INSTANCE;
        }
    }
}
