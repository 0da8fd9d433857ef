/*
 * Resumes a suspended SuspendOwner.execute call: invokeSuspend stores the result, marks label, and
 * re-enters execute with itself as the continuation.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationBase {

    public Object result;

    public int label;
    public final SuspendOwner owner;

    public SuspendCallContinuation(SuspendOwner suspendOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
