/*
 * Continuation for a suspending call in FlowOperator: it saves the resumed result, sets the
 * label's sign bit, and re-enters owner.invoke with itself.
 */
package unnamed;

public final class SuspendingContinuation7 extends ContinuationBase {
    public Object result;
    public int label;
    public final FlowOperator owner;

    public SuspendingContinuation7(FlowOperator owner, ContinuationRef continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, as opposed to a first call.
        label |= 0x80000000;
        return owner.invoke(null, this);
    }
}
