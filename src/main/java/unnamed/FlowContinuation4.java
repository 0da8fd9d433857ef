/*
 * Holds the state of a suspended FeedbackContent.execute call; resuming it runs execute again with
 * this object.
 */
package unnamed;

public final class FlowContinuation4 extends ContinuationImpl {

    public FlowOwner owner;
    public int label;
    public Object result;
    public ActionPayload step;

    /**
     * The constructor leaves owner and step null.
     */
    public FlowContinuation4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Sets the top bit of label, keeping its other bits, then calls execute with a null first
        // argument and this continuation.
        return FeedbackContent.execute(null, this);
    }
}
