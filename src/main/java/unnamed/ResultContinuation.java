/*
 * Resumption frame for CombineSource.collect: invokeSuspend stores the resumed value, sets the
 * sign bit of label and calls collect again with a null first argument and this frame.
 */
package unnamed;

public final class ResultContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final CombineSource owner;

    public ResultContinuation(CombineSource combineSource, ContinuationRef continuation) {
        super(continuation);
        this.owner = combineSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
