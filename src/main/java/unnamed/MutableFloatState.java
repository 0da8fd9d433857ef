/*
 * Snapshot-aware mutable float. Values live in a chain of FloatRecord objects headed by state.
 * Reads go through Snapshots.readable for the current snapshot. Writes get a writable record under
 * Snapshots.lock and then notify observers. Concurrent writes merge only when both sides wrote the
 * same float, and parceling writes just the current value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableFloatState extends StateObjectBase implements Parcelable, SnapshotMutableValue, ListState, MutableStateValue {
    public static final Parcelable.Creator<MutableFloatState> CREATOR = new IndexedParcelableCreator(19);
    public FloatRecord state;

    public MutableFloatState(float f) {
        FloatRecord record;
        SnapshotState snapshotState = Snapshots.current();
        record = new FloatRecord(f, snapshotState.getId());
        if (!(snapshotState instanceof GlobalSnapshotState)) {
            // outside the global snapshot an extra record with id 1 is chained behind the first one
            record.next = new FloatRecord(f, 1L);
        }
        this.state = record;
    }

    @Override
    public final SnapshotRecord firstStateRecord() {
        return this.state;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        FloatRecord currentRecord = (FloatRecord) current;
        FloatRecord appliedRecord = (FloatRecord) applied;
        // Keeps current when current and applied hold the same float and otherwise returns null,
        // so no merged record is offered. previous is not looked at.
        return (currentRecord.value == appliedRecord.value) ? current : null;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return ListState2.policy;
    }

    @Override
    public final void prependStateRecord(SnapshotRecord value) {
        value.getClass();
        // The cast makes any record other than a FloatRecord throw ClassCastException.
        this.state = (FloatRecord) value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final float getFloatValue() {
        return ((FloatRecord) Snapshots.readable(this.state, this)).value;
    }

    @Override
    public final Object getValue() {
        return getFloatValue();
    }

    public final void setFloatValue(float value) {
        FloatRecord record = (FloatRecord) Snapshots.latest(this.state);
        // Checks the latest record, not the snapshot-readable one, and skips both the write and
        // the notification when the value is unchanged. Because == is false for NaN, writing NaN
        // always goes past this check.
        if (record.value == value) {
            return;
        }

        FloatRecord oldState = this.state;
        SnapshotState snapshotState;
        // Looking up the snapshot and writing the record share the lock, so the record is the one
        // for the snapshot read here.
        synchronized (Snapshots.lock) {
            snapshotState = Snapshots.current();
            FloatRecord newState = (FloatRecord) Snapshots.writableRecord(oldState, this, snapshotState, record);
            newState.value = value;
        }

        // Notifies outside the lock, naming the same snapshot the write went to.
        Snapshots.notifyWrite(snapshotState, this);
    }

    @Override
    public final void setValue(Object value) {
        // Accepts any Number and narrows it to float, so an Integer 3 becomes 3.0f. A non-Number
        // throws ClassCastException.
        setFloatValue(((Number) value).floatValue());
    }

    @Override
    public final String toString() {
        return "MutableFloatState(value=" + ((FloatRecord) Snapshots.latest(this.state)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes a single float, the one the current snapshot reads.
        dest.writeFloat(getFloatValue());
    }
}
