/*
 * An immutable UI event holding one ToggleItem. Equality and hashing depend only on that item, so
 * two events for equal items compare equal and hash alike.
 */
package unnamed;

public final class ClickReviewEditBtn implements UiEvent {
    public final ToggleItem item;

    public ClickReviewEditBtn(ToggleItem toggleItem) {
        this.item = toggleItem;
    }

    public final boolean equals(Object obj) {
        // item must be non-null, since equals and hashCode call its methods directly.
        if (this != obj) {
            if (obj instanceof ClickReviewEditBtn) {
                ClickReviewEditBtn clickReviewEditBtn = (ClickReviewEditBtn) obj;
                if (this.item.equals(clickReviewEditBtn.item)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.item.hashCode();
    }

    public final String toString() {
        return "ClickReviewEditBtn(item=" + this.item + ")";
    }
}
