/*
 * Continuation state for the owner task: on resume it stores the result, flags the label and
 * re-enters the owner's run with itself.
 */
package unnamed;

public final class SuspendFunctionContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendFunctionContinuation2(SuspendingTask owner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, 0, this);
    }
}
