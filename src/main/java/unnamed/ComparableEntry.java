/*
 * A map entry that orders itself by key alone, while equals and hashCode follow the usual
 * Map.Entry contract over both key and value. The key is fixed at construction. The value can
 * change through setValue, which first calls b() on the owning v89, so the owner is reached on
 * every write made through an entry.
 */
package unnamed;

import java.util.Map;

public final class ComparableEntry implements Map.Entry, Comparable
{
    public final Comparable key;
    public final v89 owner;
    public Object value;
    
    public ComparableEntry(final v89 owner, final Comparable key, final Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }
    
    /**
     * Throws ClassCastException if o is not a ComparableEntry, and NullPointerException if this
     * key is null. Two entries with equal keys but different values compare as 0.
     */
    public final int compareTo(final Object o) {
        return this.key.compareTo(((ComparableEntry)o).key);
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Accepts any Map.Entry, not only this class. Keys are matched first, then values, and in
        // each a null matches only another null.
        if (o != this) {
            if (o instanceof Map.Entry) {
                final Map.Entry entry = (Map.Entry)o;
                final Object key = entry.getKey();
                final Comparable key2 = this.key;
                Label_0061: {
                    if (key2 == null) {
                        if (key == null) {
                            break Label_0061;
                        }
                    }
                    else if (key2.equals(key)) {
                        break Label_0061;
                    }
                    return false;
                }
                final Object value = this.value;
                final Object value2 = entry.getValue();
                Label_0104: {
                    if (value == null) {
                        if (value2 == null) {
                            break Label_0104;
                        }
                    }
                    else if (value.equals(value2)) {
                        break Label_0104;
                    }
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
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
        final Comparable key = this.key;
        final int n = 0;
        int hashCode;
        if (key == null) {
            hashCode = 0;
        }
        else {
            hashCode = key.hashCode();
        }
        final Object value = this.value;
        int hashCode2 = n;
        if (value != null) {
            hashCode2 = value.hashCode();
        }
        return hashCode ^ hashCode2;
    }
    
    @Override
    public final Object setValue(final Object value) {
        // b() runs before the write, so the old value is still in place when it is called; that
        // previous value is returned.
        this.owner.b();
        final Object value2 = this.value;
        this.value = value;
        return value2;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append((Object)this.key);
        sb.append('=');
        sb.append(this.value);
        return sb.toString();
    }
}
