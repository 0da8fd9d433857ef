/*
 * Sends an item event to the ScreenViewModel when invoked. It reads the current TipsState from the
 * list state, requires its item to be non-null, and wraps that item in PrimaryItemEvent when
 * action is 0, or in SecondaryItemEvent for any other action.
 */
package unnamed;

import java.util.Objects;

public final class EmitEventRunnable implements ActionCallback2 {
    public final int action;
    public final ScreenViewModel sink;
    public final ListState stateSource;

    public EmitEventRunnable(ScreenViewModel screenViewModel, ListState stateFlow, int i) {
        this.action = i;
        this.sink = screenViewModel;
        this.stateSource = stateFlow;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        UnitValue unit = UnitValue.INSTANCE;
        ListState stateFlow = this.stateSource;
        ScreenViewModel screenViewModel = this.sink;
        switch (i) {
            case 0:
                // requireNonNull throws NullPointerException if the state holds no item, so no
                // event is sent.
                screenViewModel.onEvent(new PrimaryItemEvent(Objects.requireNonNull(((TipsState) stateFlow.getValue()).item)));
                return unit;
            default:
                screenViewModel.onEvent(new SecondaryItemEvent(Objects.requireNonNull(((TipsState) stateFlow.getValue()).item)));
                return unit;
        }
    }
}
