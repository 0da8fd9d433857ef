/*
 * UI event that carries one UiVideo; its equality, hash and text form all come from that item.
 */
package unnamed;

public final class ClickMarkButton implements UiEvent {

    public final UiVideo item;

    public ClickMarkButton(UiVideo item) {
        // A null item makes getClass throw NullPointerException, so item is always set.
        item.getClass();
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClickMarkButton)) return false;
        ClickMarkButton that = (ClickMarkButton) other;
        // Two events match when safeEquals matches their items, whether or not they are the same
        // event object.
        if (!ComposeUtils.safeEquals(item, that.item)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return item.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ClickMarkButton(item=");
        builder.append(item).append(")");
        return builder.toString();
    }
}
