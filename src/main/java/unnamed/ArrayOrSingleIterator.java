/*
 * Iterates either a slice of an Object array or one single object, keeping its position in the
 * inherited index. next and previous share one switch on mode. next reads and then advances, while
 * previous steps back and then reads, so the two directions mirror each other. Stepping past
 * either end is handed to IllegalStateUtils.noSuchElement.
 */
package unnamed;

public final class ArrayOrSingleIterator extends IndexedIteratorBase {
    // 0 walks an array, 1 yields one element
    public final int mode;
    public final Object source;


    public ArrayOrSingleIterator(Object[] source, int offset, int endExclusive) {
        super(offset, endExclusive, 1);
        mode = 0;
        this.source = source;
    }


    public ArrayOrSingleIterator(int offset, Object source) {
        super(offset, 1, 1);
        mode = 1;
        this.source = source;
    }


    @Override
    public final Object next() {
        Object result = null;
        switch (mode) {
            case 0:
                if (hasNext()) {
                    // Reads and then advances. With index 1, this returns source[1] and leaves
                    // index at 2, so a following previous() steps back to 1 and returns the same
                    // element.
                    result = ((Object[]) source)[index++];
                } else {
                    IllegalStateUtils.noSuchElement();
                }
                return result;
            default:
                if (hasNext()) {
                    // The index moves even though the value never changes, so the inherited index
                    // records that the single element was returned and previous() can step back
                    // over it.
                    index++;
                    result = source;
                } else {
                    IllegalStateUtils.noSuchElement();
                }
                return result;
        }
    }


    @Override
    public final Object previous() {
        Object result = null;
        switch (mode) {
            case 0:
                if (hasPrevious()) {
                    result = ((Object[]) source)[--index];
                } else {
                    IllegalStateUtils.noSuchElement();
                }
                return result;
            default:
                if (hasPrevious()) {
                    index--;
                    result = source;
                } else {
                    IllegalStateUtils.noSuchElement();
                }
                return result;
        }
    }
}
