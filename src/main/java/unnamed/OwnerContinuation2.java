/*
 * Continuation frame that saves the resumed result and calls back into its owner's invoke, passing
 * itself as the continuation.
 */
package unnamed;

public final class OwnerContinuation2 extends ContinuationImpl {
    public Object result;
    public final PipelineStage owner;
    public int label;

    public OwnerContinuation2(PipelineStage owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passing null with this frame lets owner.invoke continue from the saved label and result.
        return this.owner.invoke(null, this);
    }
}
