/*
 * Media item for a video named by title and id; equality and hashing use both.
 */
package unnamed;

public final class Video implements MediaItem {
    public final long id;
    public final String title;

    /**
     * Arguments come title first, then id, the opposite of the field order.
     */
    public Video(String title, long id) {
        this.id = id;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Video) {
                Video video = (Video) other;
                // title has equals called on it directly, so it must be non-null on this side.
                if (id == video.id && title.equals(video.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(id) * 31;
        return title.hashCode() + result;
    }

    @Override
    public final String toString() {
        return TextHelpers.startBuilderWithText(id, "Video(id=", ", title=", title).append(")").toString();
    }
}
