/*
 * Action that resets one MutableState and then runs a follow-up action. caseIndex picks the reset
 * value, so one class serves several call sites that differ only by that index.
 */
package unnamed;

public final class ClickResetAction implements ComposeAction {
    public final int caseIndex;
    public final ComposeAction nextAction;
    public final MutableState mutableState;

    public ClickResetAction(ComposeAction nextAction, MutableState mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.nextAction = nextAction;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Case 0 clears the state to an empty string. Every other index, including negative and
        // out-of-range ones that reach default, sets it to false, so the state must accept the
        // value type its index implies.
        switch (this.caseIndex) {
            case 0:
                // The state is written before nextAction runs, so the follow-up already sees the
                // reset value.
                this.mutableState.setValue("");
                this.nextAction.invoke();
                // Every branch returns the shared unit value after the follow-up finishes.
                return UnitValue.INSTANCE;
            case 1:
                this.mutableState.setValue(false);
                this.nextAction.invoke();
                return UnitValue.INSTANCE;
            case 2:
                this.mutableState.setValue(false);
                this.nextAction.invoke();
                return UnitValue.INSTANCE;
            case 3:
                this.mutableState.setValue(false);
                this.nextAction.invoke();
                return UnitValue.INSTANCE;
            case 4:
                this.mutableState.setValue(false);
                this.nextAction.invoke();
                return UnitValue.INSTANCE;
            case 5:
                this.mutableState.setValue(false);
                this.nextAction.invoke();
                return UnitValue.INSTANCE;
            case 6:
                this.mutableState.setValue(false);
                this.nextAction.invoke();
                return UnitValue.INSTANCE;
            case 7:
                this.mutableState.setValue(false);
                this.nextAction.invoke();
                return UnitValue.INSTANCE;
            case 8:
                this.mutableState.setValue(false);
                this.nextAction.invoke();
                return UnitValue.INSTANCE;
            default:
                this.mutableState.setValue(false);
                this.nextAction.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
