/*
 * ListIterator over strings that can only read. Moves and index queries go to delegate, and
 * returned elements are cast to String. add, set and remove always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    /**
     * Public and not final. It must be assigned before any read method, since each one
     * dereferences it.
     */
    public ListIterator delegate;

    @Override
    public final void add(Object e) {
        // The cast runs first, so an argument that is not a String throws ClassCastException
        // instead of UnsupportedOperationException.
        String element = (String) e;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        // An element that is not a String makes this throw ClassCastException. null passes the
        // cast.
        return (String) this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object e) {
        // The same cast-before-throw order as add applies here.
        String element = (String) e;
        throw new UnsupportedOperationException();
    }
}
