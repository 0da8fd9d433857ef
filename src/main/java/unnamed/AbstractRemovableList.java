/*
 * Lets subclasses supply the size and the removal by index through computeSize and removeAt. The
 * size and remove methods of AbstractList are overridden as final and forward to them, so
 * subclasses cannot override those two directly.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractRemovableList extends AbstractList<Object> implements List<Object>, TypedList {

    public AbstractRemovableList() {
    }

    public AbstractRemovableList(int i) {
    }

    public abstract int computeSize();

    public abstract Object removeAt(int i);

    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }

    @Override
    public final int size() {
        return computeSize();
    }
}
