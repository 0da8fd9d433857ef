/*
 * Exposes a PersistentMap as a java.util.Set whose mode picks the view: 0 treats elements as map
 * entries, 1 as keys, and anything else as values. Lookups, size, clear and single removals go
 * straight to the backing map, while iteration hands the entries of the map's readable state to a
 * PersistentMapIterator tagged with the mode. Bulk retains, and removeAll on the value view, read
 * the trie node and revision under PersistenceLocks.stateLock, drop entries through a builder, and
 * write the built node back with trySetValue under PersistentMapOps.writeLock, repeating until the
 * write is applied. Adding is not supported in any mode.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PersistentMapView implements Set, PersistentMapMarker {
    /**
     * Only 0 and 1 have their own branches; every other value takes the default branches, so modes
     * 2 and 7 act alike as the value view.
     */
    public final int mode;
    /**
     * Backing map shared by all views over it; reads and single-key removals call it directly, and
     * bulk rewrites replace its current state through PersistentMap.trySetValue.
     */
    public final PersistentMap map;

    public PersistentMapView(PersistentMap map, int mode) {
        this.mode = mode;
        this.map = map;
    }

    /**
     * Keeps only entries whose key is in elements and reports whether any key was dropped.
     * elements is copied to a set first so each membership test is a lookup rather than a rescan;
     * an empty argument removes every entry, and a map that is already empty returns false without
     * writing.
     */
    private final boolean retainKeys(Collection elements) {
        Set retained = CollectionUtils.toSet((Iterable) elements);
        PersistentMap target = this.map;
        boolean changed = false;
        boolean applied;
        // Rebuilds the trie without the dropped entries and retries until the write is applied.
        do {
            PersistentTrieNode oldNode;
            int revision;
            // Node and revision are read together under stateLock so the revision later passed to
            // trySetValue belongs to the same state the builder starts from.
            synchronized (PersistenceLocks.stateLock) {
                PersistentMapState readable = (PersistentMapState) PersistentMapOps.readableStateOf(target.currentState);
                oldNode = readable.state;
                revision = readable.revision;
            }
            PersistentTrieBuilder builder = oldNode.builder();
            // Removals go to the builder, not to the map, so the map is left as it was until the
            // single write below.
            Iterator iterator = target.entrySetView.iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (!retained.contains(entry.getKey())) {
                    builder.remove(entry.getKey());
                    changed = true;
                }
            }
            PersistentTrieNode newNode = builder.build();
            // When nothing was removed the built node equals the old one, and the method returns
            // without taking a snapshot, writing or notifying.
            if (ObjectsUtil.safeEquals(newNode, oldNode)) {
                return changed;
            }
            PersistentMapState current = target.currentState;
            SnapshotState snapshot;
            // The snapshot and the write attempt happen together under writeLock; trySetValue
            // receives the revision read above, and when it reports false the loop rereads the
            // state and rebuilds from it.
            synchronized (PersistentMapOps.writeLock) {
                snapshot = PersistentMapOps.takeSnapshot();
                applied = PersistentMap.trySetValue(target, (PersistentMapState) PersistentMapOps.writableStateOf(current, target, snapshot), revision, newNode);
            }
            // Runs outside writeLock and after every attempt, whether or not it was applied.
            PersistentMapOps.notifyApplied(snapshot, target);
        } while (!applied);
        return changed;
    }

    @Override
    public final boolean add(Object element) {
        switch (this.mode) {
            case 0:
                // In the entry view the cast runs first, so a non-null argument that is not a
                // Map.Entry fails with ClassCastException before the unsupported call.
                Map.Entry entry = (Map.Entry) element;
                PersistenceLocks.unsupported();
                throw null;
            case 1:
                PersistenceLocks.unsupported();
                throw null;
            default:
                PersistenceLocks.unsupported();
                throw null;
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        switch (this.mode) {
            case 0:
                PersistenceLocks.unsupported();
                throw null;
            case 1:
                PersistenceLocks.unsupported();
                throw null;
            default:
                PersistenceLocks.unsupported();
                throw null;
        }
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.mode) {
            case 0:
                // An element counts only if it is a Map.Entry that is either not an
                // ImmutableMapEntry or is also a MutableMapEntry; it then matches when the map's
                // value for its key equals its value, so ("a", 1) is found when get("a") returns
                // 1.
                if (element instanceof Map.Entry && (!(element instanceof ImmutableMapEntry) || element instanceof MutableMapEntry)) {
                    Map.Entry entry = (Map.Entry) element;
                    return ObjectsUtil.safeEquals(this.map.get(entry.getKey()), entry.getValue());
                }
                return false;
            case 1:
                return this.map.containsKey(element);
            default:
                return this.map.containsValue(element);
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        switch (this.mode) {
            case 0: {
                Iterable iterable = (Iterable) elements;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();

                    while (iterator.hasNext()) {
                        // The entry view casts each element to Map.Entry before calling contains,
                        // so a non-null element that is not an entry throws ClassCastException
                        // instead of giving false.
                        if (!this.contains((Map.Entry) iterator.next())) {
                            return false;
                        }
                    }
                }

                return true;
            }
            case 1: {
                Iterable iterable = (Iterable) elements;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();

                    while (iterator.hasNext()) {
                        if (!this.map.containsKey(iterator.next())) {
                            return false;
                        }
                    }
                }

                return true;
            }
            default: {
                Iterable iterable = (Iterable) elements;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();

                    while (iterator.hasNext()) {
                        if (!this.map.containsValue(iterator.next())) {
                            return false;
                        }
                    }
                }

                return true;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new PersistentMapIterator(this.map, ((PersistentEntryIterable) ((AbstractPersistentMap) this.map.getReadableState().entryGroup).entries()).iterator(), 0);
            case 1:
                return new PersistentMapIterator(this.map, ((PersistentEntryIterable) ((AbstractPersistentMap) this.map.getReadableState().entryGroup).entries()).iterator(), 1);
            default:
                return new PersistentMapIterator(this.map, ((PersistentEntryIterable) ((AbstractPersistentMap) this.map.getReadableState().entryGroup).entries()).iterator(), 2);
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (this.mode) {
            case 0:
                // The entry view removes by key alone; the entry's value is not compared with the
                // stored one.
                return element instanceof Map.Entry && (!(element instanceof ImmutableMapEntry) || element instanceof MutableMapEntry) && this.map.remove(((Map.Entry) element).getKey()) != null;
            case 1:
                return this.map.remove(element) != null;
            default: {
                // Value view: scans entries in iteration order and removes the key of the first
                // entry whose value equals element, so with a=1 and b=1 removing 1 drops only the
                // one met first. found is reset to null when the scan ends with no match, which
                // leads to false.
                Iterator iterator = this.map.entrySetView.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!ObjectsUtil.safeEquals(((Map.Entry) found).getValue(), element));

                Map.Entry entry = (Map.Entry) found;
                if (entry != null) {
                    this.map.remove(entry.getKey());
                    return true;
                }

                return false;
            }
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        boolean changed = false;
        switch (this.mode) {
            case 0: {
                // The entry view removes by each entry's key and ignores the entry's value, as
                // remove does.
                Iterator iterator = elements.iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (this.map.remove(entry.getKey()) != null) {
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                Iterator iterator = ((Iterable) elements).iterator();
                while (iterator.hasNext()) {
                    Object key = iterator.next();
                    if (this.map.remove(key) != null) {
                        changed = true;
                    }
                }
                return changed;
            }
            default: {
                // Value view rewrites the map in one write with the same retry loop as retainKeys,
                // dropping entries whose value is in elements, so {a=1, b=2, c=1} with elements
                // [1] becomes {b=2}.
                Set removed = CollectionUtils.toSet((Iterable) elements);
                PersistentMap target = this.map;
                boolean applied;
                do {
                    PersistentTrieNode oldNode;
                    int revision;
                    synchronized (PersistenceLocks.stateLock) {
                        PersistentMapState readable = (PersistentMapState) PersistentMapOps.readableStateOf(target.currentState);
                        oldNode = readable.state;
                        revision = readable.revision;
                    }
                    PersistentTrieBuilder builder = oldNode.builder();
                    Iterator iterator = target.entrySetView.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (removed.contains(entry.getValue())) {
                            builder.remove(entry.getKey());
                            changed = true;
                        }
                    }
                    PersistentTrieNode newNode = builder.build();
                    if (ObjectsUtil.safeEquals(newNode, oldNode)) {
                        return changed;
                    }
                    PersistentMapState current = target.currentState;
                    SnapshotState snapshot;
                    synchronized (PersistentMapOps.writeLock) {
                        snapshot = PersistentMapOps.takeSnapshot();
                        applied = PersistentMap.trySetValue(target, (PersistentMapState) PersistentMapOps.writableStateOf(current, target, snapshot), revision, newNode);
                    }
                    PersistentMapOps.notifyApplied(snapshot, target);
                } while (!applied);
                return changed;
            }
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        boolean changed = false;
        switch (this.mode) {
            case 0: {
                Iterable iterable = (Iterable) elements;
                // sizeOrDefault is given 10 as its default, and the result of mapCapacity is
                // raised to at least 16, so a result of 4 gives 16.
                int capacity = CapacityHelper.mapCapacity(IterableSizes.sizeOrDefault(iterable, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                // Maps each entry to keep from its key to its value; if elements holds two entries
                // with one key, the later value wins because put overwrites.
                LinkedHashMap expected = new LinkedHashMap(initialCapacity);
                for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                    expected.put(entry.getKey(), entry.getValue());
                }
                PersistentMap target = this.map;
                boolean applied;
                do {
                    PersistentTrieNode oldNode;
                    int revision;
                    synchronized (PersistenceLocks.stateLock) {
                        PersistentMapState readable = (PersistentMapState) PersistentMapOps.readableStateOf(target.currentState);
                        oldNode = readable.state;
                        revision = readable.revision;
                    }
                    PersistentTrieBuilder builder = oldNode.builder();
                    Iterator iterator = target.entrySetView.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        // An entry survives only when its key is present and its value equals the
                        // expected one, so ("a", 1) in the map with ("a", 2) in elements is
                        // removed. The separate containsKey test tells a kept key with a null
                        // value apart from a key that is absent.
                        if (expected.containsKey(entry.getKey()) && ObjectsUtil.safeEquals(expected.get(entry.getKey()), entry.getValue())) {
                            continue;
                        }
                        builder.remove(entry.getKey());
                        changed = true;
                    }
                    PersistentTrieNode newNode = builder.build();
                    if (ObjectsUtil.safeEquals(newNode, oldNode)) {
                        return changed;
                    }
                    PersistentMapState current = target.currentState;
                    SnapshotState snapshot;
                    synchronized (PersistentMapOps.writeLock) {
                        snapshot = PersistentMapOps.takeSnapshot();
                        applied = PersistentMap.trySetValue(target, (PersistentMapState) PersistentMapOps.writableStateOf(current, target, snapshot), revision, newNode);
                    }
                    PersistentMapOps.notifyApplied(snapshot, target);
                } while (!applied);
                return changed;
            }
            case 1:
                // The key view uses the same rebuild-and-retry path, written out once in
                // retainKeys.
                return this.retainKeys(elements);
            default: {
                // Value view: an entry survives only if its value is in elements, so {a=1, b=2}
                // with elements [2] becomes {b=2}.
                Set retained = CollectionUtils.toSet((Iterable) elements);
                PersistentMap target = this.map;
                boolean applied;
                do {
                    PersistentTrieNode oldNode;
                    int revision;
                    synchronized (PersistenceLocks.stateLock) {
                        PersistentMapState readable = (PersistentMapState) PersistentMapOps.readableStateOf(target.currentState);
                        oldNode = readable.state;
                        revision = readable.revision;
                    }
                    PersistentTrieBuilder builder = oldNode.builder();
                    Iterator iterator = target.entrySetView.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (!retained.contains(entry.getValue())) {
                            builder.remove(entry.getKey());
                            changed = true;
                        }
                    }
                    PersistentTrieNode newNode = builder.build();
                    if (ObjectsUtil.safeEquals(newNode, oldNode)) {
                        return changed;
                    }
                    PersistentMapState current = target.currentState;
                    SnapshotState snapshot;
                    synchronized (PersistentMapOps.writeLock) {
                        snapshot = PersistentMapOps.takeSnapshot();
                        applied = PersistentMap.trySetValue(target, (PersistentMapState) PersistentMapOps.writableStateOf(current, target, snapshot), revision, newNode);
                    }
                    PersistentMapOps.notifyApplied(snapshot, target);
                } while (!applied);
                return changed;
            }
        }
    }

    @Override
    public final int size() {
        // Every view has as many elements as the map has entries, so duplicate values are each
        // counted in the value view.
        return this.map.size();
    }

    @Override
    public final Object[] toArray() {
        // Both array forms pass this view itself to CollectionArrays.
        return CollectionArrays.toObjectArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionArrays.toTypedArray(this, array);
    }
}
