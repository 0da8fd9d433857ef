/*
 * Suspension frame for StatsCoroutine. On resume invokeSuspend stores the incoming value, sets the
 * sign bit of label and calls the owner's invoke with this frame, so the owner reads value and
 * label from here.
 */
package unnamed;

public final class StateContinuation2 extends ContinuationBase {
    public Object first;
    public Object value;
    public int label;
    public final StatsCoroutine owner;

    public StateContinuation2(StatsCoroutine statsCoroutine, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = statsCoroutine;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Only the top bit changes; the lower bits of label still tell the owner which step to
        // continue.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
