/*
 * List event carrying the clicked UiVideo, compared and hashed by that item alone.
 */
package unnamed;

public final class ClickVideoAction implements VideoListEvent {
    public final UiVideo item;

    public ClickVideoAction(UiVideo item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickVideoAction)) {
            return false;
        }
        return a95.y(this.item, ((ClickVideoAction) obj).item);
    }

    @Override
    public final int hashCode() {
        // A null item throws here, even though equals passes it to a95.y.
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickVideo(item=" + this.item + ")";
    }
}
