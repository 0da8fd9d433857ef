/*
 * Resume state for VideoSuspendFunction.process. invokeSuspend records the resumed result, sets
 * label's sign bit to mark a re-entry, and calls process again with this continuation.
 */
package unnamed;

public final class SuspendContinuation21 extends ContinuationImpl {
    public final VideoSuspendFunction collector;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.collector.process(null, this);
    }

    public SuspendContinuation21(VideoSuspendFunction videoSuspendFunction, Continuation continuation) {
        super(continuation);
        this.collector = videoSuspendFunction;
    }
}
