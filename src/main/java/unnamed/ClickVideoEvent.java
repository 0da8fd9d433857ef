package unnamed;

/**
 * UI event carrying the clicked video; equality and hash come from the item alone.
 */
public final class ClickVideoEvent implements UiEvent {
    public final UiVideo item;

    public ClickVideoEvent(UiVideo uiVideo) {
        // Calling getClass() throws NullPointerException for a null video, so item is never null
        // and hashCode can call it directly.
        uiVideo.getClass();
        this.item = uiVideo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickVideoEvent)) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.item, ((ClickVideoEvent) obj).item)) {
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
        return "ClickVideo(item=" + this.item + ")";
    }
}
