package unnamed;

/**
 * Continuation frame for SuspendTask.execute. It keeps the last result and the resume label across
 * suspension points.
 */
public final class SuspendTaskContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendTask owner;

    public SuspendTaskContinuation(SuspendTask suspendTask, Continuation continuation) {
        this.owner = suspendTask;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // A null first argument makes execute take its state from this frame.
        return this.owner.execute(null, this);
    }
}
