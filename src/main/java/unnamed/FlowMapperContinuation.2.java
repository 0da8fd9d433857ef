package unnamed;

public final class FlowMapperContinuation extends ContinuationFrame {
    public Object result;
    public int state;
    public final FlowMapper owner;

    public FlowMapperContinuation(FlowMapper owner, ContinuationHandle $completion) {
        this.owner = owner;
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state so owner.invoke resumes this frame instead of allocating a
        // fresh one.
        state |= 0x80000000;
        return owner.invoke(null, this);
    }
}
