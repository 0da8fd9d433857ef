/*
 * Continuation that records the resumed result, sets the sign bit of label, and calls the
 * SuspendTask's execute with itself so the state machine can resume.
 */
package unnamed;

public final class ResultContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendTask stateMachine;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.execute(null, this);
    }

    public ResultContinuation5(final SuspendTask stateMachine, final Continuation continuation) {
        this.stateMachine = stateMachine;
        super(continuation);
    }
}
