package unnamed;

import java.time.LocalDate;

/**
 * Callback that, when invoked, hands one fixed value to the stored function, chosen by kind, and
 * returns the unit value. Several kinds share a value: 10 to 12 all send TimeBoundary.START, 13 to
 * 15 send END, and 18 and 20 both send DefaultEvent. Kinds 7 and 8 build a new OffsetEvent with 1
 * and 0 on every call. Kind 9 sends today's date.
 */
public final class DateAndStateSetter implements ActionCallback2 {
    public final int kind;
    public final UnaryFunction scope;

    /**
     * The function comes first and the kind second, which is the reverse of the field order.
     */
    public DateAndStateSetter(UnaryFunction unaryFunction, int i) {
        this.kind = i;
        this.scope = unaryFunction;
    }

    @Override
    public final Object invoke() {
        // Stored in a local because two separate cases, 18 and 20, send it.
        DefaultEvent defaultEvent = DefaultEvent.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        UnaryFunction target = this.scope;
        switch (this.kind) {
            case 0:
                target.invoke(DatePickedEvent.INSTANCE);
                return unit;
            case 1:
                target.invoke(DateClearedEvent.INSTANCE);
                return unit;
            case 2:
                target.invoke(ToggleEvent.INSTANCE);
                return unit;
            case 3:
                target.invoke(ResetEvent.INSTANCE);
                return unit;
            case 4:
                target.invoke(ConfirmEvent.INSTANCE);
                return unit;
            case 5:
                target.invoke(CancelEvent.INSTANCE);
                return unit;
            case 6:
                target.invoke(SubmitEvent.INSTANCE);
                return unit;
            case 7:
                // A new OffsetEvent is built on each invoke, so the receiver gets a fresh object
                // every time, not a shared singleton.
                target.invoke(new OffsetEvent(1));
                return unit;
            case 8:
                target.invoke(new OffsetEvent(0));
                return unit;
            case 9:
                // The date is read from the system clock in its default zone when the callback
                // fires, not when the setter is built. A setter kept across midnight therefore
                // sends the new day.
                LocalDate today = LocalDate.now();
                today.getClass();
                target.invoke(today);
                return unit;
            case 10:
                target.invoke(TimeBoundary.START);
                return unit;
            case 11:
                target.invoke(TimeBoundary.START);
                return unit;
            case 12:
                target.invoke(TimeBoundary.START);
                return unit;
            case 13:
                target.invoke(TimeBoundary.END);
                return unit;
            case 14:
                target.invoke(TimeBoundary.END);
                return unit;
            case 15:
                target.invoke(TimeBoundary.END);
                return unit;
            case 16:
                target.invoke(MinYearEvent.INSTANCE);
                return unit;
            case 17:
                target.invoke(MaxYearEvent.INSTANCE);
                return unit;
            case 18:
                target.invoke(defaultEvent);
                return unit;
            case 19:
                target.invoke(FilterEvent.INSTANCE);
                return unit;
            case 20:
                target.invoke(defaultEvent);
                return unit;
            case 21:
                target.invoke(SortEvent.INSTANCE);
                return unit;
            case 22:
                target.invoke(ZoomInEvent.INSTANCE);
                return unit;
            case 23:
                target.invoke(ZoomOutEvent.INSTANCE);
                return unit;
            case 24:
                target.invoke(PanLeftEvent.INSTANCE);
                return unit;
            case 25:
                target.invoke(PanRightEvent.INSTANCE);
                return unit;
            case 26:
                target.invoke(RotateEvent.INSTANCE);
                return unit;
            case 27:
                target.invoke(ResetViewEvent.INSTANCE);
                return unit;
            case 28:
                target.invoke(SelectionToggleEvent.INSTANCE);
                return unit;
            default:
                // Any kind outside 0 to 28, negatives included, lands here and sends 0L, which is
                // boxed to a Long.
                target.invoke(0L);
                return unit;
        }
    }
}
