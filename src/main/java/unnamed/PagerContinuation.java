package unnamed;

/**
 * Holds the suspended state of the owner's call so it can be resumed.
 */
public final class PagerContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final RecallMapper owner;

    public PagerContinuation(RecallMapper recallMapper, ContinuationHandle continuation) {
        super(continuation);
        this.owner = recallMapper;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so the owner knows it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
