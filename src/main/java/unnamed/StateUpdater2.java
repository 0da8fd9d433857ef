/*
 * Callback that opens a date picker by writing a picker request into state, built from source's
 * key and dates according to $classId.
 */
package unnamed;

public final class StateUpdater2 implements ActionCallback {

    public final int $classId;

    public final DatePickerSource source;

    public final mm6 state;

    public StateUpdater2(DatePickerSource source, mm6 state, int i) {
        this.$classId = i;
        this.source = source;
        this.state = state;
    }

    @Override // unnamed.ActionCallback
    public final Object run() {
        UnitValue unitValue = UnitValue.INSTANCE;
        DatePickerSource source = this.source;
        mm6 state = this.state;
        // Id 0 requests a single-date picker for source.date, and 1 a range picker at the start
        // with startDate; every other id requests a range picker at the end with endDate.
        switch (this.$classId) {
            case 0:
                state.setValue(new ShowDatePicker(source.key, source.date));
                return unitValue;
            case 1:
                state.setValue(new ShowRangePicker(source.key, RangePosition.Start, source.startDate));
                return unitValue;
            default:
                state.setValue(new ShowRangePicker(source.key, RangePosition.End, source.endDate));
                return unitValue;
        }
    }
}
