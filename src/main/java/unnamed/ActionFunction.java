/*
 * Adapts a two-argument callback to a flow collector: each collected value is cast to ValuePair,
 * its first and second fields go to onCancel, and Unit is returned.
 */
package unnamed;

public final class ActionFunction implements FlowCollector2 {
    public final int switchIndex;
    public final Function2 onCancel;

    public ActionFunction(int switchIndex, Function2 onCancel) {
        this.switchIndex = switchIndex;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object value, Continuation continuation) {
        int index = this.switchIndex;
        Unit unit = Unit.INSTANCE;
        Function2 onCancel = this.onCancel;
        // Both branches unpack the value in the same way, so every switchIndex gives the same
        // call.
        switch (index) {
            case 0:
                {
                    // A value that is not a ValuePair throws ClassCastException here. The
                    // continuation is never used, so the call returns Unit without suspending.
                    ValuePair pair = (ValuePair) value;
                    onCancel.invoke(pair.first, pair.second);
                    return unit;
                }
            default:
                {
                    ValuePair pair = (ValuePair) value;
                    onCancel.invoke(pair.first, pair.second);
                    return unit;
                }
        }
    }
}
