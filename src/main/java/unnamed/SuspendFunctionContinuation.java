/*
 * Continuation that stores the resumed result, sets the sign bit of label, and re-enters the
 * collector with itself as the continuation.
 */
package unnamed;

public final class SuspendFunctionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformCollector collector;

    public SuspendFunctionContinuation(TransformCollector transformCollector, Continuation completion) {
        super(completion);
        this.collector = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.collector.invoke(null, this);
    }
}
