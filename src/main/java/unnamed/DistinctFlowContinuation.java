/*
 * Continuation frame for DistinctFlow.invoke: on resumption it stores the resumed value, sets the
 * label's sign bit and calls invoke again, passing itself so invoke can read result and label
 * back.
 */
package unnamed;

public final class DistinctFlowContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public CapturedState captured;
    public final DistinctFlow flow;

    public DistinctFlowContinuation(DistinctFlow distinctFlow, CoroutineContinuation continuation) {
        this.flow = distinctFlow;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.flow.invoke(null, this);
    }
}
