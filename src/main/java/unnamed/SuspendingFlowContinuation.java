/*
 * A continuation that resumes a suspended combine call on its owner.
 */
package unnamed;

public final class SuspendingFlowContinuation extends ContinuationBase {
    public Object result;
    public int state;
    public final CombineSource owner;

    public SuspendingFlowContinuation(CombineSource owner, ContinuationRef completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the state as resuming; combine is then re-entered with this
        // continuation so it can carry on from the stored result.
        this.state |= Integer.MIN_VALUE;
        return this.owner.combine(null, this);
    }
}
