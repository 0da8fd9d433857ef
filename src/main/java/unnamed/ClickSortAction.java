/*
 * Sort action holding one SortOption; two instances are equal when they hold the same option
 * reference, and the hash and string form follow that option.
 */
package unnamed;

public final class ClickSortAction implements SortAction {
    public final SortOption sort;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ClickSortAction)) {
            return false;
        } else {
            ClickSortAction action = (ClickSortAction) other;
            return this.sort == action.sort;
        }
    }

    @Override
    public final int hashCode() {
        // A null sort throws here, although equals still compares it.
        return this.sort.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickSort(sort=" + this.sort + ")";
    }

    public ClickSortAction(SortOption sort) {
        this.sort = sort;
    }
}
