/*
 * Resumes a suspended callAt on SuspendingCallTarget: invokeSuspend saves the result, flags the
 * label and calls callAt again with this continuation.
 */
package unnamed;

public final class ResultContinuation6 extends ContinuationImpl {
    public int label;
    public long position;
    public Object result;
    public final SuspendingCallTarget this$0;

    public ResultContinuation6(SuspendingCallTarget suspendingCallTarget, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = suspendingCallTarget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.callAt(0L, this);
    }
}
