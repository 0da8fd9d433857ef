/*
 * Saves the state needed to resume a VideoSuspendFunction. invokeSuspend stores the resumed
 * result, sets the sign bit of label, and re-enters owner.invoke with null and itself so that the
 * owner can continue from the saved state.
 */
package unnamed;

public final class TrackedContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final VideoSuspendFunction owner;

    public TrackedContinuation(VideoSuspendFunction videoSuspendFunction, ContinuationHandle continuation) {
        super(continuation);
        this.owner = videoSuspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
