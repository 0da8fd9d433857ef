/*
 * Immutable clickable item that wraps one UiSourceResource and takes its equality, hash code and
 * string form from that resource, so two instances wrapping equal resources compare equal.
 */
package unnamed;

public final class ClickFollowBtn implements ClickableItem {
    public final UiSourceResource item;

    public ClickFollowBtn(UiSourceResource uiSourceResource) {
        this.item = uiSourceResource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClickFollowBtn) {
                ClickFollowBtn clickFollowBtn = (ClickFollowBtn) obj;
                // A null item makes this comparison and hashCode throw NullPointerException.
                if (this.item.equals(clickFollowBtn.item)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickFollowBtn(item=" + this.item + ')';
    }
}
