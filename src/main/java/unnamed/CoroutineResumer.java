/*
 * Continuation frame for a suspending call on PipelineStage. Each resume stores the result and
 * re-enters owner.invoke with this frame.
 */
package unnamed;

public final class CoroutineResumer extends ContinuationImpl {
    public final PipelineStage owner;

    public Object result;
    public int label;

    public CoroutineResumer(PipelineStage owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label lets invoke tell a resumed frame from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
