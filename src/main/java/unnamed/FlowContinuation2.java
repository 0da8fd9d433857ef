/*
 * Resumption object for SearchConfig.execute. On resume it records the result, sets the sign bit
 * of label to flag a resumed call, and re-enters execute with null and itself.
 */
package unnamed;

public final class FlowContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    public final SearchConfig host;

    public FlowContinuation2(SearchConfig searchConfig, Continuation continuation) {
        super(continuation);
        this.host = searchConfig;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int mask = Integer.MIN_VALUE;
        int newLabel = label | mask;
        label = newLabel;
        Object res = host.execute(null, this);
        return res;
    }
}
