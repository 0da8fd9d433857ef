/*
 * Presents a PersistentHashMap2 as a set view of either its entries or its keys, chosen by kind.
 * Membership, size and iteration all read the referenced map directly. Each iterator starts at the
 * map's trie root.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractSet2 {

    /** 0 for the entry view, any other value for the key view. */
    public final int kind;

    public final PersistentHashMap2 map;

    public MapView(PersistentHashMap2 persistentHashMap2, int i) {
        super();
        this.kind = i;
        this.map = persistentHashMap2;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                PersistentHashMap2 persistentHashMap2 = this.map;
                Object value = persistentHashMap2.get(entry.getKey());
                // A null lookup result is ambiguous. The entry matches only if its own value is
                // null and the key is actually present, so an absent key never matches an entry
                // such as (k, null).
                return value != null ? value.equals(entry.getValue()) : entry.getValue() == null && persistentHashMap2.containsKey(entry.getKey());
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final int getSize() {
        int i;
        switch (this.kind) {
            case 0:
                // Both views report the map's size, since each entry has one key.
                i = this.map.size;
                break;
            default:
                i = this.map.size;
                break;
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                PersistentHashMap2 persistentHashMap2 = this.map;
                TrieNode trieNode = persistentHashMap2.root;
                trieNode.getClass();
                // Each iterator gets eight fresh cells. The entry view builds them with
                // TrieCellImpl(0) and the key view with TrieCellImpl(1), which is the only
                // difference between the two iterators. The root's getClass call fails fast on a
                // null root.
                TrieCell[] trieCells = new TrieCell[8];
                for (int i = 0; i < 8; i++) {
                    trieCells[i] = new TrieCellImpl(0);
                }
                return new ArgsAwareAdapter(trieNode, trieCells);
            default:
                PersistentHashMap2 keyMap = this.map;
                TrieNode keyRoot = keyMap.root;
                keyRoot.getClass();
                TrieCell[] keyCells = new TrieCell[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    keyCells[i2] = new TrieCellImpl(1);
                }
                return new ArgsAwareAdapter(keyRoot, keyCells);
        }
    }
}
