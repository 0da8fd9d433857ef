/*
 * One Function1 serving two callbacks chosen by kind, and both first set the visible holder to
 * false. Kind 0 takes a Boolean and inverts the expanded flag of the model's uiState. Any other
 * kind takes a String and submits it to the model unless it is blank.
 */
package unnamed;

public final class EditorStateLambda implements Function1 {
    public final int kind;
    public final EditorModel model;
    public final MutableValueHolder visible;

    public EditorStateLambda(EditorModel model, MutableValueHolder visible, int kind) {
        this.kind = kind;
        this.model = model;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        MutableValueHolder visible = this.visible;
        EditorModel model = this.model;
        switch (kind) {
            case 0: {
                ((Boolean) arg).getClass();
                visible.setValue(Boolean.FALSE);
                StateCell uiState = model.uiState;
                Object expected;
                EditorUiState current;
                // retry until the flipped state is stored without a concurrent change
                do {
                    Object value;
                    // expected is the exact object that was read, so compareAndSet rejects the
                    // copy if another writer stored a different object in between.
                    expected = value = uiState.getValue();
                    current = (EditorUiState) value;
                } while (!uiState.compareAndSet(expected, EditorUiState.copy(current, null, !current.expanded, 1)));
                return unit;
            }
            default: {
                String text = (String) arg;
                // getClass throws NullPointerException on a null argument before any state
                // changes.
                text.getClass();
                visible.setValue(Boolean.FALSE);
                // Text for which Strings.isBlank is true only hides the editor; model.submit is
                // not called.
                if (!Strings.isBlank(text)) {
                    model.submit(text);
                }
                return unit;
            }
        }
    }
}
