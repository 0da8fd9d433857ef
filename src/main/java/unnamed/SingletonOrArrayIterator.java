/*
 * List iterator over either part of an array or a single element, picked by the constructor used.
 * The array form (kind 0) returns array[index] when moving forward and array[index - 1] when
 * moving back. The single form (kind 1) is given size 1 and returns the same source object as the
 * index steps forward or back. Past either end, next and previous call
 * IllegalStateUtils.noSuchElement.
 */
package unnamed;

public final class SingletonOrArrayIterator extends IndexedIteratorBase {
    public final int kind;
    public final Object source;

    public SingletonOrArrayIterator(int index, Object source) {
        super(index, 1, 0);
        this.kind = 1;
        this.source = source;
    }

    public SingletonOrArrayIterator(Object[] array, int index, int size) {
        super(index, size, 0);
        this.kind = 0;
        this.source = array;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (this.hasNext()) {
                    // The post-increment returns the element at the cursor and then advances,
                    // while previous decrements first, so next followed by previous returns the
                    // same element.
                    return ((Object[]) this.source)[this.index++];
                } else {
                    IllegalStateUtils.noSuchElement();
                    return null;
                }
            default:
                if (this.hasNext()) {
                    ++this.index;
                    return this.source;
                } else {
                    IllegalStateUtils.noSuchElement();
                    return null;
                }
        }
    }

    @Override
    public final Object previous() {
        switch (this.kind) {
            case 0:
                if (this.hasPrevious()) {
                    return ((Object[]) this.source)[--this.index];
                } else {
                    IllegalStateUtils.noSuchElement();
                    return null;
                }
            default:
                if (this.hasPrevious()) {
                    --this.index;
                    return this.source;
                } else {
                    IllegalStateUtils.noSuchElement();
                    return null;
                }
        }
    }
}
