/*
 * Continuation for SuspendOwner2.run: each resume saves the result, sets the sign bit of label to
 * mark the resume, and calls run again with a null first argument.
 */
package unnamed;

public final class OwnerRunContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOwner2 owner;

    public OwnerRunContinuation(SuspendOwner2 suspendOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
