/*
 * Map keyed by Integer that fills itself on demand. get returns the cached value for a key or,
 * when none is cached, computes it with the loader, stores it and returns it. The other Map
 * methods pass straight through to the backing HashMap, and containsKey, get and remove treat any
 * key that is not an Integer as absent.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MemoizingMap implements Map, yf5 {

    public final Map cache;
    public final h44 loader;

    public MemoizingMap(h44 loader) {
        this.cache = new HashMap();
        this.loader = loader;
    }

    @Override
    public final void clear() {
        this.cache.clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof Integer)) {
            return false;
        }
        return this.cache.containsKey(((Number) obj).intValue());
    }

    @Override
    public final boolean containsValue(Object obj) {
        return this.cache.containsValue(obj);
    }

    @Override
    public final Set entrySet() {
        return this.cache.entrySet();
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof Integer)) {
            return null;
        }
        int i = ((Number) key).intValue();
        Object obj = this.cache.get(i);
        // A cached null counts as missing, so a loader that returns null is called again on every
        // get for that key.
        if (obj == null) {
            Object ret = this.loader.i(i);
            this.cache.put(i, ret);
            return ret;
        }
        return obj;
    }

    @Override
    public final boolean isEmpty() {
        return this.cache.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.cache.keySet();
    }

    @Override
    public final Object put(Object key, Object value) {
        // put accepts any Number and stores it under its int value, so a Long 5 lands on key 5; a
        // key that is not a Number throws ClassCastException.
        return this.cache.put(((Number) key).intValue(), value);
    }

    @Override
    public final void putAll(Map map) {
        this.cache.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof Integer)) {
            return null;
        }
        int i = ((Number) key).intValue();
        return this.cache.remove(Integer.valueOf(i));
    }

    @Override
    public final int size() {
        return this.cache.size();
    }

    @Override
    public final Collection values() {
        return this.cache.values();
    }
}
