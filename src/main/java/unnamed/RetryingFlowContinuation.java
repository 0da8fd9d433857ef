package unnamed;

/**
 * Continuation for the retrying flow; it keeps the state and last value between suspensions.
 */
public final class RetryingFlowContinuation extends ContinuationBase {
    public int state;
    public Object value;
    public final RetryingFlow owner;

    public RetryingFlowContinuation(RetryingFlow retryingFlow, ContinuationHandle continuation) {
        super(continuation);
        this.owner = retryingFlow;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.value = result;
        // Sign bit marks the call as a resumption
        this.state |= 0x80000000;
        // Collection re-enters with this continuation so the retry picks up where it suspended.
        return this.owner.collect(null, this);
    }
}
