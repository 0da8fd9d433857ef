/*
 * An immutable hash map over a trie. Reads accept only PersistentKey keys and ValueResolver
 * values; any other type counts as absent without touching the trie. Writes return a new map, or
 * this map when the trie reports no change.
 */
package unnamed;

import java.util.Map;

public final class PersistentHashMap extends PersistentMapBase implements PersistentMapApi, PersistentMapLike {

    public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);

    @Override
    public final boolean containsKey(Object obj) {
        // A key of another type can never be stored, so the lookup short-circuits to false.
        if (!(obj instanceof PersistentKey)) {
            return false;
        }
        return super.containsKey((PersistentKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof ValueResolver)) {
            return false;
        }
        return super.containsValue((ValueResolver) obj);
    }

    @Override
    public final PersistentCollection createEntries() {
        // Both the entry and key views are the same view type bound to this map.
        PersistentCollectionView builderSet = new PersistentCollectionView(this);
        builderSet.map = this;
        return builderSet;
    }

    @Override
    public final PersistentCollection createKeys() {
        PersistentCollectionView builderSet = new PersistentCollectionView(this);
        builderSet.map = this;
        return builderSet;
    }

    @Override
    public final Object remove(PersistentKey obj) {
        return ModifierFactory.removeKey(this, obj);
    }

    @Override
    public final Object get(Object obj) {
        // A key of a foreign type returns null, which is the same as a missing key.
        if (!(obj instanceof PersistentKey)) {
            return null;
        }
        return (ValueResolver) super.get((PersistentKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        // A key of a foreign type returns the caller's default unchanged, even if that default is
        // not a ValueResolver.
        if (!(obj instanceof PersistentKey)) {
            return obj2;
        }
        return (ValueResolver) super.getOrDefault((PersistentKey) obj, (ValueResolver) obj2);
    }

    public final PersistentHashMap put(PersistentKey persistentKey, ValueResolver valueResolver) {
        int hashCode = persistentKey.hashCode();
        // The key's hash and a starting shift of 0 guide the walk down the trie from the root.
        NodeResult result = root.put(persistentKey, hashCode, valueResolver, 0);
        // A null result means the trie did not change, so the same instance is returned and no
        // copy is made.
        if (result == null) {
            return this;
        }
        // The new size adds the reported delta, for example size 3 plus delta 1 gives 4 when a new
        // key is inserted.
        return new PersistentHashMap((TrieNode) result.node, size + result.sizeDelta);
    }

    public PersistentHashMap(TrieNode trieNode, int i) {
        super(trieNode, i);
    }
}
