/*
 * Continuation for a suspended ExcerptRepositoryCall. On resume it stores the incoming result,
 * sets the sign bit of label, and re-invokes the owner with a null first argument and itself.
 */
package unnamed;

public final class SuspendResultHolder extends SuspendContinuation {
    public int label;
    public Object result;
    public final ExcerptRepositoryCall owner;

    public SuspendResultHolder(ExcerptRepositoryCall excerptRepositoryCall, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = excerptRepositoryCall;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The owner's return value becomes the return of invokeSuspend.
        return this.owner.invoke(null, this);
    }
}
