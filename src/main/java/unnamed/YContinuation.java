/*
 * Resumes a suspended PipelineStage process call: the delivered value goes to result, then process
 * runs with this frame.
 */
package unnamed;

public final class YContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final PipelineStage owner;

    public YContinuation(PipelineStage pipelineStage, ContinuationHandle continuation) {
        super(continuation);
        this.owner = pipelineStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label's low bits are kept; only the sign bit is raised before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
