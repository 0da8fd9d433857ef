/*
 * Map entry owned by a SortedEntryMap, with a fixed key and a value that can be replaced.
 * compareTo orders entries by key alone, while equals and hashCode follow the Map.Entry rules over
 * both key and value. So two entries with the same key but different values compare as 0 yet are
 * not equal.
 */
package unnamed;

import java.util.Map;

public final class MutableMapEntry implements Map.Entry, Comparable {
    public final SortedEntryMap owner;
    public final Comparable key;
    public Object value;

    public MutableMapEntry(SortedEntryMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        MutableMapEntry that = (MutableMapEntry)other;
        // Throws ClassCastException for an argument that is not a MutableMapEntry, and
        // NullPointerException when this key is null.
        return this.key.compareTo(that.key);
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry)other;
                Object key = entry.getKey();
                if ((this.key == null ? key == null : this.key.equals(key)) && (this.value == null ? entry.getValue() == null : this.value.equals(entry.getValue()))) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // This is the Map.Entry hash, key hash XOR value hash, with null counting as 0; for
        // example, key hash 5 and value hash 3 give 6.
        int hash;
        if (this.key == null) {
            hash = 0;
        } else {
            hash = this.key.hashCode();
        }

        if (this.value == null) {
            return hash;
        } else {
            return hash ^ this.value.hashCode();
        }
    }

    @Override
    public final Object setValue(Object newValue) {
        // The owner's ensureMutable runs before the write, so if it throws the old value is kept.
        this.owner.ensureMutable();
        Object previous = this.value;
        this.value = newValue;
        return previous;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
