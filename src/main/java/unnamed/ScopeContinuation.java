/*
 * Holds the state of a suspended SuspendFunction.emit call; resuming it runs emit again with this
 * object.
 */
package unnamed;

public final class ScopeContinuation extends ContinuationImpl {

    public final SuspendFunction owner;
    public int label;
    public Object result;

    public ScopeContinuation(SuspendFunction owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Records the result and sets the top bit of label before calling emit with a null first
        // argument.
        return this.owner.emit(null, this);
    }
}
