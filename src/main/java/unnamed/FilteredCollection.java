/*
 * Wraps another item collection and exposes only the items whose key passes a predicate. Lookups
 * check the predicate first and consult the source only for accepted keys. Iteration copies the
 * accepted items into a new list each time, so an iterator already handed out does not reflect
 * later changes to the source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FilteredCollection implements ItemCollection {
    public final ItemCollection source;
    public final ValueMapper predicate;

    @Override
    public final boolean containsMatch(Key key) {
        // The predicate's result is unboxed, so it must return a non-null Boolean.
        if ((Boolean) predicate.invoke(key)) {
            return source.containsMatch(key);
        }
        return false;
    }

    @Override
    public final Item findMatch(Key key) {
        if ((Boolean) predicate.invoke(key)) {
            return source.findMatch(key);
        }
        return null;
    }

    @Override
    public final Iterator iterator() {
        ArrayList list = new ArrayList<>();
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            Key key = ((Item) element).getValue();
            // Items with a null key are dropped without calling the predicate.
            if (key != null && (Boolean) predicate.invoke(key)) {
                list.add(element);
            }
        }
        return list.iterator();
    }

    @Override
    public final boolean isEmpty() {
        Iterable source = this.source;
        boolean isCollection = source instanceof Collection;
        boolean result = false;
        if (!isCollection || !((Collection) source).isEmpty()) {
            Iterator iterator = source.iterator();
            Key key;
            do {
                if (!iterator.hasNext()) {
                    return result;
                }
                key = ((Item) iterator.next()).getValue();
            } while (key == null || !(Boolean) predicate.invoke(key));
            result = true;
        }
        return result;
    }

    public FilteredCollection(ItemCollection source, ValueMapper predicate) {
        this.source = source;
        this.predicate = predicate;
    }
}
