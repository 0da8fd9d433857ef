/*
 * Turns a request to prefetch the item at an index into a ResultItem, stamped with the given time
 * and tied to the shared requests holder, and hands it to the current PrefetchComposer's callback.
 * A PrefetchRunnable callback gets the request queued as a high- or low-priority event, and any
 * other callback receives it at once.
 */
package unnamed;

public final class LazyPrefetcher {
    public final UnaryFunction parentScope;
    public int count = 0;
    public int lastIndex = -1;
    public int lastPrefetched = -1;
    public final ShelfHolder requests = new ShelfHolder(29);
    /**
     * While null, schedulePrefetch builds nothing and returns NoopPrefetchHandle.INSTANCE.
     */
    public PrefetchComposer composer = null;

    public LazyPrefetcher(UnaryFunction parentScope) {
        this.parentScope = parentScope;
    }

    public final PrefetchHandle schedulePrefetch(int index, long timeNanos, boolean highPriority, UnaryFunction handleChange) {
        PrefetchComposer prefetchComposer = this.composer;
        if (prefetchComposer != null) {
            ResultCallback callback = (ResultCallback) prefetchComposer.callback;
            ResultItem prefetchRequest = new ResultItem(prefetchComposer, index, this.requests, handleChange);
            prefetchRequest.time = new TimeHolder(timeNanos);
            if (!(callback instanceof PrefetchRunnable)) {
                callback.onResult(prefetchRequest);
            } else if (highPriority) {
                PrefetchRunnable prefetchRunnable = (PrefetchRunnable) callback;
                // This branch differs from the next only in the event tag: 1 here and 0 for low
                // priority.
                prefetchRunnable.queue.add(new PrefetchEvent(1, prefetchRequest));
                // The runnable is posted only while its queued flag is false. Setting the flag
                // first means later requests just join the queue.
                if (!prefetchRunnable.queued) {
                    prefetchRunnable.queued = true;
                    prefetchRunnable.handler.post(prefetchRunnable);
                }
            } else {
                PrefetchRunnable prefetchRunnable2 = (PrefetchRunnable) callback;
                prefetchRunnable2.queue.add(new PrefetchEvent(0, prefetchRequest));
                if (!prefetchRunnable2.queued) {
                    prefetchRunnable2.queued = true;
                    prefetchRunnable2.handler.post(prefetchRunnable2);
                }
            }
            ChannelFactory.trace("compose:lazy:schedule_prefetch:index", index);
            return prefetchRequest;
        }
        return NoopPrefetchHandle.INSTANCE;
    }
}
