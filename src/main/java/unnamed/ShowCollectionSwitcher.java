/*
 * Screen action carrying a list of ids. Equality and the hash come straight from the list, so two
 * actions match when their lists hold equal elements in the same order.
 */
package unnamed;

import java.util.List;

public final class ShowCollectionSwitcher implements ScreenAction {
    public final List ids;

    public ShowCollectionSwitcher(List ids) {
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShowCollectionSwitcher) {
                final ShowCollectionSwitcher switcher = (ShowCollectionSwitcher) other;
                return this.ids.equals(switcher.ids);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.ids.hashCode();
    }

    @Override
    public final String toString() {
        return IntHashUtil.buildWithList("ShowCollectionSwitcher(ids=", this.ids, ")");
    }
}
