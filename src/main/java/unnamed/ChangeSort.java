/*
 * Wraps one VideoSort as a ChangeValue with value semantics: two instances are equal exactly when
 * they hold the same VideoSort reference.
 */
package unnamed;

/**
 * Action that changes the sort order.
 */
public final class ChangeSort implements ChangeValue {
    public final VideoSort value;

    public ChangeSort(final VideoSort value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (!(other instanceof ChangeSort)) {
                return false;
            } else if (this.value != ((ChangeSort) other).value) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the wrapped value, so value must be non-null here.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeSort(value=" + this.value + ")";
    }
}
