/*
 * Resume frame for SuspendOwner2: resumeStep stores the result, sets label's sign bit while
 * keeping its lower bits, and re-enters owner.execute with null and this frame.
 */
package unnamed;

public final class ContinuationForSuspendOwner extends CoroutineFrame {
    public final SuspendOwner2 owner;
    public Object result;
    public int label;

    public ContinuationForSuspendOwner(SuspendOwner2 suspendOwner, CoroutineCallback continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
