/*
 * One iterator type over four sources, chosen by the constructor and recorded in mode: 0 for a t87
 * map, 1 for a u87 builder, 2 for an Object array and 3 for the paths of an ItemList. Each
 * Iterator method switches on mode and casts delegate to the matching type, so mode and delegate
 * must always be set together. Only modes 0 and 1 support remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MergedIterator implements Iterator, vf5 {

    public final int mode;
    public final Iterator delegate;

    public MergedIterator(t87 map) {
        this.mode = 0;
        map.getClass();
        // Eight bka objects are built, each holding this iterator, and they are handed to v87
        // together with the map; the builder constructor does the same with cka and w87.
        yja[] pathIterators = new yja[8];
        for (int i = 0; i < 8; i++) {
            pathIterators[i] = new bka(this);
        }
        this.delegate = new v87(map, pathIterators);
    }

    public MergedIterator(u87 builder) {
        mode = 1;
        yja[] pathIterators = new yja[8];
        for (int i = 0; i < 8; i++) {
            pathIterators[i] = new cka(this);
        }
        delegate = new w87(builder, pathIterators);
    }

    public MergedIterator(Object[] values) {
        mode = 2;
        values.getClass();
        delegate = new f1(values);
    }

    public MergedIterator(ItemList itemList) {
        mode = 3;
        delegate = itemList.paths.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                // For modes 0 and 1, hasNext reads the delegate's c field instead of calling the
                // delegate's hasNext.
                return ((v87) delegate).c;
            case 1:
                return ((w87) delegate).c;
            case 2:
                return ((f1) delegate).hasNext();
            default:
                return delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0: {
                return (Map.Entry) ((v87) delegate).next();
            }
            case 1: {
                return (Map.Entry) ((w87) delegate).next();
            }
            case 2: {
                return ((f1) delegate).next();
            }
            default: {
                return (PathItem) delegate.next();
            }
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0: {
                ((v87) delegate).remove();
                return;
            }
            case 1: {
                ((w87) delegate).remove();
                return;
            }
            // Array and ItemList sources are read-only through this iterator.
            case 2: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}
