/*
 * Immutable triple of a weak reference, a map and a long timestamp. The referent can be collected
 * by the garbage collector while the entry itself still exists.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakCacheEntry {

    public final WeakReference reference;

    public final Map entries;

    public final long timestamp;

    public WeakCacheEntry(WeakReference reference, Map entries, long timestamp) {
        this.reference = reference;
        this.entries = entries;
        this.timestamp = timestamp;
    }
}
