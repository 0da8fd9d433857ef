/*
 * On resume, stores the delivered result and calls owner.invoke again with this continuation, so
 * the owner can continue from label.
 */
package unnamed;

public final class SuspendInvokeContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final CollectorAction owner;

    public SuspendInvokeContinuation2(CollectorAction owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument; the owner reads the resumed value from result on this
        // object.
        return this.owner.invoke(null, this);
    }
}
