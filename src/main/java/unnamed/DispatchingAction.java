/*
 * Runs the action held by target and returns nra.a; type picks the cast, 0 for DirectActionHolder
 * and anything else for ExtendedActionHolder, so a mismatched pair throws ClassCastException.
 */
package unnamed;

public final class DispatchingAction implements w34 {
    public final int type;
    public final ActionHolder target;

    public DispatchingAction(ActionHolder target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object a() {
        int type = this.type;
        nra unit = nra.a;
        ActionHolder target = this.target;
        switch (type) {
            case 0:
                ((DirectActionHolder) target).action.a();
                break;
            default:
                ((ExtendedActionHolder) target).action.a();
                break;
        }
        return unit;
    }
}
