/*
 * Click action that, by kind, reads or resets a state holder and hands a value to sink.i,
 * returning the unit value. Kinds 0, 1, 2, 7, 8, 11, 18 and 19 send the state's String; 12 and 13
 * wrap it in ClickOpenBrowser; 16 sends its Boolean; the default parses it as a long. Kinds 3 to 6
 * set the state false and send one of four menu options. Kinds 9 and 14 set it false and send
 * BOOK; 10 and 15 do the same and send VIDEO. Kinds 21 and 22 set it false and send DESCENDING or
 * ASCENDING. Kind 17 sends SubmitEvent and then sets it false. Kind 20 resets it to
 * EditorAction.None and sends a dismissal event.
 */
package unnamed;

public final class SettingAction implements ActionCallback2 {
    public final int kind;
    public final h44 sink;
    public final mm6 state;

    public SettingAction(h44 sink, mm6 state, int kind) {
        this.kind = kind;
        this.sink = sink;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        UnitValue unit;
        switch (this.kind) {
            case 0:
                unit = UnitValue.INSTANCE;
                // The cast throws ClassCastException if the state holds anything other than a
                // String.
                this.sink.i((String)this.state.getValue());
                return unit;
            case 1:
                unit = UnitValue.INSTANCE;
                this.sink.i((String)this.state.getValue());
                return unit;
            case 2:
                unit = UnitValue.INSTANCE;
                this.sink.i((String)this.state.getValue());
                return unit;
            case 3:
                unit = UnitValue.INSTANCE;
                // The state is set false through SquareSheet.setBooleanState before the option is
                // sent, so the sink already sees the new value.
                SquareSheet.setBooleanState(this.state, false);
                this.sink.i(FirstMenuOption.INSTANCE);
                return unit;
            case 4:
                unit = UnitValue.INSTANCE;
                SquareSheet.setBooleanState(this.state, false);
                this.sink.i(SecondMenuOption.INSTANCE);
                return unit;
            case 5:
                unit = UnitValue.INSTANCE;
                SquareSheet.setBooleanState(this.state, false);
                this.sink.i(ThirdMenuOption.INSTANCE);
                return unit;
            case 6:
                unit = UnitValue.INSTANCE;
                SquareSheet.setBooleanState(this.state, false);
                this.sink.i(FourthMenuOption.INSTANCE);
                return unit;
            case 7:
                unit = UnitValue.INSTANCE;
                this.sink.i((String)this.state.getValue());
                return unit;
            case 8:
                unit = UnitValue.INSTANCE;
                this.sink.i((String)this.state.getValue());
                return unit;
            case 9:
                unit = UnitValue.INSTANCE;
                // Here the state is written directly with setValue before the media type is sent.
                this.state.setValue(false);
                this.sink.i(MediaType.BOOK);
                return unit;
            case 10:
                unit = UnitValue.INSTANCE;
                this.state.setValue(false);
                this.sink.i(MediaType.VIDEO);
                return unit;
            case 11:
                unit = UnitValue.INSTANCE;
                this.sink.i((String)this.state.getValue());
                return unit;
            case 12:
                unit = UnitValue.INSTANCE;
                this.sink.i(new ClickOpenBrowser((String)this.state.getValue()));
                return unit;
            case 13:
                unit = UnitValue.INSTANCE;
                this.sink.i(new ClickOpenBrowser((String)this.state.getValue()));
                return unit;
            case 14:
                unit = UnitValue.INSTANCE;
                this.state.setValue(false);
                this.sink.i(MediaType.BOOK);
                return unit;
            case 15:
                unit = UnitValue.INSTANCE;
                this.state.setValue(false);
                this.sink.i(MediaType.VIDEO);
                return unit;
            case 16:
                unit = UnitValue.INSTANCE;
                // A null state value throws NullPointerException on unboxing.
                boolean checked = (Boolean)this.state.getValue();
                this.sink.i(checked);
                return unit;
            case 17:
                unit = UnitValue.INSTANCE;
                // The order is reversed here: the sink receives SubmitEvent while the state still
                // holds its old value.
                this.sink.i(SubmitEvent.INSTANCE);
                this.state.setValue(false);
                return unit;
            case 18:
                unit = UnitValue.INSTANCE;
                this.sink.i((String)this.state.getValue());
                return unit;
            case 19:
                unit = UnitValue.INSTANCE;
                this.sink.i((String)this.state.getValue());
                return unit;
            case 20:
                unit = UnitValue.INSTANCE;
                this.state.setValue(EditorAction.None);
                this.sink.i(EditorActionDismissedEvent.INSTANCE);
                return unit;
            case 21:
                unit = UnitValue.INSTANCE;
                this.state.setValue(false);
                this.sink.i(SortOrder.DESCENDING);
                return unit;
            case 22:
                unit = UnitValue.INSTANCE;
                this.state.setValue(false);
                this.sink.i(SortOrder.ASCENDING);
                return unit;
            default:
                unit = UnitValue.INSTANCE;
                Long parsed = StringReplacer.toLongOrNull((String)this.state.getValue());
                long amount;
                // When toLongOrNull returns null, the sink receives 0L rather than null, so it
                // always gets a long.
                if (parsed != null) {
                    amount = parsed;
                } else {
                    amount = 0L;
                }

                this.sink.i(amount);
                return unit;
        }
    }
}
