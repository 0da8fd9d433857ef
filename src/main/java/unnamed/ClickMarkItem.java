/*
 * Wraps one UiVideo as a ClickMarkEntry whose equality, hash and text form depend only on that
 * item, so two wrappers of equal items compare equal.
 */
package unnamed;

public final class ClickMarkItem implements ClickMarkEntry {
    public final UiVideo item;

    public ClickMarkItem(UiVideo item) {
        // Dereferencing item here makes a null argument throw NullPointerException at
        // construction, so equals and hashCode can rely on a non-null item.
        item.getClass();
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ClickMarkItem)) {
            return false;
        } else {
            ClickMarkItem otherItem = (ClickMarkItem) other;
            if (!ComposeUtils.safeEquals(this.item, otherItem.item)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is taken from item alone, matching equals, which compares nothing but item.
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickMarkButton(item=" + this.item + ")";
    }
}
