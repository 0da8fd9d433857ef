/*
 * Suspension frame that, on resume, stores the result, sets label's sign bit and re-enters
 * FlowCollectorHelper.awaitResult with itself.
 */
package unnamed;

public final class ResumingContinuation2 extends SuspendFrame {
    public Object result;
    public int label;

    public ResumingContinuation2(SuspendFrameBase continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowCollectorHelper.awaitResult(null, null, this);
    }
}
