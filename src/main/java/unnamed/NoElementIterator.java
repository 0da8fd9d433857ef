/*
 * An iterator that is empty for every kind: hasNext always returns false and next always throws
 * NoSuchElementException.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class NoElementIterator implements Iterator<Object> {
    public final int kind;
    /**
     * Shared kind-0 instance.
     */
    public static final NoElementIterator EMPTY = new NoElementIterator(0);

    public NoElementIterator(int i) {
        this.kind = i;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                throw new NoSuchElementException();
            default:
                throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        // Only remove depends on kind: kind 0 throws IllegalStateException, any other kind
        // UnsupportedOperationException.
        switch (kind) {
            case 0:
                throw new IllegalStateException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
