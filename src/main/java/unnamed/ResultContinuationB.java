/*
 * Continuation state for ResultHandlerB's suspend function. Resuming stores the result, flags the
 * label and re-enters the owner with this continuation.
 */
package unnamed;

public final class ResultContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultHandlerB owner;

    public ResultContinuationB(ResultHandlerB owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of the label marks a resumed call, and the owner clears it before
        // continuing.
        this.label |= 0x80000000;
        return this.owner.invokeSuspend(null, this);
    }
}
