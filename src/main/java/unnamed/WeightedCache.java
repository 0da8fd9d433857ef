/*
 * Has three unrelated setups, each chosen by a constructor. The first is a size-bounded image
 * cache: an LRU map holds entries up to a size limit, and anything larger goes to a WeakCache. The
 * third is a pair of velocity trackers fed from one packed position. Each method casts the fields
 * to one setup's types, so a method works only on an instance built by its matching constructor.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WeightedCache {
    public Object delegate;
    public final Object entries;
    public long maxWeight;

    public WeightedCache(long maxWeight, WeakCache weakCache) {
        this.maxWeight = maxWeight;
        this.delegate = weakCache;
        this.entries = new SizedLruCache(this, maxWeight);
    }

    public void updateBounds(long time, long position) {
        // Splits the packed long into two 32-bit float bit patterns. The high half feeds the
        // delegate tracker and the low half feeds the entries tracker, both with the same time.
        long lowBits = position & 4294967295L;
        ((AxisVelocityTracker) this.delegate).addDataPoint(Float.intBitsToFloat((int) (position >> 32)), time);
        ((AxisVelocityTracker) this.entries).addDataPoint(Float.intBitsToFloat((int) lowBits), time);
    }

    public void put(MemoryKey key, CachedImage image, Map map, long size) {
        SizedLruCache cache = (SizedLruCache) this.entries;
        long maxSize = cache.maxSize;
        Map cacheMap = (LinkedHashMap) cache.map;
        // Only an entry no larger than the LRU's max size is stored there. For example, with max
        // size 100 a size of 150 goes to the weak cache instead.
        if (size <= maxSize) {
            CacheEntry entry = new CacheEntry(image, map, size);
            Object previous = cacheMap.put(key, entry);
            long currentSize = cache.size();
            // Adds the new entry's size first. If a previous entry was replaced, its size is then
            // subtracted and entryRemoved is told what replaced it.
            cache.currentSize = cache.sizeOf(key, entry) + currentSize;
            if (previous != null) {
                cache.currentSize = cache.size() - cache.sizeOf(key, previous);
                cache.entryRemoved(key, previous, entry);
            }
            // Trimming comes last, so the combined size is correct before older entries are
            // evicted.
            cache.trimToSize(cache.maxSize);
            return;
        }
        // Drops any smaller entry already stored under this key, so the key does not remain in
        // both caches.
        Object removed = cacheMap.remove(key);
        if (removed != null) {
            cache.currentSize = cache.size() - cache.sizeOf(key, removed);
            cache.entryRemoved(key, removed, null);
        }
        ((WeakCache) this.delegate).set(key, image, map, size);
    }

    public WeightedCache(String str) {
        // Stores only the string. delegate stays null and maxWeight stays 0, so neither put nor
        // updateBounds can be used on this instance.
        this.entries = str;
    }

    public WeightedCache() {
        VelocityStrategy mode = VelocityStrategy.Lsq2;
        this.delegate = new AxisVelocityTracker(false, mode);
        this.entries = new AxisVelocityTracker(false, mode);
    }
}
