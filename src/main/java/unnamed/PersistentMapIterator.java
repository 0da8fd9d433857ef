/*
 * Walks a persistent map builder's entries as a linked chain: starting from a given key, each
 * MapEntry fetched from the map supplies the key of the next one. The iterator snapshots the map's
 * modCount and checks it on every next. It counts steps in index against the builder's size to
 * decide hasNext. remove deletes the last returned key, then resyncs the snapshot and steps index
 * back so iteration can continue.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class PersistentMapIterator implements Iterator, MappedIteratorMarker {
    public boolean canRemove;
    public int index;
    public Object lastKey;
    public final PersistentMapBuilder mapBuilder;
    public int modCount;
    public Object nextKey;

    public PersistentMapIterator(Object obj, PersistentMapBuilder persistentMapBuilder) {
        this.nextKey = obj;
        this.mapBuilder = persistentMapBuilder;
        this.lastKey = AppHelpers.instanceNine;
        this.modCount = persistentMapBuilder.map.modCount;
    }

    @Override // java.util.Iterator
    public final MapEntry next() {
        PersistentMapBuilder persistentMapBuilder = this.mapBuilder;
        // Any change not made through this iterator leaves modCount different from the snapshot
        // and is handed to checkModification.
        if (persistentMapBuilder.map.modCount != this.modCount) {
            Preconditions2.checkModification();
            return null;
        } else if (hasNext()) {
            Object obj = this.nextKey;
            this.lastKey = obj;
            this.canRemove = true;
            this.index++;
            Object obj2 = persistentMapBuilder.map.get(obj);
            if (obj2 != null) {
                MapEntry mapEntry = (MapEntry) obj2;
                this.nextKey = mapEntry.nextKey;
                return mapEntry;
            }
            // A key that the chain points at but the map cannot find is reported as a key whose
            // hash code changed.
            throw new ConcurrentModificationException("Hash code of a key (" + this.nextKey + ") has changed after it was added to the persistent map.");
        } else {
            IllegalStateUtils.throwNoSuchElement();
            return null;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.mapBuilder.size();
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (this.canRemove) {
            Object obj = this.lastKey;
            PersistentMapBuilder persistentMapBuilder = this.mapBuilder;
            ThreadSafety.builderOf(persistentMapBuilder).remove(obj);
            this.lastKey = null;
            // Clearing canRemove sends a second remove without an intervening next to
            // throwIllegalRemove.
            this.canRemove = false;
            this.modCount = persistentMapBuilder.map.modCount;
            // Example: size 3 and two calls to next leave index 2; after remove the size is 2 and
            // index 1, so hasNext still allows one more step.
            this.index--;
            return;
        }
        IllegalStateUtils.throwIllegalRemove();
    }
}
