/*
 * Read-only iterator that applies the sequence's mapper to each element of the underlying
 * iterator, one element per next call.
 */
package unnamed;

import java.util.Iterator;

public final class MappedIterator implements Iterator, ReadOnlyMarker {
    public final MappedSequence source;
    public final Iterator iterator;

    public MappedIterator(MappedSequence mappedSequence) {
        source = mappedSequence;
        // The underlying iterator is obtained once, at construction.
        iterator = mappedSequence.sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        // Mapping is lazy: the mapper runs once for each next call, on the element just read.
        return source.mapper.invoke(iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
