/*
 * Snapshot record for a lazily derived value: it stores the cached value, the state objects read
 * while computing it with a read level for each, and a combined hash of those dependencies.
 * isValid decides whether the cached value can be reused in a snapshot, comparing two cheap
 * snapshot markers first and recomputing the dependency hash only when they changed.
 * computeDependencyHash walks the grouped dependency map, brings nested derived values up to date,
 * and folds record identities into one int, notifying registered observers before and after the
 * walk. The dependencies map is read, and version and observedHash are read and written, under the
 * Snapshots.c lock.
 */
package unnamed;

public final class DerivedStateRecord extends StateRecord {
    /**
     * Maps each dependency state object to its read level; only entries stored with level 1 feed
     * the dependency hash.
     */
    public ObjectIntMap dependencies;
    /**
     * Holds the dependency hash that the cached value was computed against; isValid compares it
     * with a fresh computeDependencyHash result.
     */
    public int flags;
    /**
     * Together with version, stores the snapshot's g() and h() values from the last successful
     * check; when both still match, the hash is not recomputed.
     */
    public int observedHash;
    public Object value;
    public long version;
    /**
     * Sentinel for "no value computed yet"; isValid checks it by identity and returns false while
     * it is set.
     */
    public static final Object unsetMarker = new Object();

    public DerivedStateRecord(long j) {
        super(j);
        // A fresh record starts with the shared ObjectIntMaps.a map and the unset marker, so it
        // cannot validate until a value is stored.
        this.dependencies = ObjectIntMaps.a;
        this.value = unsetMarker;
    }

    @Override
    public final void assignFrom(StateRecord stateRecord) {
        DerivedStateRecord derivedStateRecord = (DerivedStateRecord) stateRecord;
        this.dependencies = derivedStateRecord.dependencies;
        this.value = derivedStateRecord.value;
        this.flags = derivedStateRecord.flags;
    }

    @Override
    public final StateRecord create(long j) {
        return new DerivedStateRecord(j);
    }

    public final boolean isValid(LazyValue lazyValue, SnapshotState snapshotState) {
        boolean z;
        int i;
        Object obj = Snapshots.c;
        synchronized (obj) {
            z = true;
            // i becomes 1 when either snapshot marker changed since the last successful check;
            // reading both under the lock keeps them consistent with each other.
            if (this.version == snapshotState.g() && this.observedHash == snapshotState.h()) {
                i = 0;
            } else {
                i = 1;
            }
        }
        // An unset value always fails. When the markers changed, the check also fails if the
        // recomputed hash differs from flags. When the markers are unchanged, the hash is not
        // recomputed at all.
        if (this.value == unsetMarker || i != 0 && this.flags != computeDependencyHash(lazyValue, snapshotState)) {
            z = false;
        }
        // After a successful recomputation, the current markers are stored so that the next call
        // in the same snapshot takes the cheap path.
        if (z && i != 0) {
            synchronized (obj) {
                this.version = snapshotState.g();
                this.observedHash = snapshotState.h();
            }
            return z;
        }
        return z;
    }

    public final int computeDependencyHash(LazyValue lazyValue, SnapshotState snapshotState) {
        ObjectIntMap dependencyMap;
        synchronized (Snapshots.c) {
            dependencyMap = this.dependencies;
        }
        // An empty map yields the seed 7 without touching the observers.
        int size = dependencyMap.e;
        int hash = 7;
        if (size != 0) {
            // Each observer gets b() before any dependency is read and a() in the finally block,
            // so the two calls stay paired even if reading a dependency throws.
            IndexedList observers = ComposeUtils2.s();
            Object[] observerItems = observers.a;
            int observerCount = observers.c;
            for (int i = 0; i < observerCount; i++) {
                ((DerivedStateObserver) observerItems[i]).b();
            }
            try {
                Object[] keys = dependencyMap.b;
                int[] values = dependencyMap.c;
                long[] metadata = dependencyMap.a;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    hash = 7;
                    int group = 0;
                    // Walks the map's metadata groups of eight control bytes; a byte below 0x80 marks a filled slot.
                    while (true) {
                        long word = metadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Evaluates to 8 for every group before lastGroup and to 7 for
                            // lastGroup itself. With lastGroup 1, group 0 gives ~(-1)>>>31 = 0, so
                            // 8 slots, and group 1 gives ~0>>>31 = 1, so 7 slots.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // The low byte of word is the control byte for the current slot;
                                // the shift at the end of each iteration moves the next slot's
                                // byte into place.
                                if ((word & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    int readLevel = values[index];
                                    StateObject stateObject = (StateObject) key;
                                    // Only dependencies stored with read level 1 contribute; any
                                    // other level is skipped.
                                    if (readLevel == 1) {
                                        StateRecord record;
                                        if (stateObject instanceof LazyValue) {
                                            LazyValue derived = (LazyValue) stateObject;
                                            // A nested derived value is first brought up to date
                                            // for this snapshot, and the identities of its own
                                            // dependency keys are folded in, so a change in what
                                            // it reads also changes this hash.
                                            DerivedStateRecord derivedRecord = derived.g((DerivedStateRecord) Snapshots.i(derived.d, snapshotState), snapshotState, false, derived.b);
                                            record = derivedRecord;
                                            ObjectIntMap nestedMap = derivedRecord.dependencies;
                                            Object[] nestedKeys = nestedMap.b;
                                            long[] nestedMetadata = nestedMap.a;
                                            int nestedLastGroup = nestedMetadata.length - 2;
                                            if (nestedLastGroup >= 0) {
                                                int nestedGroup = 0;
                                                while (true) {
                                                    long nestedWord = nestedMetadata[nestedGroup];
                                                    if ((~nestedWord << 7 & nestedWord & 0x8080808080808080L) != -9187201950435737472L) {
                                                        int nestedSlotCount = 8 - (~(nestedGroup - nestedLastGroup) >>> 31);
                                                        for (int nestedSlot = 0; nestedSlot < nestedSlotCount; nestedSlot++) {
                                                            if ((nestedWord & 0xffL) < 128L) {
                                                                hash = hash * 31 + System.identityHashCode((StateObject) nestedKeys[(nestedGroup << 3)
                                                                        + nestedSlot]);
                                                            }
                                                            nestedWord >>= 8;
                                                        }
                                                        if (nestedSlotCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (nestedGroup == nestedLastGroup) {
                                                        break;
                                                    }
                                                    nestedGroup++;
                                                }
                                            }
                                        } else {
                                            record = Snapshots.i(stateObject.a(), snapshotState);
                                        }
                                        // Each level-1 dependency adds the identity of its current
                                        // record and the hash of that record's long a field, each
                                        // combined with the multiplier 31.
                                        hash = (hash * 31 + System.identityHashCode(record)) * 31 + Long.hashCode(record.a);
                                    }
                                }
                                word >>= 8;
                            }
                            // Only lastGroup has fewer than 8 slots, so the scan ends here;
                            // returning from inside the try still runs the finally block that
                            // notifies the observers.
                            if (slotCount != 8) {
                                return hash;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            } finally {
                Object[] items = observers.a;
                int count = observers.c;
                for (int i = 0; i < count; i++) {
                    ((DerivedStateObserver) items[i]).a();
                }
            }
            return hash;
        }
        return 7;
    }
}
