/*
 * Continuation frame for FlowSource.collect. On resumption it keeps the result, sets the sign bit
 * of state, and calls collect again with a null first argument and this frame.
 */
package unnamed;

public final class FlowResumeState extends ContinuationImpl {
    public Object result;
    public int state;
    public final FlowSource owner;

    public FlowResumeState(FlowSource source, Continuation continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
