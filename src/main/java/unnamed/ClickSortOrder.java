/*
 * Sort action that carries one SortOrder5 value. Equality compares that value by identity, and
 * hashing and text form come from it.
 */
package unnamed;

public final class ClickSortOrder implements SortAction {
    public final SortOrder5 sortOrder;

    public ClickSortOrder(SortOrder5 sortOrder) {
        // Throws NullPointerException here on a null order, so hashCode can call the field without
        // a check.
        sortOrder.getClass();
        this.sortOrder = sortOrder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ClickSortOrder) && this.sortOrder == ((ClickSortOrder) obj).sortOrder;
    }

    public final int hashCode() {
        return this.sortOrder.hashCode();
    }

    public final String toString() {
        return "ClickSortOrder(value=" + this.sortOrder + ")";
    }
}
