/*
 * Continuation frame for LoadTask.perform. invokeSuspend records the result, sets the sign bit of
 * state, and calls perform again with null and this frame.
 */
package unnamed;

public final class LoadResumeState extends ContinuationImpl {
    public Object result;
    public int state;
    public final LoadTask owner;

    public LoadResumeState(LoadTask task, Continuation continuation) {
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
