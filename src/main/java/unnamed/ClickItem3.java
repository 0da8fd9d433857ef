/*
 * Holds one UiSourceResource and delegates equality, hash and the ClickItem(item=...) text to it.
 */
package unnamed;

public final class ClickItem3 implements ValueMarker {

    public final UiSourceResource item;

    public ClickItem3(UiSourceResource uiSourceResource) {
        this.item = uiSourceResource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Calls equals on the held item, so a null item makes equals and hashCode throw
        // NullPointerException.
        return (obj instanceof ClickItem3) && this.item.equals(((ClickItem3) obj).item);
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickItem(item=" + this.item + ')';
    }
}
