/*
 * Resumption frame for RetryingFlow.collect that can be built with either completion type. Both
 * resume entry points store the incoming value, set the sign bit of label and call collect again
 * with this frame.
 */
package unnamed;

public final class RetryingFlowContinuation extends ContinuationBase {
    public Object value;
    public final RetryingFlow owner;
    public Object result;
    public int label;

    public RetryingFlowContinuation(RetryingFlow retryingFlow, ContinuationHandle continuation) {
        super(continuation);
        this.owner = retryingFlow;
    }

    public RetryingFlowContinuation(RetryingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object result) {
        // resumeWith stores into value, while invokeSuspend stores into result. Collect therefore
        // finds the resumed value in a different field depending on which entry point ran.
        this.value = result;
        // Sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.collect(null, this);
    }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Integer.MIN_VALUE is the same sign bit as the 0x80000000 used in resumeWith.
    this.label |= Integer.MIN_VALUE;
    return this.owner.collect(null, this);
  }
}
