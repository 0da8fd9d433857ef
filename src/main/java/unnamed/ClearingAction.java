/*
 * A callback that, when run, sets one of two owner-held values to null, chosen by the type tag.
 */
package unnamed;

public final class ClearingAction implements Callback {
    public final int type;
    public final OwnerState owner;

    public ClearingAction(OwnerState stateHolder, int i) {
        this.type = i;
        this.owner = stateHolder;
    }

    @Override
    public final void run() {
        OwnerState stateHolder = this.owner;
        switch (this.type) {
            case 0:
                // Type 0 clears the host's pendingValue; any other type clears the owner's own
                // currentValue.
                stateHolder.host.pendingValue.setValue(null);
                break;
            default:
                stateHolder.currentValue.setValue(null);
                break;
        }
    }
}
