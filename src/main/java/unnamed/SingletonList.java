/*
 * A one-slot, read-only list: size is fixed at 1, get yields the element only at the stored index,
 * set throws IllegalStateException, and iteration goes through IndexedIterator.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonList extends AbstractList2 {
    public final Element element;
    public final int index;
    public SingletonList(int index, Element element){
        this.element = element;
        this.index = index;
    }
    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void set(int index, Element value) {
        throw new IllegalStateException();
    }
    @Override
    public final Object get(int index) {
        // Any other index returns null instead of throwing.
        return index == this.index ? this.element : null;
    }
    @Override
    public final Iterator iterator() {
        return new IndexedIterator(2, this);
    }
}
