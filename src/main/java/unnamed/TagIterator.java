/*
 * Base class with two uses, picked by constructor. Built from a HashStore, it walks the store's
 * slots and skips those holding negative values. It also removes the last returned entry, failing
 * if the store was changed outside it. Built with a tag key and a class, setValue stores a value
 * in a view tag and, when the value changes, makes sure an accessibility delegate is present and
 * sends a state-change notification. Subclasses supply the read, the write and the change test.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.io.Serializable;

public abstract class TagIterator {
    // Iterator position, or the tag key when used as a view property.
    public int index;
    // The backing store, or the value type when used as a view property.
    public final Serializable source;
    // Expected modification count, or the content change type when used as a view property.
    public int modCount;
    // Index of the last returned entry, or the minimum SDK level when used as a view property.
    public int lastIndex;

    /**
     * Starting lastIndex at -1 makes remove fail until an entry has been returned; modCount is
     * copied from the store, and skipRemoved moves index to the first live slot.
     */
    public TagIterator(HashStore source) {
        this.source = source;
        this.lastIndex = -1;
        this.modCount = source.modCount;
        skipRemoved();
    }

    public void checkModCount() {
        // Any mismatch means the store changed outside this iterator, and iteration fails.
        if (((HashStore) this.source).modCount == this.modCount) {
            return;
        }
        Failures.concurrentModification();
    }

    public void skipRemoved() {
        HashStore store = (HashStore) this.source;
        // Slots holding negative values count as removed; the loop stops at length, so hasNext
        // turns false when only removed slots remain.
        while (this.index < store.length && store.slots[this.index] < 0) {
            this.index++;
        }
    }

    public void setValue(View view, Object value) {
        // At or above the stored SDK level, the subclass writes the value directly and nothing
        // else happens.
        if (Build.VERSION.SDK_INT >= this.lastIndex) {
            writeValue(view, value);
            return;
        }
        int sdk = Build.VERSION.SDK_INT;
        int minSdk = this.lastIndex;
        AccessibilityDelegateHolder holder = null;
        Object current;
        if (sdk >= minSdk) {
            current = readValue(view);
        } else {
            // Otherwise the current value comes from the view tag at index and is treated as null
            // unless it is an instance of the stored class.
            current = view.getTag(this.index);
            if (!((Class) this.source).isInstance(current)) {
                current = null;
            }
        }
        if (shouldUpdate(current, value)) {
            // An existing framework delegate's holder is reused, any other delegate is wrapped,
            // and a view with no delegate gets a new empty holder.
            View.AccessibilityDelegate delegate = ViewAccessibility.getDelegate(view);
            if (delegate != null) {
                if (delegate instanceof FrameworkDelegate) {
                    holder = ((FrameworkDelegate) delegate).holder;
                } else {
                    holder = new AccessibilityDelegateHolder(delegate);
                }
            }
            ViewAccessibility.setDelegate(view, holder == null ? new AccessibilityDelegateHolder() : holder);
            view.setTag(this.index, value);
            // In this use, modCount carries the change type sent with the notification.
            ViewAccessibility.notifyStateChanged(view, this.modCount);
        }
    }

    public boolean hasNext() {
        return this.index < ((HashStore) this.source).length;
    }

    public void remove() {
        HashStore store = (HashStore) this.source;
        checkModCount();
        if (this.lastIndex != -1) {
            // After the removal, lastIndex is reset so a second remove fails, and modCount is
            // re-synced so this iterator's own change does not trip checkModCount.
            store.checkMutable();
            store.removeAt(this.lastIndex);
            this.lastIndex = -1;
            this.modCount = store.modCount;
            return;
        }
        // Reached when lastIndex is -1, meaning no entry has been returned since the last removal.
        Failures.illegalState("Call next() before removing element from the iterator.");
    }

    public TagIterator(int index, Class source, int modCount, int lastIndex) {
        this.index = index;
        this.source = source;
        this.modCount = modCount;
        this.lastIndex = lastIndex;
    }

    public abstract Object readValue(View view);

    public abstract void writeValue(View view, Object obj);

    public abstract boolean shouldUpdate(Object current, Object obj);
}
