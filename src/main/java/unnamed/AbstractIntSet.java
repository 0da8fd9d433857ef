/*
 * Adapts AbstractSet so subclasses supply their element count through getSize, which the final
 * size() returns unchanged.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractIntSet extends AbstractSet implements Set, CollectionMarker {
    public AbstractIntSet() {}

    @Override
    public final int size() {
        return getSize();
    }

    public abstract int getSize();

    public AbstractIntSet(int i) {}
}
