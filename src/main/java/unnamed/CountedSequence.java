/*
 * Pairs a source sequence with a non-negative count, iterated through CountedIterator, and folds
 * repeated drops into one wrapper.
 */
package unnamed;

import java.util.Iterator;

public final class CountedSequence implements ItemSequence, DroppableSequence {
    public final ItemSequence source;
    public final int count;

    public CountedSequence(ItemSequence source, int count) {
        source.getClass();
        this.source = source;
        this.count = count;
        // A negative count is rejected with IllegalArgumentException.
        if (count >= 0) {
            return;
        }
        throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
    }

    @Override // unnamed.DroppableSequence
    public final ItemSequence drop(int n) {
        int current = this.count;
        int total = current + n;
        // Adds n to count, so count 2 and n 3 give one wrapper over source with count 5. A
        // negative sum, as from overflow, wraps this sequence with n instead.
        return total < 0 ? new CountedSequence(this, n) : new CountedSequence(this.source, total);
    }

    @Override // unnamed.ItemSequence
    public final Iterator iterator() {
        return new CountedIterator(this);
    }
}
