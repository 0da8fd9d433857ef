/*
 * Carries the resume state of ExcerptRepositoryCall.call: when resumed, invokeSuspend keeps the
 * incoming value in result, flags label and re-enters call with a null first argument and this
 * continuation.
 */
package unnamed;

public final class ExcerptSuspendContinuation extends ContinuationImpl {
    public Object result;
    public final ExcerptRepositoryCall this$0;
    public int label;

    public ExcerptSuspendContinuation(ExcerptRepositoryCall excerptRepositoryCall, Continuation continuation) {
        super(continuation);
        this.this$0 = excerptRepositoryCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.call(null, this);
    }
}
