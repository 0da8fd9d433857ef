/*
 * Caches values under a string built from an argument array: put writes to both store and recent,
 * and get copies hits from store into recent.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class KeyedArgsCache {
    public LinkedHashMap store;
    public LinkedHashMap recent;

    public final void put(ApiMappers apiMappers, Object[] keys, Object value) {
        String key = apiMappers.describe(Arrays.copyOf(keys, keys.length));
        store.put(key, value);
        recent.put(key, value);
    }

    public final Object get(ApiMappers apiMappers, Object... keys) {
        String key = apiMappers.describe(Arrays.copyOf(keys, keys.length));
        Object value = store.get(key);
        // A stored null counts as a miss; it is returned but never recorded in recent.
        if (value != null) {
            recent.put(key, value);
        }
        return value;
    }
}
