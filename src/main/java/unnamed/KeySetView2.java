/*
 * Presents an OrderedKeySet as a java.util.Collection view. Lookups, removals and clear act
 * directly on the backing store by index, while add and addAll always throw
 * UnsupportedOperationException. Bulk removals walk the store by position and step the index back
 * after each removal, so the element that moves into the emptied slot is still tested.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class KeySetView2 implements Collection {
    public final OrderedKeySet storage;

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public KeySetView2(OrderedKeySet orderedKeySet) {
        this.storage = orderedKeySet;
    }

    @Override
    public final void clear() {
        this.storage.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // An element counts as present when indexOf returns a non-negative index.
        return this.storage.indexOf(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Stops at the first element that is missing. An empty argument returns true.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this.storage, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        IndexedStore store = this.storage;
        // Removes only the entry at the index that indexOf reports. When the element is absent it
        // returns false and leaves the store unchanged.
        int index = store.indexOf(obj);
        if (index >= 0) {
            store.removeAt(index);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        IndexedStore store = this.storage;
        // count shrinks with every removal so the loop bound tracks the store, and i-- followed by
        // i++ retests the same slot. Example: store [a,b,c] with argument {a,b}: at i = 0, a is
        // removed (count 2), b is removed next (count 1), then c is kept.
        int count = store.size;
        boolean modified = false;
        int i = 0;
        while (true) {
            if (i >= count) {
                break;
            }
            if (collection.contains(store.elementAt(i))) {
                store.removeAt(i);
                i--;
                count--;
                modified = true;
            }
            i++;
        }
        return modified;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        IndexedStore store = this.storage;
        // Works the same way as removeAll with the test inverted. An empty argument removes every
        // element and returns true whenever the store was non-empty.
        int count = store.size;
        boolean modified = false;
        int i = 0;
        while (i < count) {
            Object element = store.elementAt(i);
            if (!collection.contains(element)) {
                store.removeAt(i);
                i--;
                count--;
                modified = true;
            }
            i++;
        }
        return modified;
    }

    @Override
    public final int size() {
        return this.storage.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        IndexedStore store = this.storage;
        int count = store.size;
        // An array that is too short is replaced by a new one with the same component type and
        // exactly count slots. The caller's array is then left untouched.
        if (array.length < count) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), count);
        }
        for (int i = 0; i < count; i++) {
            array[i] = store.elementAt(i);
        }
        // When the array is larger than the store, the slot just past the last element is set to
        // null, as the Collection contract requires.
        if (array.length > count) {
            array[count] = null;
        }
        return array;
    }

    @Override
    public final Object[] toArray() {
        IndexedStore store = this.storage;
        int count = store.size;
        // Always returns a new array sized to the current count. An empty store gives a
        // zero-length array.
        Object[] array = new Object[count];
        for (int i = 0; i < count; i++) {
            array[i] = store.elementAt(i);
        }
        return array;
    }
}
