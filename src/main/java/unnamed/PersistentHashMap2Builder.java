/*
 * Mutable builder over a hash trie map. Edits replace the root node, and build hands out an
 * immutable PersistentHashMap2 over the current node. The constructor starts from an existing
 * map's node and count and keeps that map as builtMap, so build returns it until an edit installs
 * a different node. Trie operations receive this builder and report back through it by writing
 * oldValue and calling setSize; this is how put, remove and putAll learn previous values and new
 * sizes.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class PersistentHashMap2Builder extends ViewBackedMap implements MutableMapContract {
    public Object oldValue;
    /**
     * Incremented by every setSize call, including calls that leave the size unchanged, such as
     * clear on an empty builder.
     */
    public int modCount;
    /**
     * Cached result of build; it becomes null whenever setNode installs a different node.
     */
    public PersistentHashMap2 builtMap;
    public ApiMappers mutator;
    public MapTrieNode node;
    public int size;

    public PersistentHashMap2Builder(PersistentHashMap2 map) {
        map.getClass();
        this.builtMap = map;
        this.mutator = new ApiMappers();
        this.node = map.node;
        this.size = map.count();
    }

    @Override
    public final Set entries() {
        return new BuilderEntrySet(this, 0);
    }

    @Override
    public final Set keys() {
        return new BuilderKeySet(this, 0);
    }

    @Override
    public final int count() {
        return this.size;
    }

    @Override
    public final void clear() {
        MapTrieNode empty = MapTrieNode.EMPTY;
        empty.getClass();
        setNode(empty);
        setSize(0);
    }

    @Override
    public final boolean containsKey(Object key) {
        // Null keys hash to 0. get, put and both removes use the same rule, so a null key is
        // stored and found consistently.
        return this.node.containsKey(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public final Collection valuesView() {
        return new BuilderValues(1, this);
    }

    @Override
    public final PersistentHashMap2 build() {
        // Reusing the cache makes repeated builds without edits return one instance. After a fresh
        // build, a new mutator object replaces the one that was held before building.
        PersistentHashMap2 persistentHashMap2 = this.builtMap;
        if (persistentHashMap2 == null) {
            persistentHashMap2 = new PersistentHashMap2(this.node, count());
            this.builtMap = persistentHashMap2;
            this.mutator = new ApiMappers();
        }
        return persistentHashMap2;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof Map) {
                int size = this.size;
                Map map = (Map) other;
                // Maps of different sizes are never equal. With equal sizes, the four trie-backed
                // kinds compare root nodes directly, and any other Map is checked entry by entry
                // against this builder.
                if (size == map.size()) {
                    // Same trie implementations compare node by node
                    if (map instanceof PersistentHashMap2) {
                        return this.node.equalsNode(((PersistentHashMap2) other).node, new ValueComparator(24));
                    }
                    if (map instanceof PersistentHashMap2Builder) {
                        return this.node.equalsNode(((PersistentHashMap2Builder) other).node, new ValueComparator(25));
                    }
                    if (map instanceof LinkedTrieMap) {
                        return this.node.equalsNode(((LinkedTrieMap) other).hashMap.node, new ValueComparator(26));
                    }
                    if (map instanceof LinkedTrieMapBuilder) {
                        return this.node.equalsNode(((LinkedTrieMapBuilder) other).hashMapBuilder.node, new ValueComparator(27));
                    }
                    if (count() == map.size()) {
                        if (map.isEmpty()) {
                            return true;
                        }
                        Iterator iterator = map.entrySet().iterator();
                        do {
                            if (!iterator.hasNext()) {
                                return true;
                            }
                        } while (ComposeKeys.containsEntry(this, (Map.Entry) iterator.next()));
                        return false;
                    }
                    RequirementErrors.raise("Failed requirement.");
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    public final void setNode(MapTrieNode newNode) {
        newNode.getClass();
        // Installing the same node does nothing, so an unchanged trie keeps its cached built map;
        // any different node drops the cache.
        if (newNode != this.node) {
            this.node = newNode;
            this.builtMap = null;
        }
    }

    public final void setSize(int newSize) {
        this.size = newSize;
        this.modCount++;
    }

    @Override
    public final Object get(Object key) {
        return this.node.get(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public final int hashCode() {
        return entrySet().hashCode();
    }

    @Override
    public final Object put(Object key, Object value) {
        this.oldValue = null;
        setNode(this.node.put(key != null ? key.hashCode() : 0, key, value, 0, this));
        return this.oldValue;
    }

    @Override
    public final void putAll(Map map) {
        map.getClass();
        if (!map.isEmpty()) {
            // Only a PersistentHashMap2 or another builder takes the trie merge path, and building
            // another builder caches that builder's own built map as a side effect. Any other map
            // falls back to super.putAll.
            boolean isPersistent = map instanceof PersistentHashMap2;
            PersistentHashMap2 source = null;
            PersistentHashMap2 direct;
            if (isPersistent) {
                direct = (PersistentHashMap2) map;
            } else {
                direct = null;
            }
            if (direct == null) {
                PersistentHashMap2Builder builder;
                if (map instanceof PersistentHashMap2Builder) {
                    builder = (PersistentHashMap2Builder) map;
                } else {
                    builder = null;
                }
                if (builder != null) {
                    source = builder.build();
                }
            } else {
                source = direct;
            }
            if (source == null) {
                super.putAll(map);
                return;
            }
            CountHolder counter = new CountHolder();
            counter.count = 0;
            int oldSize = count();
            MapTrieNode current = this.node;
            MapTrieNode sourceNode = source.node;
            sourceNode.getClass();
            setNode(current.putAll(sourceNode, 0, counter, this));
            // Keys present in both maps were counted twice
            int newSize = source.count() + oldSize - counter.count;
            if (oldSize != newSize) {
                setSize(newSize);
            }
        }
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // The trie reports a removal through setSize, so comparing the count before and after
        // shows whether the key was present with that value.
        int oldSize = count();
        MapTrieNode newNode = this.node.removeEntry(key != null ? key.hashCode() : 0, key, value, 0, this);
        // A null result means the trie became empty; installing EMPTY keeps node non-null for
        // later lookups.
        if (newNode == null) {
            newNode = MapTrieNode.EMPTY;
            newNode.getClass();
        }
        setNode(newNode);
        return oldSize != count();
    }

    @Override
    public final Object remove(Object key) {
        this.oldValue = null;
        MapTrieNode newNode = this.node.remove(key != null ? key.hashCode() : 0, key, 0, this);
        if (newNode == null) {
            newNode = MapTrieNode.EMPTY;
            newNode.getClass();
        }
        setNode(newNode);
        return this.oldValue;
    }
}
