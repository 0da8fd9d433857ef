/*
 * Suspension frame for TransformCollector.invoke. On resume it stores the value, sets the label's
 * sign bit and calls the collector again with itself as the continuation.
 */
package unnamed;

public final class FlowResultContinuation extends ContinuationBase {
    public Object result;

    public int label;

    public final TransformCollector collector;

    public FlowResultContinuation(TransformCollector transformCollector, Continuation continuation) {
        this.collector = transformCollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.collector.invoke(null, this);
    }
}
