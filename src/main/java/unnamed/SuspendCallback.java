/*
 * Continuation for a suspended receive call on its owner. On resume it stores the result, sets the
 * sign bit of label, and calls owner.receive(0L, this) again with itself.
 */
package unnamed;

public final class SuspendCallback extends SuspendContinuation {
    public int label;
    public Object result;
    public final SuspendOwner owner;

    public SuspendCallback(SuspendOwner suspendOwner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is set; any lower label bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.receive(0L, this);
    }
}
