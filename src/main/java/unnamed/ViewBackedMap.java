/*
 * Map whose entrySet, keySet, size and values are final and forward to the abstract entries, keys,
 * count and valuesView. Subclasses supply the views, and AbstractMap derives the remaining
 * operations from entrySet.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class ViewBackedMap extends AbstractMap implements Map, MapLike {
    @Override
    public final Set entrySet() {
        return entries();
    }

    @Override
    public final Set keySet() {
        return keys();
    }

    @Override
    public final int size() {
        return count();
    }

    @Override
    public final Collection values() {
        return valuesView();
    }

    public abstract Set entries();

    public abstract Set keys();

    public abstract int count();

    public abstract Collection valuesView();
}
