/*
 * Continuation for a suspending ConvertingCollector call. On resumption it stores the result, sets
 * the top bit of label and re-enters collector.invoke with a null first argument and itself as the
 * continuation.
 */
package unnamed;

public final class OwnerContinuation4 extends ContinuationBase {
    public Object result;
    public int label;
    public final ConvertingCollector collector;

    public OwnerContinuation4(ConvertingCollector convertingCollector, ContinuationHandle continuation) {
        super(continuation);
        this.collector = convertingCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.invoke(null, this);
    }
}
