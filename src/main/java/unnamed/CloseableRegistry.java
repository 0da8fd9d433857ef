/*
 * Keeps named AutoCloseable resources in one ResourceRegistry and closes them when close runs.
 * Every access to the entries map happens under the registry's pool lock. A resource added after
 * close is closed at once instead of stored, and storing under an existing key closes the replaced
 * resource.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class CloseableRegistry {
    public final ResourceRegistry registry = new ResourceRegistry();

    public final void addCloseable(String key, AutoCloseable closeable) {
        AutoCloseable previous;
        ResourceRegistry resourceRegistry = this.registry;
        if (resourceRegistry != null) {
            if (resourceRegistry.closed) {
                // After close, the incoming resource is closed right away and never enters the
                // map.
                ResourceRegistry.closeQuietly(closeable);
                return;
            }
            synchronized (resourceRegistry.pool) {
                previous = (AutoCloseable) resourceRegistry.entries.put(key, closeable);
            }
            // The replaced value is closed outside the lock; previous is null when the key was
            // new.
            ResourceRegistry.closeQuietly(previous);
        }
    }

    public final void close() {
        ResourceRegistry resourceRegistry = this.registry;
        if (resourceRegistry != null && !resourceRegistry.closed) {
            // closed is set before the lock is taken, so a later addCloseable that sees it closes
            // its resource instead of storing it.
            resourceRegistry.closed = true;
            synchronized (resourceRegistry.pool) {
                Collection<AutoCloseable> entries = (Collection<AutoCloseable>) resourceRegistry.entries.values();
                for (AutoCloseable entry : entries) {
                    ResourceRegistry.closeQuietly(entry);
                }
                Iterator iterator = resourceRegistry.pending.iterator();
                while (iterator.hasNext()) {
                    ResourceRegistry.closeQuietly((AutoCloseable) iterator.next());
                }
                resourceRegistry.pending.clear();
            }
        }
        // onCleared runs on every call, even when the registry was already closed or is null.
        onCleared();
    }

    public final AutoCloseable getCloseable(String key) {
        AutoCloseable autoCloseable;
        ResourceRegistry resourceRegistry = this.registry;
        if (resourceRegistry != null) {
            synchronized (resourceRegistry.pool) {
                autoCloseable = (AutoCloseable) resourceRegistry.entries.get(key);
            }
            return autoCloseable;
        }
        return null;
    }

    /**
     * Hook for subclasses, called at the end of close; it does nothing by default.
     */
    public void onCleared() {
    }
}
