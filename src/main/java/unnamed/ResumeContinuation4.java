/*
 * Continuation frame for a suspending call in owner. invokeSuspend stores the resumed result, sets
 * the sign bit of resultState, and re-enters owner.resumeFrom with this frame.
 */
package unnamed;

public final class ResumeContinuation4 extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final SuspendOwner owner;

    public ResumeContinuation4(final SuspendOwner owner, final Continuation value) {
        super(value);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object e) {
        this.result = e;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.resumeFrom(null, this);
    }
}
