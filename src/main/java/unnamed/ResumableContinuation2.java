/*
 * Continuation frame that records a resume value and re-enters its owning PipelineStage.
 */
package unnamed;

public final class ResumableContinuation2 extends ContinuationFrame {
    public Object result;
    public int label;

    public final PipelineStage owner;

    public ResumableContinuation2(PipelineStage owner, ResumeTarget completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so label 2 becomes 0x80000002 and the low bits keep the state
        // number.
        this.label |= Integer.MIN_VALUE;
        return owner.invoke((Object) null, this);
    }
}
