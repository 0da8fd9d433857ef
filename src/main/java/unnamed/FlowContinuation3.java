/*
 * Saves the state needed to resume FlowEmitter.emit. invokeSuspend stores the resumed result, sets
 * the sign bit of label, and calls emit again with null, 0 and itself. This class never touches
 * source, value, sequence or continuationState.
 */
package unnamed;

public final class FlowContinuation3 extends ContinuationBase {
    public FlowSource source;
    public Object value;
    public long sequence;
    public FlowEmitter continuationState;
    public Object result;
    public int label;
    public final FlowEmitter owner;

    public FlowContinuation3(FlowEmitter flowEmitter, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, 0L, this);
    }
}
