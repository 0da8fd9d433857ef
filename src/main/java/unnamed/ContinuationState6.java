/*
 * Resumes a suspended call on a StageDispatcher by handing the resumed value back to the
 * dispatcher's own invoke.
 */
package unnamed;

public final class ContinuationState6 extends ContinuationBase {

	public final StageDispatcher owner;
	public int label;
	public Object result;

	public ContinuationState6(StageDispatcher stageDispatcher, ng2 continuation) {
		super(continuation);
		this.owner = stageDispatcher;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Stores the resumed value and sets the sign bit of label before re-entering owner.invoke
		// with this object as its continuation.
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.invoke(null, this);
	}
}
