/*
 * No-argument callback that wraps a toggle item in one of four action types, chosen by kind, and
 * passes it to the stored callback.
 */
package unnamed;

public final class EmitActionLambda implements ActionCallback2 {
    public final int kind;
    public final ToggleItem item;
    public final Function1 callback;

    public EmitActionLambda(Function1 callback, ToggleItem item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.callback.invoke(new ToggleActionA(this.item));
                return unit;
            case 1:
                this.callback.invoke(new ToggleActionB(this.item));
                return unit;
            case 2:
                this.callback.invoke(new ToggleActionC(this.item));
                return unit;
            // Any kind other than 0, 1 or 2 emits ToggleActionD. Each branch returns Unit after
            // the callback returns.
            default:
                this.callback.invoke(new ToggleActionD(this.item));
                return unit;
        }
    }
}
