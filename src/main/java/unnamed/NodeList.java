/*
 * Keeps its contents in a chain of list state records, each holding an immutable persistent list
 * and two modification counters, and resolves reads against the record visible in the current
 * snapshot. Most mutators share one loop. They capture the list and modCount under ColorUtils.sync
 * and derive a new persistent list with no lock held. Then, under PersistentMapOps.lock, they take
 * a writable record and let ColorUtils.tryUpdate install the new list against the captured count,
 * retrying when it fails. A derived list equal to the old one ends the call without any write. The
 * list is Parcelable, written as its size followed by each element.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A snapshot-aware implementation of the [MutableList] interface.
 *
 * Reads of the list size, values or iteration ([contains], [listIterator], [indexOf], [lastIndexOf], etc) go through
 * the record readable in the current snapshot. Writes build a new persistent list and retry until the record update
 * succeeds. Record access is synchronized, so it can be used concurrently.
 */
public final class NodeList implements
        List<Object>,
        RandomAccess,
        Parcelable,
        Pane,
        MutableListMarker {

    /**
     * This creator is paired with writeToParcel, which writes the element count followed by each
     * element.
     */
    public static final Parcelable.Creator<NodeList> CREATOR = new StateParcelCreator(0);

    /**
     * Front of the record chain: prependRecord pushes onto it, and the mutators and toString start
     * from it through readableRecord or writableRecord.
     */
    public ListStateRecord head;

    public NodeList(PersistentList persistentList) {
        SnapshotState snapshot = PersistentMapOps.currentSnapshot();
        this.head = new ListStateRecord(snapshot.id(), persistentList);
        // When the list is created inside a non-global snapshot, it also gets a record with id 1
        // holding the same list. That record is chained after the first, so the chain starts with
        // two records.
        if (!(snapshot instanceof GlobalSnapshot)) {
            ListStateRecord next = new ListStateRecord(1L, persistentList);
            this.head.next = next;
        }
    }

    @Override
    public StateRecord firstRecord() {
        return head;
    }

    @Override
    public void prependRecord(StateRecord value) {
        // The new record is linked in front of the old head before head moves, so no record
        // already in the chain is lost.
        value.next = head;
        this.head = (ListStateRecord) value;
    }

    public NodeList() {
        this(SnapshotStateEmpty.EMPTY);
    }

    @Override
    public boolean add(Object element) {
        do {
            PersistentList oldList;
            int oldModCount;
            // Only the list and its modCount are captured under this lock; the new list is built
            // afterwards without holding it.
            synchronized (ColorUtils.sync) {
                ListStateRecord current = this.head;
                // getClass() is called only for its null check, so a null record throws here.
                current.getClass();
                ListStateRecord currentLocked = (ListStateRecord) PersistentMapOps.readableRecord(current);
                oldModCount = currentLocked.modCount;
                oldList = currentLocked.list;
            }
            oldList.getClass();
            PersistentList newList = oldList.plus(element);
            // If plus returns an equal list, nothing is written and false is returned.
            if (newList.equals(oldList)) return false;
            boolean success;
            ListStateRecord head = this.head;
            head.getClass();
            SnapshotState snapshot;
            // The current snapshot is read inside the global lock, so the writable record and
            // notifyWrite refer to the same snapshot.
            synchronized (PersistentMapOps.lock) {
                snapshot = PersistentMapOps.currentSnapshot();
                ListStateRecord newHead = (ListStateRecord) PersistentMapOps.writableRecord(head, this, snapshot);
                // tryUpdate gets the modCount captured above, and when it returns false the loop
                // reads the record again and redoes the change. The final true is passed by every
                // size-changing write, while set passes false.
                success = ColorUtils.tryUpdate(newHead, oldModCount, newList, true);
            }
            // notifyWrite runs after the lock is released, and it runs on failed attempts too.
            PersistentMapOps.notifyWrite(snapshot, this);
            if (success) return true;
        } while (true);
    }

    @Override
    public boolean addAll(Collection elements) {
        boolean retVal;
        do {
            int oldModCount;
            PersistentList oldList;
            synchronized (ColorUtils.sync) {
                ListStateRecord oldHead = this.head;
                oldHead.getClass();
                ListStateRecord record = (ListStateRecord) PersistentMapOps.readableRecord(oldHead);
                oldModCount = record.modCount;
                oldList = record.list;
            }
            oldList.getClass();
            PersistentList newPersistentList = oldList.plusAll(elements);
            // An equal result returns false without writing. Otherwise the loop ends only once an
            // update succeeds, hence the unconditional true.
            if (ObjectsUtil.safeEquals(newPersistentList, oldList)) return false;
            ListStateRecord head = this.head;
            head.getClass();
            SnapshotState snapshot;
            synchronized (PersistentMapOps.lock) {
                snapshot = PersistentMapOps.currentSnapshot();
                ListStateRecord newHead = (ListStateRecord) PersistentMapOps.writableRecord(head, this, snapshot);
                retVal = ColorUtils.tryUpdate(newHead, oldModCount, newPersistentList, true);
            }
            PersistentMapOps.notifyWrite(snapshot, this);
        } while (!retVal);
        return true;
    }

    /**
     * Removes the indices from fromIndex up to but not including toIndex by clearing that range on
     * a builder of the captured list; for example removeRange(1, 3) on [a, b, c, d] leaves [a, d].
     * An empty range produces an equal list and returns without writing.
     */
    public void removeRange(int fromIndex, int toIndex) {
        do {
            int oldModCount;
            PersistentList oldList;
            synchronized (ColorUtils.sync) {
                ListStateRecord oldHead = this.head;
                oldHead.getClass();
                ListStateRecord record = (ListStateRecord) PersistentMapOps.readableRecord(oldHead);
                oldModCount = record.modCount;
                oldList = record.list;
            }
            oldList.getClass();
            PersistentListBuilder builder = oldList.builder();
            builder.subList(fromIndex, toIndex).clear();
            PersistentList newList = builder.build();
            if (ObjectsUtil.safeEquals(newList, oldList)) return;
            ListStateRecord head = this.head;
            head.getClass();
            boolean success;
            SnapshotState snapshot;
            synchronized (PersistentMapOps.lock) {
                snapshot = PersistentMapOps.currentSnapshot();
                ListStateRecord newHead = (ListStateRecord) PersistentMapOps.writableRecord(head, this, snapshot);
                success = ColorUtils.tryUpdate(newHead, oldModCount, newList, true);
            }
            PersistentMapOps.notifyWrite(snapshot, this);
            if (success) return;
        } while (true);
    }

    /**
     * Needs no retry loop: it writes the empty list straight into the writable record and bumps
     * both modCount and structuralModCount. The sync lock is nested inside the global lock, so
     * readers capturing the list and modCount under sync see the two change together.
     */
    @Override
    public void clear() {
        ListStateRecord head = this.head;
        head.getClass();
        SnapshotState snapshot;
        synchronized (PersistentMapOps.lock) {
            snapshot = PersistentMapOps.currentSnapshot();
            ListStateRecord current = (ListStateRecord) PersistentMapOps.writableRecord(head, this, snapshot);
            synchronized (ColorUtils.sync) {
                current.list = SnapshotStateEmpty.EMPTY;
                current.modCount++;
                current.structuralModCount++;
            }
        }
        PersistentMapOps.notifyWrite(snapshot, this);
    }

    @Override
    public boolean contains(Object element) {
        // Queries run on the persistent list of the record returned by stateRecordOf, without the
        // retry loop that writes use.
        return ColorUtils.stateRecordOf(this).list.contains(element);
    }

    @Override
    public boolean containsAll(Collection elements) {
        return ColorUtils.stateRecordOf(this).list.containsAll(elements);
    }

    @Override
    public Object get(int index) {
        return ColorUtils.stateRecordOf(this).list.get(index);
    }

    @Override
    public int indexOf(Object element) {
        return ColorUtils.stateRecordOf(this).list.indexOf(element);
    }

    @Override
    public boolean isEmpty() {
        return ColorUtils.stateRecordOf(this).list.isEmpty();
    }

    @Override
    public Iterator iterator() {
        // Plain iteration is a list iterator starting at index 0, and both are served by
        // NodeListIterator.
        return listIterator();
    }

    @Override
    public int lastIndexOf(Object element) {
        return ColorUtils.stateRecordOf(this).list.lastIndexOf(element);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new NodeListIterator(this, index);
    }

    @Override
    public boolean remove(Object element) {
        do {
            int modCount;
            PersistentList oldPersistentList;
            synchronized (ColorUtils.sync) {
                ListStateRecord oldHead = this.head;
                oldHead.getClass();
                ListStateRecord record = (ListStateRecord) PersistentMapOps.readableRecord(oldHead);
                modCount = record.modCount;
                oldPersistentList = record.list;
            }
            oldPersistentList.getClass();
            // Only the first matching element is removed, so removing b from [a, b, b] gives [a,
            // b]. When the element is absent, the list is unchanged and false is returned without
            // a write.
            int index = oldPersistentList.indexOf(element);
            PersistentList newPersistentList = index != -1
                    ? oldPersistentList.removeAtIndex(index)
                    : oldPersistentList;
            if (newPersistentList.equals(oldPersistentList)) {
                return false;
            } else {
                ListStateRecord head = this.head;
                head.getClass();
                boolean success;
                SnapshotState snapshot;
                synchronized (PersistentMapOps.lock) {
                    snapshot = PersistentMapOps.currentSnapshot();
                    ListStateRecord result = (ListStateRecord) PersistentMapOps.writableRecord(head, this, snapshot);
                    success = ColorUtils.tryUpdate(result, modCount, newPersistentList, true);
                }
                PersistentMapOps.notifyWrite(snapshot, this);
                if (success) return true;
            }
        } while (true);
    }

    @Override
    public boolean removeAll(Collection elements) {
        boolean success;
        do {
            int oldModCount;
            PersistentList oldPersistentList;
            synchronized (ColorUtils.sync) {
                ListStateRecord oldHead = this.head;
                oldHead.getClass();
                ListStateRecord olHeadLocked = (ListStateRecord) PersistentMapOps.readableRecord(oldHead);
                oldModCount = olHeadLocked.modCount;
                oldPersistentList = olHeadLocked.list;
            }
            oldPersistentList.getClass();
            // removeMatching drops the elements matched by a Predicate built from the given
            // collection.
            PersistentList newPersistentList = oldPersistentList.removeMatching(new Predicate(0, elements));
            if (ObjectsUtil.safeEquals(newPersistentList, oldPersistentList))
                return false;
            ListStateRecord head = this.head;
            head.getClass();
            SnapshotState snapshot;
            synchronized (PersistentMapOps.lock) {
                snapshot = PersistentMapOps.currentSnapshot();
                ListStateRecord result = (ListStateRecord) PersistentMapOps.writableRecord(head, this, snapshot);
                success = ColorUtils.tryUpdate(result, oldModCount, newPersistentList, true);
            }
            PersistentMapOps.notifyWrite(snapshot, this);
        } while (!success);
        // Reached only after a successful update.
        return true;
    }

    /**
     * Delegates to ColorUtils.mutateBoolean with a Predicate over the collection instead of an
     * inline loop, and addAll at an index does the same with a CollectionInsert.
     */
    @Override
    public boolean retainAll(Collection elements) {
        return ColorUtils.mutateBoolean(this, new Predicate(3, elements));
    }

    @Override
    public Object set(int index, Object element) {
        // The value returned is read before the loop, from the record current at that moment, not
        // from the record that is later replaced.
        Object oldValue = this.get(index);
        do {
            int oldModCount;
            PersistentList oldList;
            synchronized (ColorUtils.sync) {
                ListStateRecord oldHead = this.head;
                oldHead.getClass();
                ListStateRecord record = (ListStateRecord) PersistentMapOps.readableRecord(oldHead);
                oldModCount = record.modCount;
                oldList = record.list;
            }
            oldList.getClass();
            PersistentList newList = oldList.replaceAt(index, element);
            // Replacing an element with an equal one leaves nothing to write, and the old value is
            // still returned.
            if (newList.equals(oldList)) {
                return oldValue;
            }
            ListStateRecord head = this.head;
            head.getClass();
            boolean success;
            SnapshotState snapshot;
            synchronized (PersistentMapOps.lock) {
                snapshot = PersistentMapOps.currentSnapshot();
                ListStateRecord newHead = (ListStateRecord) PersistentMapOps.writableRecord(head, this, snapshot);
                // false here, because a replacement keeps the size the same, unlike every other
                // write in this class.
                success = ColorUtils.tryUpdate(newHead, oldModCount, newList, false);
            }
            PersistentMapOps.notifyWrite(snapshot, this);
            if (success) {
                return oldValue;
            }
        } while (true);
    }

    @Override
    public int size() {
        return ColorUtils.stateRecordOf(this).list.count();
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        // Valid ranges satisfy 0 <= fromIndex <= toIndex <= size: with size 3, (0, 3) and (3, 3)
        // pass while (2, 4) and (2, 1) fail. The returned NodeSubList is built on this list
        // itself.
        if (!(fromIndex >= 0 && fromIndex <= toIndex && toIndex <= this.size())) {
            Checks.fail("fromIndex or toIndex are out of bounds");
        }
        return new NodeSubList(this, fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        return CollectionArrays.toTypedArray(this, array);
    }

    @Override
    public String toString() {
        ListStateRecord head = this.head;
        head.getClass();
        // Formats the list visible in the current snapshot and appends this object's hashCode
        // after an @.
        return "SnapshotStateList(value=" + ((ListStateRecord) PersistentMapOps.readableRecord(head)).list + ")@" + hashCode();
    }

    @Override
    public void add(int index, Object element) {
        do {
            int oldModCount;
            PersistentList oldList;
            synchronized (ColorUtils.sync) {
                ListStateRecord oldHead = this.head;
                oldHead.getClass();
                ListStateRecord record = (ListStateRecord) PersistentMapOps.readableRecord(oldHead);
                oldModCount = record.modCount;
                oldList = record.list;
            }
            oldList.getClass();
            // An insertion that yields an equal list returns without writing, and a successful
            // update also returns.
            PersistentList newList = oldList.insertAt(index, element);
            if (newList.equals(oldList)) {
                return;
            }
            ListStateRecord head = this.head;
            head.getClass();
            boolean success;
            SnapshotState snapshot;
            synchronized (PersistentMapOps.lock) {
                snapshot = PersistentMapOps.currentSnapshot();
                ListStateRecord newHead = (ListStateRecord) PersistentMapOps.writableRecord(head, this, snapshot);
                success = ColorUtils.tryUpdate(newHead, oldModCount, newList, true);
            }
            PersistentMapOps.notifyWrite(snapshot, this);
            if (success) return;
        } while (true);
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        return ColorUtils.mutateBoolean(this, new CollectionInsert(index, elements));
    }

    @Override
    public Object remove(int index) {
        // As in set, the element to return is fetched by get before the loop, and the same index
        // is used on every retry.
        Object oldValue = this.get(index);
        do {
            int oldModCount;
            PersistentList oldList;
            synchronized (ColorUtils.sync) {
                ListStateRecord oldHead = this.head;
                oldHead.getClass();
                ListStateRecord record = (ListStateRecord) PersistentMapOps.readableRecord(oldHead);
                oldModCount = record.modCount;
                oldList = record.list;
            }
            oldList.getClass();
            PersistentList newList = oldList.removeAtIndex(index);
            if (newList.equals(oldList)) {
                return oldValue;
            } else {
                ListStateRecord current = this.head;
                current.getClass();
                boolean success;
                SnapshotState snapshot;
                synchronized (PersistentMapOps.lock) {
                    snapshot = PersistentMapOps.currentSnapshot();
                    ListStateRecord newCurrent = (ListStateRecord) PersistentMapOps.writableRecord(current, this, snapshot);
                    success = ColorUtils.tryUpdate(newCurrent, oldModCount, newList, true);
                }
                PersistentMapOps.notifyWrite(snapshot, this);
                if (success) return oldValue;
            }
        } while (true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Uses the list visible in the current snapshot: the count is written first, then each
        // element in index order through writeValue.
        PersistentList persistentList = ColorUtils.stateRecordOf(this).list;
        int size = persistentList.count();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            parcel.writeValue(persistentList.get(i));
        }
    }

}
