/*
 * Suspend frame for receiver.execute: when resumed, it stores the result, sets the sign bit of
 * label, and calls execute again with itself so the call can continue from the stored label.
 */
package unnamed;

public final class DelegateContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final SuspendTarget receiver;

    public DelegateContinuation(SuspendTarget receiver, Resumable continuation) {
        super(continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.receiver.execute(null, this);
    }
}
