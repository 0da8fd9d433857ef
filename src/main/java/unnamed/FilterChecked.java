/*
 * Immutable selection action carrying one checked flag. Equality and hash depend only on that
 * flag, and toString prints it under the label FilterMe.
 */
package unnamed;

public final class FilterChecked implements SelectionAction {
    public final boolean isChecked;

    public FilterChecked(boolean z) {
        this.isChecked = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterChecked)) {
            return false;
        }
        return this.isChecked == ((FilterChecked) obj).isChecked;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    public final String toString() {
        return "FilterMe(isChecked=" + this.isChecked + ")";
    }
}
