package unnamed;

/**
 * Continuation for a suspending call on owner: on resumption it saves the result in input, sets
 * the sign bit of resultState and calls owner.resume again with itself.
 */
public final class SuspendWrapper4 extends ContinuationImpl {
    public int resultState;
    public final SuspendOwner2 owner;
    public Object input;

    public SuspendWrapper4(SuspendOwner2 suspendOwner2, Continuation continuation) {
        super(continuation);
        this.owner = suspendOwner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
