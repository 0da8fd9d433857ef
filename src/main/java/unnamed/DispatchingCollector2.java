/*
 * Suspend lambda of arity two that takes an incoming event and forwards its fields to one of two
 * two-argument callbacks. invoke builds a fresh copy through m, stores the event in that copy's
 * value, then runs invokeSuspend on the copy at once. The mode decides whether events are read as
 * PairedEvent (target and amount) or as KeyedEvent (key and data). Every copy shares the same two
 * callbacks, and a handled event ends with unit.
 */
package unnamed;

public final class DispatchingCollector2 extends SuspendLambda implements BinaryFunction {
    /**
     * Holds the event for one run. It is set only on copies made by m and is read back in
     * invokeSuspend.
     */
    public Object value;
    /**
     * 0 handles PairedEvent; 1 and every other value handle KeyedEvent through identical code.
     */
    public final int mode;
    public final BinaryFunction first;
    public final BinaryFunction second;

    public DispatchingCollector2(BinaryFunction first, BinaryFunction second, Continuation completion, int mode) {
        // Arity 2 matches invoke's two arguments, the event and the continuation.
        super(2, completion);
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation m(Continuation completion, Object value) {
        DispatchingCollector2 collector;
        switch (this.mode) {
            case 0:
                collector = new DispatchingCollector2(this.first, this.second, completion, 0);
                collector.value = value;
                return collector;
            case 1:
                collector = new DispatchingCollector2(this.first, this.second, completion, 1);
                collector.value = value;
                return collector;
            default:
                collector = new DispatchingCollector2(this.first, this.second, completion, 2);
                collector.value = value;
                return collector;
        }
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.mode) {
            case 0: {
                PairedEvent event = (PairedEvent)argument;
                ((DispatchingCollector2)m((Continuation)continuation, event)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                KeyedEvent event = (KeyedEvent)argument;
                ((DispatchingCollector2)m((Continuation)continuation, event)).invokeSuspend(unit);
                return unit;
            }
            default: {
                KeyedEvent event = (KeyedEvent)argument;
                ((DispatchingCollector2)m((Continuation)continuation, event)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    // Routes the event to the first or the second callback depending on its variant.
    @Override
    public final Object invokeSuspend(Object result) {
        UnitValue unit = UnitValue.INSTANCE;
        BinaryFunction second = this.second;
        BinaryFunction first = this.first;
        Object value = this.value;
        switch (this.mode) {
            case 0: {
                PairedEvent event = (PairedEvent)value;
                // Rethrows if the resume result carries a failure, before any callback runs.
                ComposeUtils2.throwIfFailure(result);
                // For example, a PairedEventFirst with amount 5 calls first(target, 5L). The
                // amount is boxed to Long because the callbacks take objects.
                if (event instanceof PairedEventFirst) {
                    PairedEventFirst firstEvent = (PairedEventFirst)event;
                    EventTarget target = firstEvent.target;
                    long amount = firstEvent.amount;
                    first.invoke(target, new Long(amount));
                } else {
                    // Only the two known variants are handled. Anything else goes to
                    // ControlFlow.unexpectedBranch, and null is returned.
                    if (!(event instanceof PairedEventSecond)) {
                        ControlFlow.unexpectedBranch();
                        return null;
                    }
                    PairedEventSecond secondEvent = (PairedEventSecond)event;
                    EventTarget target = secondEvent.target;
                    long amount = secondEvent.amount;
                    second.invoke(target, new Long(amount));
                }
                return unit;
            }
            case 1: {
                KeyedEvent event = (KeyedEvent)value;
                ComposeUtils2.throwIfFailure(result);
                // KeyedEvent variants pass the boxed key first and the data second, so the
                // argument order differs from the paired case.
                if (event instanceof KeyedEventFirst) {
                    KeyedEventFirst firstEvent = (KeyedEventFirst)event;
                    long key = firstEvent.key;
                    first.invoke(new Long(key), firstEvent.data);
                } else {
                    if (!(event instanceof KeyedEventSecond)) {
                        ControlFlow.unexpectedBranch();
                        return null;
                    }
                    KeyedEventSecond secondEvent = (KeyedEventSecond)event;
                    long key = secondEvent.key;
                    second.invoke(new Long(key), secondEvent.data);
                }
                return unit;
            }
            // Same dispatch as mode 1.
            default: {
                KeyedEvent event = (KeyedEvent)value;
                ComposeUtils2.throwIfFailure(result);
                if (event instanceof KeyedEventFirst) {
                    KeyedEventFirst firstEvent = (KeyedEventFirst)event;
                    long key = firstEvent.key;
                    first.invoke(new Long(key), firstEvent.data);
                } else {
                    if (!(event instanceof KeyedEventSecond)) {
                        ControlFlow.unexpectedBranch();
                        return null;
                    }
                    KeyedEventSecond secondEvent = (KeyedEventSecond)event;
                    long key = secondEvent.key;
                    second.invoke(new Long(key), secondEvent.data);
                }
                return unit;
            }
        }
    }
}
