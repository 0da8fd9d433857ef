package unnamed;

/**
 * Resume state for SuspendTask.execute.
 */
public final class SuspendTaskContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final SuspendTask owner;

    public SuspendTaskContinuation(SuspendTask suspendTask, SuspendContinuation continuation) {
        super(continuation);
        this.owner = suspendTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption so execute continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
