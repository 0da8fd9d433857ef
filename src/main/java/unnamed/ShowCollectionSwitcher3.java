/*
 * Action that carries a list of ids. equals and hashCode delegate to that list, so two instances
 * with equal lists are equal, and a null list makes both throw NullPointerException. toString
 * prints it as ShowCollectionSwitcher with the ids.
 */
package unnamed;

import java.util.List;

public final class ShowCollectionSwitcher3 implements CollectionScreenAction {

    public final List ids;

    public ShowCollectionSwitcher3(List ids) {
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ShowCollectionSwitcher3 && this.ids.equals(((ShowCollectionSwitcher3) other).ids);
    }

    @Override
    public final int hashCode() {
        return this.ids.hashCode();
    }

    @Override
    public final String toString() {
        return IntHashUtil.concatToString("ShowCollectionSwitcher(ids=", this.ids, ")");
    }
}
