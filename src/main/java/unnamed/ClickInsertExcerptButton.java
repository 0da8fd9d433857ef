/*
 * Wraps one ExcerptItem as an action value whose equality, hash code and text form all come from
 * that item alone, so two actions built from equal items compare equal and hash alike.
 */
package unnamed;

public final class ClickInsertExcerptButton implements ExcerptAction {
    public final ExcerptItem item;

    public ClickInsertExcerptButton(ExcerptItem excerptItem) {
        // getClass() throws NullPointerException for a null item, so a null item is rejected
        // before anything is stored.
        excerptItem.getClass();
        this.item = excerptItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ClickInsertExcerptButton) && ObjectsUtil.safeEquals(this.item, ((ClickInsertExcerptButton) obj).item);
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickInsertExcerptButton(item=" + this.item + ")";
    }
}
