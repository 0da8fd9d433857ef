/*
 * Iterator over a mutable hash-trie map builder that keeps one NodeIterator per trie level in
 * path. next saves the key it returns so remove can delete it from the builder. Removal may
 * reshape the trie, so remove then walks down from the root with insertIntoNode to the key that
 * comes next. The builder's modCount is copied at construction and after each of the iterator's
 * own removals, and any other change sends next to IllegalStateUtils.throwConcurrentModification.
 */
package unnamed;

public class PersistentMapBuilderIterator extends SchemaBase {
    public final MapBuilder map;
    public int modCount;
    public Object lastKey;
    public boolean canRemove;

    public PersistentMapBuilderIterator(MapBuilder mapBuilder, NodeIterator[] nodeIterators) {
        super(mapBuilder.root, nodeIterators);
        this.map = mapBuilder;
        this.modCount = mapBuilder.modCount;
    }

    public final void insertIntoNode(int i, TrieNode trieNode, Object obj, int i2) {
        // Each level consumes 5 bits of the hash, so level 2 starts at bit 10 and level 7 is the
        // first to start past bit 30.
        int i3 = i2 * 5;
        NodeIterator[] nodeIterators = (NodeIterator[]) this.path;
        // below the deepest level the keys sit in a flat buffer and are scanned linearly
        if (i3 > 30) {
            NodeIterator nodeIterator = nodeIterators[i2];
            Object[] buffer = trieNode.buffer;
            nodeIterator.reset(buffer, buffer.length, 0);
            // Entries are stored as key/value pairs, so the scan steps by 2 and stops at the first
            // slot whose key matches obj.
            while (true) {
                NodeIterator nodeIterator2 = nodeIterators[i2];
                if (ObjectsUtil.safeEquals(nodeIterator2.buffer[nodeIterator2.index], obj)) {
                    break;
                }
                nodeIterators[i2].index += 2;
            }
            this.pathIndex = i2;
            return;
        }
        // The 5-bit hash segment selects one bit position. If the node holds an inline entry
        // there, this level's iterator is pointed at its key and the walk stops. Inline entries
        // fill the first bitCount(dataMap) * 2 slots; for example, 3 entries occupy slots 0 to 5.
        int indexSegment = 1 << Checks.indexSegment(i, i3);
        if (trieNode.hasEntryAt(indexSegment)) {
            int keyIndex = trieNode.entryKeyIndex(indexSegment);
            nodeIterators[i2].reset(trieNode.buffer, Integer.bitCount(trieNode.dataMap) * 2, keyIndex);
            this.pathIndex = i2;
            return;
        }
        // Otherwise the key lies in a child node, so this level records the child's index and the
        // walk goes one level deeper.
        int nodeIndex = trieNode.nodeIndex(indexSegment);
        TrieNode child = trieNode.nodeAt(nodeIndex);
        nodeIterators[i2].reset(trieNode.buffer, Integer.bitCount(trieNode.dataMap) * 2, nodeIndex);
        insertIntoNode(i, child, obj, i2 + 1);
    }

    @Override
    public final Object next() {
        if (this.map.modCount == this.modCount) {
            if (this.hasNextEntry) {
                NodeIterator[] nodeIterators = (NodeIterator[]) this.path;
                NodeIterator nodeIterator = nodeIterators[this.pathIndex];
                // Saved before super.next() runs, so a later remove knows which key to delete.
                this.lastKey = nodeIterator.buffer[nodeIterator.index];
                this.canRemove = true;
                return super.next();
            }
            Preconditions2.checkHasNext();
            return null;
        }
        IllegalStateUtils.throwConcurrentModification();
        return null;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            boolean z = this.hasNextEntry;
            MapBuilder mapBuilder = this.map;
            // When entries remain, the key at the current position is the next one to return;
            // after lastKey is removed, the path is rebuilt from the root toward that key, with a
            // null key hashed as 0.
            if (z) {
                if (!z) {
                    IllegalStateUtils.throwConcurrentModification();
                    return;
                }
                NodeIterator[] nodeIterators = (NodeIterator[]) this.path;
                NodeIterator nodeIterator = nodeIterators[this.pathIndex];
                Object obj = nodeIterator.buffer[nodeIterator.index];
                Object obj2 = this.lastKey;
                TypeCasts.asMutableMap(mapBuilder).remove(obj2);
                insertIntoNode(obj != null ? obj.hashCode() : 0, mapBuilder.root, obj, 0);
            } else {
                Object obj3 = this.lastKey;
                TypeCasts.asMutableMap(mapBuilder).remove(obj3);
            }
            // Clearing canRemove makes a second remove without an intervening next fail, and
            // resyncing modCount keeps this removal from tripping the next fail-fast check.
            this.lastKey = null;
            this.canRemove = false;
            this.modCount = mapBuilder.modCount;
            return;
        }
        IllegalStateUtils.throwIllegalState();
    }
}
