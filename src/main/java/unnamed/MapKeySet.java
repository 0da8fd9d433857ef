/*
 * Live Set view of a HashKeyStore's keys. Reads, removals and clear go straight to the store,
 * while add and addAll throw UnsupportedOperationException. Iteration uses a KeyIterator over the
 * store, and the array methods copy keys by index.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
  public final HashKeyStore store;

  public MapKeySet(HashKeyStore map) {
    this.store = map;
  }

  @Override
  public boolean add(Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean addAll(Collection collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    store.clear();
  }

  @Override
  public final boolean contains(Object obj) {
    return store.containsKey(obj);
  }

  @Override
  public boolean containsAll(Collection collection) {
    return store.containsAllKeys(collection);
  }

  @Override
  public boolean equals(Object obj) {
    HashKeyStore store = this.store;
    if (this != obj) {
      if (obj instanceof Set) {
        Set set = (Set) obj;
        try {
          // Equal sizes plus the presence of every key of the other set prove equality, so the
          // reverse direction does not need checking.
          if (store.size == set.size() && store.containsAllKeys(set)) {
            return true;
          }
        } catch (NullPointerException | ClassCastException e) {
          // Sets that cannot be compared are treated as unequal.
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    HashKeyStore store = this.store;
    int result = 0;
    // Key hashes are summed with null counting as 0, so the result does not depend on store order,
    // as the Set contract requires.
    for (int i = store.size - 1; i >= 0; i--) {
      Object key = store.keyAt(i);
      result += key == null ? 0 : key.hashCode();
    }
    return result;
  }

  @Override
  public final boolean isEmpty() {
    return store.isEmpty();
  }

  @Override
  public Iterator iterator() {
    return new KeyIterator(store, 0);
  }

  @Override
  public final boolean remove(Object obj) {
    int keyIndex = store.indexOf(obj);
    if (keyIndex >= 0) {
      store.removeAt(keyIndex);
      return true;
    }
    return false;
  }

  @Override
  public boolean removeAll(Collection collection) {
    return store.removeAllKeys(collection);
  }

  @Override
  public boolean retainAll(Collection collection) {
    HashKeyStore store = this.store;
    int oldSize = store.size;
    // Walking from the end keeps the indices still to be visited valid after removeAt shifts later
    // keys down.
    for (int i = oldSize - 1; i >= 0; i--) {
      if (!collection.contains(store.keyAt(i))) {
        store.removeAt(i);
      }
    }
    // Returns true only if at least one key was removed.
    return oldSize != store.size;
  }

  @Override
  public final int size() {
    return store.size;
  }

  @Override
  public Object[] toArray(Object[] array) {
    HashKeyStore store = this.store;
    int retSize = store.size;
    if (array.length < retSize) {
      // An array that is too small is replaced by a new one of the same component type, sized
      // exactly to the store.
      array = (Object[]) Array.newInstance(array.getClass().getComponentType(), retSize);
    }
    for (int i = 0; i < retSize; i++) {
      array[i] = store.keyAt(i);
    }
    if (array.length > retSize) {
      // When there is spare room, the slot after the last key is set to null; a length-5 array
      // holding 3 keys gets null at index 3.
      array[retSize] = null;
    }
    return array;
  }

  @Override
  public Object[] toArray() {
    HashKeyStore store = this.store;
    Object[] array = new Object[store.size];
    int size = store.size;
    for (int i = 0; i < size; i++) {
      array[i] = store.keyAt(i);
    }
    return array;
  }
}
