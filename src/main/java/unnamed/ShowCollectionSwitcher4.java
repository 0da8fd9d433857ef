/*
 * Holds a list of ids as a value object whose equality and hash delegate to the list, so two
 * instances are equal when their lists hold equal ids in the same order.
 */
package unnamed;

import java.util.List;

public final class ShowCollectionSwitcher4 implements UiEffect {

    /**
     * Stored as given; a null list makes equals and hashCode throw NullPointerException.
     */
    public final List ids;

    public ShowCollectionSwitcher4(List ids) {
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof ShowCollectionSwitcher4)) {
                return false;
            }
            final ShowCollectionSwitcher4 showCollectionSwitcher = (ShowCollectionSwitcher4)object;
            if (!this.ids.equals(showCollectionSwitcher.ids)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ids.hashCode();
    }

    @Override
    public final String toString() {
        return IntHashUtil.joinList("ShowCollectionSwitcher(ids=", this.ids, ")");
    }
}
