/*
 * Keeps the state of a suspended ResultCollector.collect call in its saved fields; on resumption
 * it stores the result, sets the sign bit of labelBits, and re-enters collect with itself as the
 * continuation.
 */
package unnamed;

public final class ResultContinuation8 extends ContinuationBase {
    public int labelBits;
    public Object result;
    public RegionSpec savedCollector;
    public Object savedValue;
    public int savedIndex;
    public int savedCount;
    public final ResultCollector owner;

    public ResultContinuation8(ResultCollector collector, ContinuationBase cont) {
        owner = collector;
        super(cont);
    }

    @Override
    public Object invokeSuspend(Object invokeResult) {
        result = invokeResult;
        int bits = labelBits | Integer.MIN_VALUE;
        labelBits = bits;
        return ResultCollector.collect(owner, null, null, this);
    }
}
