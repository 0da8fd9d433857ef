/*
 * Snapshot record with one mutable value. assign copies another record's value, and create starts
 * a record with the current snapshot's id, ignoring its argument.
 */
package unnamed;

public final class TimedValue extends SnapshotRecord {
    public Object value;

    public TimedValue(long snapshotId, Object value) {
        super(snapshotId);
        this.value = value;
    }

    @Override // unnamed.SnapshotRecord
    public final void assign(SnapshotRecord record) {
        record.getClass();
        this.value = ((TimedValue) record).value;
    }

    @Override // unnamed.SnapshotRecord
    public final SnapshotRecord create(long snapshotId) {
        return new TimedValue(SnapshotManager.current().getId(), this.value);
    }
}
