/*
 * Selection event that carries one item id. equals and hashCode depend only on that id.
 */
package unnamed;

public final class ToggleSelection implements SelectionEvent {
    public final long itemId;

    public ToggleSelection(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleSelection)) {
            return false;
        }
        ToggleSelection toggleSelection = (ToggleSelection) other;
        return this.itemId == toggleSelection.itemId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.itemId);
    }

    @Override
    public final String toString() {
        // Formats the id between the label and the closing parenthesis, giving for example
        // ToggleSelection(itemId=7).
        return HashUtil.toStringWithLabel(this.itemId, "ToggleSelection(itemId=", ")");
    }
}
