/*
 * Continuation object for the owner's suspend function. It stores the value it was resumed with
 * and a label, and on resumption calls the owner again, passing itself. The sign bit is set in
 * label, or in state for the second entry point, before the owner runs again.
 */
package unnamed;

public final class FlowMapperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int state;
    public final FlowMapper owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }

    // invokeSuspend of FlowMapperContinuation.2, which keeps its label in state.
    public final Object invokeSuspendState(Object obj) {
        this.result = obj;
        state |= 0x80000000;
        return owner.invoke(null, this);
    }

    public FlowMapperContinuation(FlowMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public FlowMapperContinuation(FlowMapper owner, ContinuationHandle $completion) {
        this.owner = owner;
        super($completion);
    }
}
