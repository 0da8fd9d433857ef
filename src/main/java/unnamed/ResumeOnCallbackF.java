/*
 * Continuation for GridState.awaitLayout that holds a pending layout and callback between
 * suspensions and stores each resumed result.
 */
package unnamed;

public final class ResumeOnCallbackF extends ContinuationBase {
    public PendingLayout L$0;
    public LayoutCallback L$1;
    public Object L$2;
    public int label;
    public final GridState this$0;

    public ResumeOnCallbackF(GridState gridState, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = gridState;
    }

    /**
     * The result goes to L$2, leaving L$0 and L$1 intact; the sign bit is forced on label before
     * awaitLayout gets null, null and this.
     */
    @Override
    public final Object resumeWith(Object obj) {
        this.L$2 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitLayout(null, null, this);
    }
}
