/*
 * Suspension frame for ExcerptRepositoryCall.execute: on resumption it stores the incoming result,
 * flags the label and calls execute again with itself, so execute continues from this frame.
 */
package unnamed;

public final class ExcerptCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExcerptRepositoryCall owner;

    public ExcerptCallContinuation(ExcerptRepositoryCall excerptRepositoryCall, Continuation continuation) {
        this.owner = excerptRepositoryCall;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
