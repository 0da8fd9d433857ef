/*
 * Continuation state for SuspendHelper.run. The fields keep locals across suspension, and
 * invokeSuspend stores the result, sets the sign bit of label, and re-enters run with this
 * continuation.
 */
package unnamed;

public final class SuspendContinuation12 extends ContinuationImpl {
    public Function2 content;
    public qn9 scope;
    public StateHolder stateHolder;
    public xv1 flow;
    public ScaleInput lastValue;
    public float progress;
    public Object result;
    public int label;

    public SuspendContinuation12(Continuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.run(null, 0L, null, this);
    }
}
