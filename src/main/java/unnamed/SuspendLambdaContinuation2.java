/*
 * Resumption object for StatsCoroutine: it stores the resumed value, sets the sign bit of label,
 * and invokes the owner again with a null first argument and itself.
 */
package unnamed;

public final class SuspendLambdaContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final StatsCoroutine owner;

    public SuspendLambdaContinuation2(StatsCoroutine statsCoroutine, ContinuationRef continuation) {
        super(continuation);
        this.owner = statsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
