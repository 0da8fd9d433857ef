/*
 * Adapts a ConnectionObserver to a one-argument Function1 that is bound to one Connection. invoke
 * casts its argument to Target and, depending on the variant fixed at construction, forwards it
 * with the target to onChanged (variant 0) or to onInvalidated (any other value), then returns the
 * shared unit value.
 */
package unnamed;

public final class ForwardingHandler implements Function1 {
    public final int variant;
    public final ConnectionObserver handler;
    public final Connection target;

    public ForwardingHandler(ConnectionObserver handler, Connection target, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        Connection target = this.target;
        ConnectionObserver handler = this.handler;
        Target event = (Target) value;
        switch (variant) {
            case 0:
                // The getClass call throws NullPointerException on a null event before the
                // observer is reached; a non-Target argument has already failed the cast above.
                event.getClass();
                handler.onChanged(target, event);
                return unit;
            default:
                event.getClass();
                handler.onInvalidated(target, event);
                return unit;
        }
    }
}
