/*
 * Value object for a UI effect that opens the review editor for a video: the media type is always
 * VIDEO, and equality and hash combine the id with that type.
 */
package unnamed;

public final class ShowReviewEditor2 implements UiEffect {
    public final long videoId;
    public final MediaType type;

    public ShowReviewEditor2(long videoId) {
        MediaType type = MediaType.VIDEO;
        type.getClass();
        this.videoId = videoId;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowReviewEditor2)) {
            return false;
        } else {
            ShowReviewEditor2 effect = (ShowReviewEditor2) other;
            if (this.videoId != effect.videoId) {
                return false;
            } else {
                return this.type == effect.type;
            }
        }
    }

    @Override
    public final int hashCode() {
        return ((Long.hashCode(this.videoId) * 31) + this.type.hashCode());
    }

    @Override
    public final String toString() {
        // The text form names the effect ShowReviewEditor, without the trailing 2.
        return "ShowReviewEditor(" + "videoId=" + this.videoId + ", " + "type=" + this.type + ')';
    }
}
