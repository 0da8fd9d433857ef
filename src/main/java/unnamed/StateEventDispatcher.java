/*
 * Action that sends one of three fixed events to an event controller, chosen by the index given at
 * construction, and then returns the unit value.
 */
package unnamed;

public final class StateEventDispatcher implements SimpleAction {
    public final int index;
    public final EventController owner;

    public StateEventDispatcher(EventController eventController, int i) {
        this.index = i;
        this.owner = eventController;
    }

    @Override
    public final Object invoke() {
        // Index 0 sends PrimaryActionEvent and 1 sends SecondaryActionEvent. Any other value, such
        // as 2 or -1, sends FallbackActionEvent. The dispatch happens before the unit value is
        // returned.
        switch (this.index) {
            case 0:
                EventController eventController = this.owner;
                Object value = UnitValue.INSTANCE;
                eventController.dispatch(PrimaryActionEvent.INSTANCE);
                return value;
            case 1:
                EventController eventController2 = this.owner;
                Object value2 = UnitValue.INSTANCE;
                eventController2.dispatch(SecondaryActionEvent.INSTANCE);
                return value2;
            default:
                EventController eventController3 = this.owner;
                Object value3 = UnitValue.INSTANCE;
                eventController3.dispatch(FallbackActionEvent.INSTANCE);
                return value3;
        }
    }
}
