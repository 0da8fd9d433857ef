/*
 * Continuation frame for a suspended copyTo call: invokeSuspend keeps the resumed value, sets the
 * sign bit of stateLabel and calls owner.copyTo again, passing itself.
 */
package unnamed;

public final class SuspendingCopyContinuation extends ContinuationBase {
    public final PipelineStage owner;
    public Object result;
    public int stateLabel;

    public SuspendingCopyContinuation(PipelineStage p, CoroutineStep p1) {
        super(p1);
        this.owner = p;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        this.result = p;
        this.stateLabel = this.stateLabel | Integer.MIN_VALUE;
        Object p1 = this.owner.copyTo(null, this);
        return p1;
    }
}
