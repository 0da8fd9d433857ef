/*
 * Suspension frame for SuspendTask.execute that keeps the task, direction and step label across
 * suspensions. On resume it stores the result, sets label's top bit and re-enters execute with
 * this frame.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationImpl {
    public SuspendTask savedTask;
    public Direction2 savedDirection;
    public Object result;
    public int label;
    public final SuspendTask owner;

    public StateMachineContinuation(SuspendTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendTask.execute(this.owner, null, this);
    }
}
