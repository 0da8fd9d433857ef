/*
 * Resumes a PipelineStage by storing the delivered result and re-entering the owner with this
 * continuation.
 */
package unnamed;

public final class ResumingContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final PipelineStage owner;

    public ResumingContinuation(final PipelineStage owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping its lower bits, before the owner is invoked again.
        label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
