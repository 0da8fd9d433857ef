/*
 * Key-value store that keeps insertion order. It starts empty or from another source's entries
 * through a copy helper. put on an existing key replaces the value and keeps its place.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedStore {
    public final LinkedHashMap entries;

    public OrderedStore(OrderedStoreSource other) {
        super();
        this.entries = CollectionUtils.copyMap(other.entries);
    }

    public final void put(Key key, Object value) {
        this.entries.put(key, value);
    }

    public OrderedStore() {
        super();
        this.entries = new LinkedHashMap<>();
    }
}
