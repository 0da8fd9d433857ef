/*
 * Holds the resume state of a suspended VideoSuspendFunction call. When resumed, it stores the
 * result, marks label with the sign bit and calls execute again with itself, so execute knows to
 * continue where it left off.
 */
package unnamed;

public final class VideoSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VideoSuspendFunction this$0;

    public VideoSuspendContinuation(VideoSuspendFunction videoSuspendFunction, Continuation continuation) {
        this.this$0 = videoSuspendFunction;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
