/*
 * Continuation that, when resumed, stores the result, sets the sign bit of its label and calls
 * back into the owner's execute with itself.
 */
package unnamed;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendInvokeContinuation(SuspendOwner suspendOwner, Continuation completion) {
        super(completion);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits: label 1 becomes 0x80000001, a negative int.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
