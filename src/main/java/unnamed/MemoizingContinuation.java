/*
 * Resumes a PipelineStage: the incoming result is stored, then the owner is re-entered with this
 * continuation.
 */
package unnamed;

public final class MemoizingContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final PipelineStage owner;

    public MemoizingContinuation(final PipelineStage owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label while leaving its lower bits unchanged, before the owner
        // reads this state.
        label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
