/*
 * Value object for a list of ids. Equality and hashing come from the list, and List.equals depends
 * on order, so [1, 2] and [2, 1] differ. The text form drops the 2 from the class name.
 */
package unnamed;

import java.util.List;

public final class ShowCollectionSwitcher2 implements CollectionSwitcher {
    public final List ids;

    public ShowCollectionSwitcher2(List ids) {
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ShowCollectionSwitcher2) && this.ids.equals(((ShowCollectionSwitcher2) obj).ids);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ids.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as ShowCollectionSwitcher(ids=[1, 2]).
        return IntHashUtil.wrapList("ShowCollectionSwitcher(ids=", this.ids, ")");
    }
}
