package unnamed;

/**
 * Keeps the collector's suspended state for resumption.
 */
public final class FlowContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final TransformCollector owner;

    public FlowContinuation(TransformCollector transformCollector, ContinuationHandle continuation) {
        super(continuation);
        this.owner = transformCollector;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so the owner knows it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
