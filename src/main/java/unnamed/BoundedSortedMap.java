/*
 * Keeps a map sorted by Comparable keys in two stores: an ArrayList of MapEntry objects holding at
 * most capacity of the smallest keys, searched by binary search in findIndex, and a TreeMap
 * overflow for the rest. putEntry and removeAt keep every list key below every overflow key. When
 * the list is full, the list's last entry is pushed into overflow. When a list entry is removed,
 * the smallest overflow entry is pulled back to the list's end. Every mutating path calls
 * checkMutable first, which calls ImmutableGuard.check once immutable is set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

// 内存优化实现 - 使用排序列表 + 二分查找，支持容量限制
public final class BoundedSortedMap extends AbstractMap {
    public static final int ZERO = 0;

    /**
     * Upper bound on sortedEntries; with capacity 0 every insertion point is at least 0, so every
     * entry goes to overflow.
     */
    public final int capacity;
    public List sortedEntries; // 主要存储区域，已排序的条目列表
    public Map overflow; // 溢出存储区域
    public boolean immutable;
    public volatile EntrySetView2 entrySetView;

    public BoundedSortedMap(int capacity) {
        this.capacity = capacity;
        // Both stores start as shared empty placeholders; putEntry and overflowSortedMap replace
        // them with real collections on first write.
        this.sortedEntries = Collections.emptyList(); // 延迟初始化
        this.overflow = Collections.emptyMap(); // 延迟初始化
    }

    /**
     * Returns the list index of key, or -(insertionPoint + 1) when absent, so any negative result
     * still encodes where the key belongs; an empty list gives -1, meaning insert at 0.
     */
    public final int findIndex(Comparable key) {
        int left = ZERO, right = sortedEntries.size() - 1;
        // 快速检查边界
        if (right >= ZERO) {
            Comparable lastKey = ((MapEntry) sortedEntries.get(right)).key;
            int cmp = key.compareTo(lastKey);
            // Fast path for keys past the last one: with keys [2,5,9] and key 10, right is 2, so
            // the result is -4, meaning insert at 3.
            if (cmp > ZERO) return -(right + 2); // 需要插入到末尾之后
            if (cmp == ZERO) return right;
        }

        // 二分查找
        while (left <= right) {
            int mid = (left + right) / 2;
            Comparable midKey = ((MapEntry) sortedEntries.get(mid)).key;
            int cmp = key.compareTo(midKey);

            if (cmp < ZERO) {
                right = mid - 1;
            } else if (cmp > ZERO) {
                left = mid + 1;
            } else {
                return mid; // 找到了
            }
        }

        // For [2,5,9] and key 6: mid 1 (5) moves left to 2, mid 2 (9) moves right to 1, and the
        // loop ends with -(2+1) = -3, meaning insert at 2.
        return -(left + 1); // 需要插入的位置,左侧这个值指示了需要插入的位置
    }

    // 懒加载溢出存储区域
    public final SortedMap overflowSortedMap() {
        checkMutable();
        // Only the empty placeholder is swapped; a non-empty overflow is already a TreeMap, so the
        // cast below holds.
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            overflow = new TreeMap();
        }
        return (SortedMap) overflow;
    }

    @Override
    public final int size() {
        return sortedEntries.size() + overflow.size();
    }

    @Override
    public final Object get(Object key) {
        Comparable comparableKey = (Comparable) key;
        int index = findIndex(comparableKey);
        if (index >= ZERO) {
            return ((MapEntry) sortedEntries.get(index)).value;
        }
        // Overflow is consulted only after the list misses, which is correct because a key lives
        // in just one store.
        return overflow.get(comparableKey);
    }

    @Override
    public final Object put(Object key, Object value) {
        return putEntry((ComparableKey) key, value);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        Comparable comparableKey = (Comparable) key;
        int index = findIndex(comparableKey);
        if (index >= ZERO) {
            return removeAt(index);
        }
        if (overflow.isEmpty()) {
            return null;
        } else {
            return overflow.remove(comparableKey);
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        // Only non-empty stores are cleared, so the constructor's empty placeholders are left as
        // they are.
        if (!sortedEntries.isEmpty()) sortedEntries.clear();
        if (!overflow.isEmpty()) overflow.clear();
    }

    @Override
    public final boolean containsKey(Object key) {
        Comparable comparableKey = (Comparable) key;
        return findIndex(comparableKey) >= ZERO || overflow.containsKey(comparableKey);
    }

    @Override
    public final Set entrySet() {
        // The view is created on first call and reused afterwards.
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetView2(2, this);
        }
        return this.entrySetView;
    }

    public final void checkMutable() {
        if (!this.immutable) return;
        ImmutableGuard.check();
    }

    public final Object removeAt(int index) {
        checkMutable();
        Object value = ((MapEntry) sortedEntries.remove(index)).value;
        // Refill keeps the list full while overflow has entries: the TreeMap iterator yields the
        // smallest overflow key, which is larger than every list key, so appending it keeps the
        // list sorted.
        if (!overflow.isEmpty()) {
            Iterator it = overflowSortedMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            List l = sortedEntries;
            MapEntry mapEntry = new MapEntry(this, (Comparable) entry.getKey(), entry.getValue());
            l.add(mapEntry);
            it.remove();
        }
        return value;
    }

    public final Iterable overflowEntries() {
        if (overflow.isEmpty()) {
            return DpUtils.emptyEntries;
        } else {
            return overflow.entrySet();
        }
    }

    public final Object putEntry(Comparable key, Object value) {
        checkMutable();
        int index = findIndex(key);
        if (index >= ZERO) {
            // An existing key is updated in place in the list and never moves between stores.
            return ((MapEntry) sortedEntries.get(index)).setValue(value);
        } else {
            checkMutable();
            boolean isEmpty = sortedEntries.isEmpty();
            int capacity = this.capacity;
            if (isEmpty) {
                // The first insertion into an empty list allocates an ArrayList sized to capacity.
                if (!(sortedEntries instanceof ArrayList)) {
                    sortedEntries = new ArrayList(capacity);
                }
            }

            int insertIndex = -(index + 1);
            // Capacity 3, list [2,5,9]: putting 12 gives insertIndex 3, which is not below
            // capacity, so it goes to overflow; putting 6 gives insertIndex 2 and stays in the
            // list.
            if (-(index + 1) >= capacity) {
                return overflowSortedMap().put(key, value);
            } else {
                // Continuing the example, 9 moves to overflow and 6 is inserted at 2, leaving
                // [2,5,6]; new keys return null.
                if (sortedEntries.size() == capacity) {
                    // 主存储已满，将最后一个元素移动到溢出存储
                    List l = sortedEntries;
                    MapEntry i = (MapEntry) l.remove(capacity - 1);
                    overflowSortedMap().put(i.key, i.value);
                }

                // 插入到排序列表的正确位置
                List l = sortedEntries;
                MapEntry mapEntry = new MapEntry(this, key, value);
                l.add(insertIndex, mapEntry);
                return null;
            }
        }
    }
}
