/*
 * Sort action that holds one SortOrder, checked non-null in the constructor by getClass().
 * Equality compares the orders by reference and the hash delegates to the order.
 */
package unnamed;

public final class ClickSort implements SortAction {
    public final SortOrder value;

    public ClickSort(SortOrder sortOrder) {
        sortOrder.getClass();
        this.value = sortOrder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickSort)) {
            return false;
        }
        return this.value == ((ClickSort) other).value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickSort(value=" + this.value + ")";
    }
}
