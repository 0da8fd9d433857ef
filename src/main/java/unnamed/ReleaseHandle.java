/*
 * One-shot handle that drops a reference to a pooled entry when closed, and releases the entry to
 * the pool once its count reaches zero and a close is pending.
 */
package unnamed;

public final class ReleaseHandle implements AutoCloseable {
    public final ResourcePool pool;
    public final PooledEntry entry;
    public boolean closed;

    public ReleaseHandle(ResourcePool resourcePool, PooledEntry pooledEntry) {
        this.pool = resourcePool;
        this.entry = pooledEntry;
    }

    @Override
    public final void close() {
        // Repeated close calls return early, so each handle decrements the count at most once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        ResourcePool resourcePool = this.pool;
        PooledEntry pooledEntry = this.entry;
        synchronized (resourcePool.lock) {
            if (--pooledEntry.refCount == 0 && pooledEntry.closePending) {
                resourcePool.release(pooledEntry);
            }
        }
    }
}
