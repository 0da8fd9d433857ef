/*
 * Resumes SuspendHandler.handle: invokeSuspend stores the resumed value, sets the sign bit of
 * label while keeping its lower bits, and calls handle again with this wrapper.
 */
package unnamed;

public final class ContinuationWrapper4 extends ContinuationImpl {
    public final SuspendHandler owner;
    public Object result;
    public int label;

    public ContinuationWrapper4(SuspendHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
