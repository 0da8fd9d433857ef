/*
 * Continuation frame for PipelineStage.process: on resume it keeps the result and sets the sign
 * bit of label. It then re-enters process with a null first argument and itself as the frame.
 */
package unnamed;

public final class PipelineStepContinuation extends BaseContinuation {
    public Object result;
    public final PipelineStage stage;
    public int label;

    public PipelineStepContinuation(PipelineStage stage, ContinuationRef completion) {
        super(completion);
        this.stage = stage;
    }

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.stage.process(null, this);
    }
}
