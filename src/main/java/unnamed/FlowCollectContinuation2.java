package unnamed;

/**
 * Resumes the owner's suspending collect: invokeSuspend stores the resumed value, flags the label,
 * and calls owner.collect with itself as the continuation.
 */
public final class FlowCollectContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOwner2 owner;

    public FlowCollectContinuation2(SuspendOwner2 suspendOwner2, Continuation continuation) {
        super(continuation);
        this.owner = suspendOwner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
