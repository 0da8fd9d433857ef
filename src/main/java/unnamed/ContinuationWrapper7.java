/*
 * Continuation frame for VideoWatchingListRefreshWorker.doWork: on resume it stores the result and
 * re-enters doWork, passing itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper7 extends ContinuationFrame {
    public Object result;
    public int label;
    public final VideoWatchingListRefreshWorker owner;

    public ContinuationWrapper7(VideoWatchingListRefreshWorker owner, ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(null, null, this);
    }
}
