/*
 * Continuation for a suspending PipelineStage call. On resume it stores the result and sets the
 * sign bit of label, then re-enters the stage with itself.
 */
package unnamed;

public final class StageContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final PipelineStage stage;

	public StageContinuation(PipelineStage stage, Continuation completion) {
		this.stage = stage;
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks the continuation as resumed
		this.label |= Integer.MIN_VALUE;
		// A null first argument together with this continuation re-enters the stage, which reads
		// the stored result.
		return this.stage.invoke(null, this);
	}
}
