/*
 * Holds the resume state of TransformingFlow's suspending collect.
 */
package unnamed;

public final class TransformingFlowContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final TransformingFlow owner;

    public TransformingFlowContinuation(TransformingFlow owner, ContinuationHandle completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; collect is then re-entered with a null first argument
        // and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
