/*
 * Continuation for SyncState.refreshAll that records each resumed result and calls refreshAll
 * again with itself.
 */
package unnamed;

public final class ResumeOnCallbackE extends ContinuationBase {
    public Object L$0;
    public int label;
    public final SyncState this$0;

    public ResumeOnCallbackE(SyncState syncDelegate, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = syncDelegate;
    }

    /**
     * Forcing the sign bit keeps label's low bits, e.g. 2 becomes -2147483646; refreshAll takes
     * only this continuation.
     */
    @Override
    public final Object resumeWith(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshAll(this);
    }
}
