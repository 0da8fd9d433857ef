/*
 * Continuation for a suspend call on owner: invokeSuspend stores the resumed result, sets label's
 * sign bit, and re-enters owner.invoke with itself.
 */
package unnamed;

public final class ResumeContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public ResumeContinuation6(SuspendOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
