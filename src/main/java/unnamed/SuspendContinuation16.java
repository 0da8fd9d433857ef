/*
 * Continuation record for a suspending call to StatsCollectorLambda.invoke, keeping the resume
 * label and the last delivered result between suspensions.
 */
package unnamed;

public final class SuspendContinuation16 extends ContinuationImpl {

    public final StatsCollectorLambda owner;
    public int label;
    public Object result;

    public SuspendContinuation16(StatsCollectorLambda statsCollectorLambda, Continuation continuation) {
        super(continuation);
        this.owner = statsCollectorLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit marks the label while leaving its lower bits unchanged, then
        // invoke is re-entered with this same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
