/*
 * Resumes a suspended OwnerB.run call by storing the result, marking label, and calling run again
 * with itself as the continuation.
 */
package unnamed;

public final class SuspendCallContinuationB extends ContinuationBase {

    public Object result;

    public int label;
    public final OwnerB owner;

    public SuspendCallContinuationB(OwnerB ownerB, Continuation continuation) {
        super(continuation);
        this.owner = ownerB;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
