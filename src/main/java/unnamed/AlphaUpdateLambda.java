/*
 * Serves as a one-argument callback with two behaviours picked by kind, which each constructor
 * fixes. Kind 0 applies scale, alpha and transform origin to a graphics layer. Kind 1 handles a
 * selection event by raising two flags and then passing the event to a controller. The four Object
 * fields are shared by both kinds and cast back to the types the chosen constructor took, so a
 * field read is only valid for the kind that set it.
 */
package unnamed;

public final class AlphaUpdateLambda implements Function1 {
    /**
     * 0 for the layer constructor and 1 for the selection constructor; invoke treats every value
     * other than 0 as the selection kind.
     */
    public final int kind;
    public final Object stateHolder;
    public final Object valueProvider;
    public final Object alphaProvider;
    public final boolean selected;
    public final Object callback;

    public AlphaUpdateLambda(BooleanHolder stateHolder, BooleanHolder valueProvider, SelectionController alphaProvider, boolean selected, TaskQueue callback) {
        this.kind = 1;
        this.stateHolder = stateHolder;
        this.valueProvider = valueProvider;
        this.alphaProvider = alphaProvider;
        this.selected = selected;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object callback = this.callback;
        boolean selected = this.selected;
        Object alphaProvider = this.alphaProvider;
        Object valueProvider = this.valueProvider;
        Object stateHolder = this.stateHolder;
        switch (kind) {
            case 0: {
                MutableValueHolder checkedState = ((ToggleState) stateHolder).checkedState;
                ListState offsetState = (MutableState) valueProvider;
                ListState scaleState = (ListState) alphaProvider;
                ListState alphaState = (ListState) callback;
                Canvas2 layer = (Canvas2) value;
                float scale = 0.8F;
                float alpha = 1.0F;
                // When selected, the checked state alone picks the size: checked gives 1.0 and
                // unchecked keeps the 0.8 default. When not selected, the animated scale state is
                // used. ScaleX and scaleY follow the same rule.
                layer.setScaleX(!selected ? ((Number) scaleState.getValue()).floatValue()
                        : ((Boolean) checkedState.getValue()).booleanValue() ? 1.0F : 0.8F);
                if (!selected) {
                    scale = ((Number) scaleState.getValue()).floatValue();
                } else if ((Boolean) checkedState.getValue()) {
                    scale = 1.0F;
                }
                layer.setScaleY(scale);
                // Alpha follows the same split. Selected and unchecked gives 0.0, so a selected
                // but unchecked layer is both shrunk to 0.8 and hidden, while selected and checked
                // gives full opacity 1.0.
                if (!selected) {
                    alpha = ((Number) alphaState.getValue()).floatValue();
                } else if (!(Boolean) checkedState.getValue()) {
                    alpha = 0.0F;
                }
                layer.setAlpha(alpha);
                // The origin comes from the packed offset state, so scaling happens around that
                // point.
                layer.setTransformOrigin(((PackedOffset) offsetState.getValue()).packedValue);
                return unit;
            }
            default: {
                BooleanHolder firstFlag = (BooleanHolder) stateHolder;
                BooleanHolder secondFlag = (BooleanHolder) valueProvider;
                SelectionController controller = (SelectionController) alphaProvider;
                TaskQueue queue = (TaskQueue) callback;
                SelectionEvent event = (SelectionEvent) value;
                // Touching the event makes a null event fail with NullPointerException before any
                // flag is changed.
                event.getClass();
                // Both flags are raised before the controller runs, so they stay set even if
                // update throws.
                firstFlag.value = true;
                secondFlag.value = true;
                controller.update(event, selected, queue);
                return unit;
            }
        }
    }

    /**
     * Fixes kind 0; the parameter order, with the boolean first, is what tells this constructor
     * apart from the selection one.
     */
    public AlphaUpdateLambda(boolean selected, ToggleState stateHolder, MutableState valueProvider, Entry alphaProvider, Entry callback) {
        this.kind = 0;
        this.selected = selected;
        this.stateHolder = stateHolder;
        this.valueProvider = valueProvider;
        this.alphaProvider = alphaProvider;
        this.callback = callback;
    }
}
