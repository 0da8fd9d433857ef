/*
 * Callback bound to a PickerState: kind 0 stores a new selection, and any other kind switches the
 * display mode.
 */
package unnamed;

public final class FlowUpdateLambda implements Lambda1 {
    public final int kind;
    public final PickerState owner;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.owner.setSelection((Long) obj);
                return UnitValue.INSTANCE;
            default:
                int i = ((ModeValue) obj).value;
                PickerState pickerState = this.owner;
                Number selection = pickerState.getSelection();
                if (selection != null) {
                    long millis = selection.longValue();
                    // Before the mode changes, an existing selection is rewritten to the millis of
                    // the date the calendar source derives from it; a null selection is left as it
                    // is.
                    pickerState.setSelection(((CalendarSource) pickerState.calendarSource).dateOf(millis).millis);
                }
                pickerState.displayMode.setValue(new ModeValue(i));
                return UnitValue.INSTANCE;
        }
    }

    public FlowUpdateLambda(PickerState pickerState, int i) {
        this.kind = i;
        this.owner = pickerState;
    }
}
