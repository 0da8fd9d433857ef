/*
 * Supplies a value chosen by kind: kind 0 computes a Boolean from an OwnerState, and any other
 * kind forwards to the ValueSource held as the source.
 */
package unnamed;

public final class BranchedSupplier extends LambdaBase implements ActionCallback2 {
    public final int kind;
    public final Object source;

    public BranchedSupplier(int i, Object obj) {
        super(0);
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                OwnerState ownerState = (OwnerState) obj;
                boolean z = false;
                // Kind 0 yields true only when the owner is enabled and either no item state is
                // present or that item is active; for example, enabled with a null item gives
                // true, and disabled gives false whatever the item says.
                if (((Boolean) ownerState.enabledState.getValue()).booleanValue()) {
                    ItemStateHolder itemStateHolder = (ItemStateHolder) ownerState.itemState.getValue();
                    if (itemStateHolder == null || ((Boolean) itemStateHolder.activeState.getValue()).booleanValue()) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                }
                return Boolean.FALSE;
            default:
                return ((ValueSource) obj).get();
        }
    }
}
