/*
 * The process-wide snapshot: it cannot be applied or entered as a nested scope, and the nested
 * snapshots it creates come from Snapshots.newSnapshot with the given observers wrapped in a
 * SnapshotLambda.
 */
package unnamed;

public final class GlobalSnapshot extends WritableSnapshot {
    public GlobalSnapshot(long j, SnapshotIds snapshotIds, Function1 function1, Function1 function12) {
        super(j, snapshotIds, function1, function12);
    }

    @Override
    public final TraceUtil getCurrent() {
        // Always throws; the message directs callers to advance the global snapshot instead.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final void dispose() {
        // Pinned state is released under the shared Snapshots lock.
        synchronized (Snapshots.lock) {
            releasePinned();
        }
    }

    @Override
    public final void enterNested() {
        BooleanStateCheck.failUnsupported();
        throw null;
    }

    @Override
    public final void exitNested() {
        BooleanStateCheck.failUnsupported();
        throw null;
    }

    @Override
    public final void notifyInitialized() {
        Snapshots.advanceGlobal();
    }

    @Override
    public final WritableSnapshot createNestedSnapshot(Function1 function1, Function1 function12) {
        DispatchingFunction dispatchingFunction = new DispatchingFunction(10, function1, function12);
        // Both observers are combined into one dispatching function; the result is cast, so
        // newSnapshot must return a WritableSnapshot here or a ClassCastException follows.
        return (WritableSnapshot) Snapshots.newSnapshot(new SnapshotLambda(dispatchingFunction, 19));
    }

    @Override
    public final SnapshotState takeNestedSnapshot(Function1 function1) {
        MappedFunction mappedFunction = new MappedFunction(function1, 0);
        return (ReadOnlySnapshot) Snapshots.newSnapshot(new SnapshotLambda(mappedFunction, 19));
    }
}
