/*
 * Selection action carrying one item id, with equality and hash defined by that id alone; toString
 * places the id between a fixed prefix and a closing parenthesis.
 */
package unnamed;

public final class ToggleSelection2 implements SelectionAction {
    public final long itemId;

    public ToggleSelection2(long j) {
        this.itemId = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleSelection2)) {
            return false;
        }
        ToggleSelection2 that = (ToggleSelection2) other;
        if (this.itemId == that.itemId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.itemId);
    }

    @Override
    public final String toString() {
        return TextJoiner.surround(this.itemId, "ToggleSelection(itemId=", ")");
    }
}
