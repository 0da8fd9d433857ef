/*
 * Writes its fixed text into a MutableState when invoked and returns Unit.
 */
package unnamed;

public final class StateValueSetter implements ComposeAction {
    public final int kind;
    public final String text;
    public final MutableState state;

    public StateValueSetter(String text, MutableState state, int kind) {
        this.kind = kind;
        this.text = text;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind perform the identical write, so kind does not change the
        // result.
        switch (this.kind) {
            case 0:
                this.state.setValue(this.text);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.text);
                return Unit.INSTANCE;
        }
    }
}
