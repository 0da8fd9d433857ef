/*
 * Insertion-ordered map that can be frozen: every mutating call checks the mutable flag first, and
 * EMPTY is frozen when the class loads. Equality and hashing compare byte[] contents rather than
 * array identity, so maps holding equal arrays are equal and hash alike. mutableCopy produces an
 * editable copy of any instance.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {
    public static final ImmutableLinkedMap EMPTY = new ImmutableLinkedMap();
    /**
     * The no-argument constructor sets this to true; the Map-copying constructor leaves it false,
     * so callers must set it, as mutableCopy does.
     */
    public boolean mutable;

    public ImmutableLinkedMap() {
        mutable = true;
    }

    public static int hashElement(Object element) {
        // A byte[] is hashed by starting from its length and then computing h * 31 + b for each
        // byte; for example, {1, 2} gives 2 * 31 + 1 = 63, then 63 * 31 + 2 = 1955.
        if (element instanceof byte[]) {
            byte[] arrayValue = (byte[]) element;
            Charset charset = EncodingDefaults.CHARSET;
            int arrayHash = arrayValue.length;
            for (int i = 0; i < arrayValue.length; i++) {
                arrayHash = arrayHash * 31 + arrayValue[i];
            }
            // A result of 0, for example from an empty array, is turned into 1.
            if (arrayHash == 0)
                arrayHash = 1;
            return arrayHash;
        }
        // EnumLike elements go to UnsupportedOps.fail, and 0 is returned only if that call
        // returns.
        if (element instanceof EnumLike) {
            UnsupportedOps.fail();
            return 0;
        }
        return element.hashCode();
    }

    /**
     * Guards clear, put, putAll and remove: a frozen map hands off to UnsupportedOps.fail before
     * any entry is touched.
     */
    public final void checkMutable() {
        if (!mutable) {
            UnsupportedOps.fail();
        }
    }

    public void clear() {
        checkMutable();
        super.clear();
    }

    public Set entrySet() {
        // An empty map returns Collections.EMPTY_SET instead of the backing entry view.
        return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    public boolean equals(Object o) {
        if (!(o instanceof Map)) {
            return false;
        }
        Map<?, ?> other = (Map<?, ?>) o;
        if (this == other) {
            return true;
        }
        // Once the sizes match, every key here must be present in other with an equal value, which
        // also accounts for all of other's keys.
        if (size() != other.size()) {
            return false;
        }

        // byte[] values are compared by content, everything else by equals()
        Iterator<Map.Entry> i = entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry entry = i.next();
            if (!other.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object otherValue = other.get(entry.getKey());
            boolean same = value instanceof byte[] && otherValue instanceof byte[]
                    ? Arrays.equals((byte[]) value, (byte[]) otherValue)
                    : value.equals(otherValue);
            if (!same) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int h = 0;
        Iterator<Map.Entry> i = entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry entry = i.next();
            // Summing key ^ value over the entries makes the result independent of entry order.
            h += hashElement(entry.getKey()) ^ hashElement(entry.getValue());
        }
        return h;
    }

    public Object put(Object key, Object value) {
        checkMutable();
        Charset charset = EncodingDefaults.CHARSET;
        // A null key or value throws NullPointerException before anything is inserted.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    public void putAll(Map t) {
        checkMutable();
        // Every entry is null-checked before super.putAll runs, so a null fails without any
        // partial insertion.
        for (Object key : t.keySet()) {
            Charset charset = EncodingDefaults.CHARSET;
            key.getClass();
            t.get(key).getClass();
        }
        super.putAll(t);
    }

    public Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    public ImmutableLinkedMap(Map map) {
        super(map);
    }

    static {
        EMPTY.mutable = false;
    }

    public final ImmutableLinkedMap mutableCopy() {
        // An empty source gives a fresh empty map; otherwise the entries are copied and the copy
        // is marked mutable, whatever the source's own flag.
        if (isEmpty()) {
            return new ImmutableLinkedMap();
        } else {
            ImmutableLinkedMap result = new ImmutableLinkedMap(this);
            result.mutable = true;
            return result;
        }
    }
}
