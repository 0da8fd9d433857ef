/*
 * Sequence that pairs a source sequence with a boolean and a Function1; FilteredIterator does the
 * actual iteration.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterable implements Sequence {

    public final Sequence source;
    public final boolean inclusive;
    public final Function1 transform;

    public FilteredIterable(Sequence source, boolean inclusive, Function1 transform) {
        this.source = source;
        this.inclusive = inclusive;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a new FilteredIterator bound to this object; no iteration state is
        // kept here.
        return new FilteredIterator(this);
    }
}
