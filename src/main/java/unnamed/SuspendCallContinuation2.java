/*
 * Continuation that saves the resumed result, marks itself as resuming, and re-enters the source's
 * call with itself.
 */
package unnamed;

public final class SuspendCallContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendCallSource owner;

    public SuspendCallContinuation2(SuspendCallSource source, Continuation continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells call that this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
