/*
 * Observable long holder kept as a chain of snapshot records. Reads resolve the record visible to
 * the current snapshot. Writes go through a writable record under the shared snapshot lock and
 * then notify. Merging accepts concurrent changes only when both sides hold the same value. It
 * also parcels just the current long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableLongState extends StateObjectBase implements Parcelable, PolicyHolder, ViewState2, ValueState {
    public static final Parcelable.Creator<MutableLongState> CREATOR = new IndexedCreator(21);
    public MutableLongHolder state;

    public MutableLongState(long j) {
        SnapshotState snapshot = SnapshotOps.current();
        MutableLongHolder mutableLongHolder = new MutableLongHolder(snapshot.id(), j);
        // Outside a SharedSnapshot, a second record with id 1 holding the same initial value is
        // chained behind the first.
        if (!(snapshot instanceof SharedSnapshot)) {
            mutableLongHolder.next = new MutableLongHolder(1L, j);
        }
        this.state = mutableLongHolder;
    }

    public final long getCurrentValue() {
        return ((MutableLongHolder) SnapshotOps.readable(this.state, this)).value;
    }

    @Override
    public Object getValue() {
        return Long.valueOf(getCurrentValue());
    }

    public final void setLongValue(long j) {
        MutableLongHolder mutableLongHolder = this.state;
        MutableLongHolder mutableLongHolder2 = (MutableLongHolder) SnapshotOps.latest(mutableLongHolder);
        // Writes are skipped when the latest record already holds the value, so setting 5 over 5
        // triggers no notification.
        if (mutableLongHolder2.value != j) {
            SnapshotState snapshotState;
            MutableLongHolder mutableLongHolder3 = this.state;
            // The writable record is obtained and updated under the shared lock, and notification
            // runs only after the lock is released.
            synchronized (SnapshotOps.lock) {
                SnapshotState snapshot = SnapshotOps.current();
                MutableLongHolder writable = (MutableLongHolder) SnapshotOps.writable(mutableLongHolder3, this, snapshot, mutableLongHolder2);
                writable.value = j;
                snapshotState = snapshot;
            }
            SnapshotOps.notifyWrite(snapshotState, this);
        }
    }

    @Override
    public void setValue(Object obj) {
        setLongValue(((Number) obj).longValue());
    }

    public final String toString() {
        return "MutableLongState(value=" + ((MutableLongHolder) SnapshotOps.latest(this.state)).value + ")@" + hashCode();
    }

    @Override
    public final SnapshotRecord getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        MutableLongHolder mutableLongHolder = (MutableLongHolder) current;
        MutableLongHolder mutableLongHolder2 = (MutableLongHolder) applied;
        // Returns the current record when current and applied hold the same value, for example
        // both 7; differing values return null.
        if (mutableLongHolder.value == mutableLongHolder2.value) {
            return current;
        }
        return null;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return IdentifierSdkBridge.longPolicy;
    }

    @Override
    public final void setFirstStateRecord(SnapshotRecord snapshotRecord) {
        snapshotRecord.getClass();
        this.state = (MutableLongHolder) snapshotRecord;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes only the value visible to the current snapshot, as one long.
        parcel.writeLong(getCurrentValue());
    }
}
