package unnamed;

/**
 * Runs a callback and reports an event to a handler.
 * kind=4 runs the callback first and then reports ResetEvent;
 * every other kind reports its event first and then runs the callback.
 */
public final class ActionSequence implements ActionCallback2 {

    /** Mode: which dispatch to execute */
    public final int kind;

    /** Receives the event */
    public final UnaryFunction action;
    /** The stored callback to invoke inside run() */
    public final ActionCallback2 callback;

    // kind=4 constructor
    public ActionSequence(ActionCallback2 callback, UnaryFunction dispatcher) {
        this.kind = 4;
        this.callback = callback;
        this.action = dispatcher;
    }

    @Override
    public final Object run() {
        // Only kind 4 runs the callback before dispatching; any kind above 4 falls through to
        // FocusEvent.
        switch (kind) {
            case 0:
                action.invoke(TapEvent.INSTANCE);
                callback.run();
                return UnitValue.INSTANCE;
            case 1:
                action.invoke(LongPressEvent.INSTANCE);
                callback.run();
                return UnitValue.INSTANCE;
            case 2:
                action.invoke(SwipeEvent.INSTANCE);
                callback.run();
                return UnitValue.INSTANCE;
            case 3:
                action.invoke(DismissEvent.INSTANCE);
                callback.run();
                return UnitValue.INSTANCE;
            case 4:
                callback.run();
                // The reset is reported after the callback, so the handler sees the state the
                // callback left behind.
                action.invoke(ResetEvent.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                action.invoke(FocusEvent.INSTANCE);
                callback.run();
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Kinds 0 to 3 pick the event reported before the callback runs; any other value except 4
     * reports FocusEvent.
     */
    public ActionSequence(int kind, ActionCallback2 callback, UnaryFunction dispatcher) {
        this.kind = kind;
        this.action = dispatcher;
        this.callback = callback;
    }
}
