/*
 * Suspension frame for delegate.execute: on resume it stores the result, sets the sign bit of
 * label and calls execute again, passing itself as the continuation.
 */
package unnamed;

public final class DelegatingContinuation3 extends SuspendFrame {
    public final VideoSuspendFunction delegate;
    public Object result;
    public int label;

    public DelegatingContinuation3(VideoSuspendFunction suspendFunction, SuspendFrameBase continuation) {
        super(continuation);
        this.delegate = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return delegate.execute(null, this);
    }
}
