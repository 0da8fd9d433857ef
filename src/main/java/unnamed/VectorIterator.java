/*
 * Iterates a vector split into a root trie and a tail array. Positions before rootEnd come from a
 * TreeIterator over the root, and the rest come from tail. next and previous move this iterator's
 * index together with the tree iterator's index, so in the tail the slot is index minus the tree's
 * index.
 */
package unnamed;

public final class VectorIterator extends IndexedIteratorBase {
    public final Object[] tail;
    public final TreeIterator treeIterator;

    public VectorIterator(Object[] root, Object[] tail, int index, int size, int rootSize) {
        super(index, size, 1);
        this.tail = tail;
        // rootEnd is size - 1 rounded down to a multiple of 32 and is the first tail position; for
        // example, size 70 gives 64, so elements 64 to 69 are in tail. A start index past it is
        // clamped for the tree iterator.
        int rootEnd = size - 1 & -32;
        if (index > rootEnd) {
            index = rootEnd;
        }

        this.treeIterator = new TreeIterator(root, index, rootEnd, rootSize);
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            TreeIterator tree = this.treeIterator;
            if (tree.hasNext()) {
                ++this.index;
                return tree.next();
            } else {
                // Reaching here means the tree is used up, so its index equals rootEnd; for
                // example, index 66 with rootEnd 64 reads tail[2].
                int tailIndex = this.index++ - tree.index;
                return this.tail[tailIndex];
            }
        } else {
            IllegalStateUtils.noSuchElement();
            return null;
        }
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            TreeIterator tree = this.treeIterator;
            // Positions above the tree's index are in the tail; at or below it, stepping back
            // moves into the root trie.
            if (this.index > tree.index) {
                int tailIndex = --this.index - tree.index;
                return this.tail[tailIndex];
            } else {
                --this.index;
                return tree.previous();
            }
        } else {
            IllegalStateUtils.noSuchElement();
            return null;
        }
    }
}
