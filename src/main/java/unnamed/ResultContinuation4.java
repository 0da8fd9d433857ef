/*
 * Suspension state for FlowMapper.invoke: on resume it saves the result, sets the top bit of
 * label, and calls owner.invoke again with null and itself.
 */
package unnamed;

public final class ResultContinuation4
extends SuspendContinuation {
    public Object result;
    public int label;
    public final FlowMapper owner;

    public ResultContinuation4(FlowMapper flowMapper, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
