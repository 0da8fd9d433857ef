package unnamed;

/**
 * Continuation frame for UpdateTask.perform. invokeSuspend keeps the result, sets the sign bit of
 * state, and calls perform again with null and this frame.
 */
public final class UpdateResumeState extends ContinuationImpl {
    public Object result;
    public int state;
    public final UpdateTask owner;

    public UpdateResumeState(UpdateTask task, Continuation continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.perform(null, this);
    }
}
