/*
 * Continuation that keeps the value it was resumed with and calls the stored block again, passing
 * itself.
 */
package unnamed;

public final class ResumeContinuation5 extends ContinuationImpl {
    public int label;
    public Object result;
    public final VideoSuspendFunction block;

    public ResumeContinuation5(VideoSuspendFunction videoSuspendFunction, Continuation continuation) {
        super(continuation);
        this.block = videoSuspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets block.invoke tell a resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.block.invoke(null, this);
    }
}
