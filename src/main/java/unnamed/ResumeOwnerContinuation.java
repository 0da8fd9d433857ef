/*
 * Continuation frame for host.handleResume. On resumption it records the result, sets the sign bit
 * of resultState and calls handleResume again with this frame. The owner field is never assigned
 * within this class.
 */
package unnamed;

public final class ResumeOwnerContinuation extends ContinuationImpl {
    public Object result;
    public ResumeOwnerState owner;
    public int resultState;
    public final ResponseHandler host;

    public ResumeOwnerContinuation(final ResponseHandler host, final ContinuationImpl value) {
        super(value);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(final Object e) {
        this.result = e;
        this.resultState |= Integer.MIN_VALUE;
        return this.host.handleResume(this);
    }
}
