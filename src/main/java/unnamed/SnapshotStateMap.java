/*
 * A mutable Map whose contents are held as an immutable persistent trie inside a chain of snapshot
 * records. Reads use the record that PersistentMapOps.readable chooses for this map. Writes run an
 * optimistic loop. They capture the current trie and its revision under BooleanStateCheck.lock and
 * build a changed copy outside any lock. If nothing changed, they return. Otherwise, under
 * PersistentMapOps.lock, they commit through trySetValue onto the writable record, retrying when
 * another writer has moved the revision on. The three collection views are created once and read
 * through this map.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class SnapshotStateMap implements StateObject, Map, StateMapMarker {

    /**
     * Head of the record chain; every read and write starts its lookup here.
     */
    public SnapshotNode firstStateRecord;
    public final PersistentMapView keySetView;
    public final PersistentMapView entrySetView;
    public final PersistentMapView valuesView;

    @Override
    public final boolean isEmpty() {
        return ((ReadOnlyMap) this.getReadableState().state).isEmpty();
    }

    @Override
    public final void setFirstStateRecord(StateRecord value) {
        this.firstStateRecord = (SnapshotNode) value;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.firstStateRecord;
    }

    /**
     * Each read-only method goes through this, so its answer reflects the record visible to the
     * current snapshot.
     */
    public final SnapshotNode getReadableState() {
        SnapshotNode record = this.firstStateRecord;
        return (SnapshotNode) PersistentMapOps.readable(record, this);
    }

    @Override
    public final Object remove(Object key) {
        Object previous;
        boolean applied;
        // One pass per commit attempt; the loop ends only when trySetValue accepts the change or
        // the removal changes nothing.
        do {
            PersistentTrieNode currentState;
            int revision;
            // The trie and its revision are read together under the lock, so the revision is the
            // exact one the new trie is based on.
            synchronized (BooleanStateCheck.lock) {
                SnapshotNode current = (SnapshotNode) PersistentMapOps.current(this.firstStateRecord);
                currentState = current.state;
                revision = current.revision;
            }
            PersistentTrieBuilder builder = currentState.builder();
            previous = builder.remove(key);
            PersistentTrieNode stateNode = builder.build();
            // Removing an absent key builds an equal trie; the method then returns without writing
            // a record or sending a notification.
            if (ComposeUtils.safeEquals(stateNode, currentState)) {
                return previous;
            }
            SnapshotNode record = this.firstStateRecord;
            SnapshotState snapshot;
            synchronized (PersistentMapOps.lock) {
                snapshot = PersistentMapOps.currentSnapshot();
                applied = trySetValue(this, (SnapshotNode) PersistentMapOps.writable(record, this, snapshot), revision, stateNode);
            }
            // Runs after every commit attempt, including one that failed and is about to retry.
            PersistentMapOps.notifyApplied(snapshot, this);
        } while (!applied);
        return previous;
    }

    @Override
    public final void putAll(Map from) {
        boolean applied;
        do {
            PersistentTrieNode currentState;
            int revision;
            synchronized (BooleanStateCheck.lock) {
                SnapshotNode current = (SnapshotNode) PersistentMapOps.current(this.firstStateRecord);
                currentState = current.state;
                revision = current.revision;
            }
            PersistentTrieBuilder builder = currentState.builder();
            // Puts every entry of from into one builder, so the whole batch commits as a single
            // revision step or retries as a whole.
            builder.putAll(from);
            PersistentTrieNode stateNode = builder.build();
            if (ComposeUtils.safeEquals(stateNode, currentState)) {
                return;
            }
            SnapshotNode record = this.firstStateRecord;
            SnapshotState snapshot;
            synchronized (PersistentMapOps.lock) {
                snapshot = PersistentMapOps.currentSnapshot();
                applied = trySetValue(this, (SnapshotNode) PersistentMapOps.writable(record, this, snapshot), revision, stateNode);
            }
            PersistentMapOps.notifyApplied(snapshot, this);
        } while (!applied);
    }

    // Stores the new state only if the record's revision is still the one the change was based on.
    public static final boolean trySetValue(SnapshotStateMap map, SnapshotNode record, int old, PersistentTrieNode value) {
        boolean result;

        synchronized (BooleanStateCheck.lock) {
            int currentOld = record.revision;
            // Example: a writer captured revision 4; if another commit has since raised it to 5,
            // the check fails and the caller rebuilds from the newer trie. On success the revision
            // rises by one so later stale attempts fail.
            if (currentOld == old) {
                record.state = value;
                result = true;
                record.revision = currentOld + 1;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final Object put(Object key, Object value) {
        PersistentTrieNode stateNode;
        PersistentTrieNode currentState;
        Object previous;
        boolean applied;
        do {
            int revision;
            synchronized (BooleanStateCheck.lock) {
                SnapshotNode state = (SnapshotNode) PersistentMapOps.current(this.firstStateRecord);
                currentState = state.state;
                revision = state.revision;
            }

            PersistentTrieBuilder builder = currentState.builder();
            // previous is what the builder held under key before this put, which is the value the
            // method returns.
            previous = builder.put(key, value);
            stateNode = builder.build();

            // Putting a key's existing value builds an equal trie, so no write or notification
            // happens.
            if (ComposeUtils.safeEquals(stateNode, currentState)) {
                return previous;
            }

            SnapshotNode record = this.firstStateRecord;
            SnapshotState currentSnapshot;
            synchronized (PersistentMapOps.lock) {
                currentSnapshot = PersistentMapOps.currentSnapshot();
                // Takes PersistentMapOps.lock first and then BooleanStateCheck.lock inside
                // trySetValue, the same nesting clear uses.
                SnapshotNode firstStateRecord = (SnapshotNode) PersistentMapOps.writable(record, this, currentSnapshot);
                applied = trySetValue(this, firstStateRecord, revision, stateNode);
            }
            PersistentMapOps.notifyApplied(currentSnapshot, this);

        } while (!applied);

        return previous;
    }

    @Override
    public final Object get(Object key) {
        return this.getReadableState().state.get(key);
    }

    @Override
    public final int size() {
        return ((ReadOnlyMap) this.getReadableState().state).getSize();
    }

    @Override
    public final String toString() {
        SnapshotNode record = this.firstStateRecord;
        // Prints the current record rather than the readable one, followed by the identity hash.
        return "SnapshotStateMap(value=" + ((SnapshotNode) PersistentMapOps.current(record)).state + ")@" + hashCode();
    }


    @Override
    public final boolean containsKey(Object key) {
        return this.getReadableState().state.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return this.getReadableState().state.containsValue(value);
    }


    public SnapshotStateMap() {
        PersistentTrieNode store = PersistentTrieNode.EMPTY;
        SnapshotState currentSnapshot = PersistentMapOps.currentSnapshot();
        // The first record carries the id of the snapshot active at construction, so writes made
        // while that snapshot is active find it.
        SnapshotNode answer = new SnapshotNode(currentSnapshot.getId(), store);

        // Outside the global snapshot, a second record with id 1 holding the same empty trie is
        // linked behind the first.
        if (!(currentSnapshot instanceof GlobalSnapshot)) {
            answer.next = new SnapshotNode(1L, store);
        }

        this.firstStateRecord = answer;
        // View kind numbers as assigned here: 0 for entries, 1 for keys, 2 for values.
        this.entrySetView = new PersistentMapView(this, 0);
        this.keySetView = new PersistentMapView(this, 1);
        this.valuesView = new PersistentMapView(this, 2);
    }

    @Override
    public final Set entrySet() {
        return this.entrySetView;
    }

    @Override
    public final Set keySet() {
        return this.keySetView;
    }

    @Override
    public final Collection values() {
        return this.valuesView;
    }

    @Override
    public final void clear() {
        SnapshotNode record = this.firstStateRecord;
        SnapshotNode current = (SnapshotNode) PersistentMapOps.current(record);
        PersistentTrieNode empty = PersistentTrieNode.EMPTY;
        // Identity check against the shared empty trie: a map that is already empty is left
        // untouched and no notification is sent.
        if (empty != current.state) {
            SnapshotNode firstRecord = this.firstStateRecord;

            SnapshotState modifiedSet;
            synchronized (PersistentMapOps.lock) {
                modifiedSet = PersistentMapOps.currentSnapshot();
                SnapshotNode writable = (SnapshotNode) PersistentMapOps.writable(firstRecord, this, modifiedSet);
                // Unlike the loop in put, this write is not conditional. Bumping the revision
                // makes any put, remove or putAll based on the older revision fail in trySetValue
                // and retry on the empty trie.
                synchronized (BooleanStateCheck.lock) {
                    writable.state = empty;
                    writable.revision++;
                }
            }

            PersistentMapOps.notifyApplied(modifiedSet, this);
        }
    }



}
