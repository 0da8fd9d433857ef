/*
 * Continuation frame that saves the resumed value, sets label's sign bit and passes itself back to
 * owner.continueWith, which then reads result and label from it.
 */
package unnamed;

public final class SuspendResumeState extends SuspendFrame
{
    public int label;
    public Object result;
    public final SuspendOwner2 owner;
    
    public SuspendResumeState(final SuspendOwner2 owner, final SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueWith(null, this);
    }
}
