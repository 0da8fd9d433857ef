/*
 * Continuation for RecallMapper.recallMarkers that records each resumed result and calls back into
 * that method.
 */
package unnamed;

public final class ResumeOnCallback extends ContinuationBase {
    public Object L$0;
    public int label;
    public final RecallMapper this$0;

    public ResumeOnCallback(RecallMapper recallMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = recallMapper;
    }

    /**
     * Forcing the sign bit keeps label's low bits, e.g. 2 becomes -2147483646; the call passes
     * null plus this continuation.
     */
    @Override
    public final Object resumeWith(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.recallMarkers(null, this);
    }
}
