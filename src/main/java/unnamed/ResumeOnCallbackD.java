/*
 * Continuation for VideoSuspendFunction.invoke that stores each resumed result and re-enters
 * invoke with itself.
 */
package unnamed;

public final class ResumeOnCallbackD extends ContinuationBase {
    public Object result;
    public final VideoSuspendFunction this$0;
    public int stateFlags;

    public ResumeOnCallbackD(VideoSuspendFunction videoSuspendFunction, Continuation continuation) {
        super(continuation);
        this.this$0 = videoSuspendFunction;
    }

    /**
     * Only the sign bit of stateFlags is forced on, e.g. 1 becomes -2147483647; invoke gets null
     * plus this continuation.
     */
    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
