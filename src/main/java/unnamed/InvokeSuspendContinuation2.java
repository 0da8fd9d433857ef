/*
 * Holds the saved locals and resume label of TaskRunner.execute across suspensions. invokeSuspend
 * stores the result, sets the top bit of label, and calls execute again with this object and null
 * arguments, so execute continues from the saved fields.
 */
package unnamed;

/**
 * Continuation state for {@link TaskRunner#execute}.
 */
public final class InvokeSuspendContinuation2 extends ContinuationImpl {
    public final TaskRunner owner;
    public ScopeHolder2 resultHolder;
    public ComponentRegistry sourceFile;
    public ScopeHolder dispatchTarget;
    public Object pendingValue;
    public CoroutineScope2 parentScope;
    public FileInfo fileInfo;
    public int retryCount;
    public Object result;
    public int label;

    public InvokeSuspendContinuation2(TaskRunner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TaskRunner.execute(owner, null, null, null, null, null, null, this);
    }
}
