/*
 * Resumption frame for SuspendingTask.execute. When resumed, it stores the delivered result, sets
 * the sign bit of its label and calls execute again, passing itself as the continuation.
 */
package unnamed;

public final class ContinuationWithResult extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public ContinuationWithResult(SuspendingTask owner, ContinuationRef continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.label |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
