package unnamed;

/**
 * Exposes the snapshot that a state reader works against.
 */
public interface StateScope extends CallableBase {
   SnapshotView getSnapshot();
}
