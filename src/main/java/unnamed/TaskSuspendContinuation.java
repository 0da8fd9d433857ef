/*
 * Carries the resume state of SuspendTask.run; invokeSuspend saves the value it is resumed with,
 * sets the flag in label and calls run again with null and itself.
 */
package unnamed;

public final class TaskSuspendContinuation extends ContinuationImpl {
    public Object result;
    public final SuspendTask this$0;
    public int label;

    public TaskSuspendContinuation(SuspendTask suspendTask, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, this);
    }
}
