/*
 * On each invoke, sends EventType.INSTANCE to the view model's onEvent and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class EventEmitterAction implements ActionCallback2 {
    /**
     * kind selects a switch branch, but case 0 and default do the same thing, so every value
     * behaves identically.
     */
    public final int kind;
    public final BookListViewModel2 viewModel;

    public EventEmitterAction(BookListViewModel2 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        EventType event = EventType.INSTANCE;
        BookListViewModel2 viewModel = this.viewModel;
        switch (kind) {
            case 0:
                viewModel.onEvent(event);
                return unit;
            default:
                viewModel.onEvent(event);
                return unit;
        }
    }
}
