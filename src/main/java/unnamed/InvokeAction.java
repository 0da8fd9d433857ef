/*
 * Deferred call that passes either a SummaryItem or its value to a Function1, then returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class InvokeAction implements ActionCallback2 {

    public final int mode;
    public final Function1 callback;
    public final SummaryItem argument;

    public InvokeAction(Function1 callback, SummaryItem argument, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        SummaryItem item = this.argument;
        Function1 fn = this.callback;
        // Mode 0 passes the SummaryItem itself. Every other mode passes item.value, so modes 1 and
        // 7 behave the same. The callback's return value is dropped.
        switch (this.mode) {
            case 0: {
                fn.invoke(item);
                break;
            }
            default: {
                Object result = item.value;
                fn.invoke(result);
                break;
            }
        }
        return unit;
    }
}
