/*
 * State record holding a snapshot state and a revision counter, copied or shared between records.
 */
package unnamed;

public final class SnapshotNode extends StateRecord {
    public int revision;
    public SnapshotState state;

    public SnapshotNode(long snapshotId, SnapshotState snapshotState) {
        super(snapshotId);
        this.state = snapshotState;
    }

    @Override
    public final void assign(StateRecord stateRecord) {
        SnapshotNode snapshotStateRecord = (SnapshotNode) stateRecord;
        synchronized (BooleanStateCheck.lock) {
            this.state = snapshotStateRecord.state;
            this.revision = snapshotStateRecord.revision;
        }
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return new SnapshotNode(snapshotId, this.state);
    }
}
