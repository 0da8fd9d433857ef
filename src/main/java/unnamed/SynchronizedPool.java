/*
 * Routes ObjectPool's acquire and tryRelease through one lock object per pool, so concurrent
 * callers enter the pool one at a time.
 */
package unnamed;

public final class SynchronizedPool extends ObjectPool {

    public final Object lock;

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
        lock = new Object();
    }

    @Override
    public final Object acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public final boolean tryRelease(Object instance) {
        synchronized (lock) {
            return super.tryRelease(instance);
        }
    }
}
