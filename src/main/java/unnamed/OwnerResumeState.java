/*
 * Continuation frame for SuspendOwner.execute. When resumed it stores the result, ORs
 * Integer.MIN_VALUE into state, and calls execute again with a null first argument and itself.
 */
package unnamed;

public final class OwnerResumeState extends ContinuationImpl {
    public Object result;
    public int state;
    public final SuspendOwner owner;

    public OwnerResumeState(SuspendOwner suspendOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
