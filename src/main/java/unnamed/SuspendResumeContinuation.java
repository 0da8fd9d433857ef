/*
 * Resumption frame for PipelineStage.invoke. It stores the resumed value and re-enters invoke with
 * itself.
 */
package unnamed;

public final class SuspendResumeContinuation extends ContinuationBase {
    public int state;
    public Object value;
    public final PipelineStage owner;

    public SuspendResumeContinuation(PipelineStage pipelineStage, ContinuationHandle continuation) {
        super(continuation);
        this.owner = pipelineStage;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.value = result;
        // Sign bit marks the call as a resumption
        this.state |= 0x80000000;
        // Resumption goes through invoke with a null first argument, and that call's return value
        // is passed back unchanged.
        return this.owner.invoke(null, this);
    }
}
