/*
 * Video excerpt entry with an id, reason, content, time, episode, rating and image list, compared
 * by value across all of them. Its hash and text form also include a fixed category label that is
 * not a field, so every instance carries the same category.
 */
package unnamed;

import java.util.ArrayList;

public final class VideoExcerpt2
        implements BookItem {
    public final long id;
    public final ExcerptReason reason;
    public final String content;
    public final String time;
    public final String episode;
    public final String rating;
    public final ArrayList images;

    public VideoExcerpt2(long id, ExcerptReason reason, String content, String time, String episode, String rating, ArrayList images) {
        super();
        // Only reason is checked, yet equals and hashCode call methods on content, time, episode,
        // rating and images, so these must be non-null as well.
        reason.getClass();
        this.id = id;
        this.reason = reason;
        this.content = content;
        this.time = time;
        this.episode = episode;
        this.rating = rating;
        this.images = images;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Reason is compared with ==, and the image lists are compared element by element
            // through ArrayList.equals.
            return other instanceof VideoExcerpt2 && this.id == ((VideoExcerpt2) other).id && this.reason == ((VideoExcerpt2) other).reason && this.content.equals(((VideoExcerpt2) other).content) && this.time.equals(((VideoExcerpt2) other).time) && this.episode.equals(((VideoExcerpt2) other).episode) && this.rating.equals(((VideoExcerpt2) other).rating) && this.images.equals(((VideoExcerpt2) other).images);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // 27755005 is the hash of the fixed category text
        return this.images.hashCode() + HashUtil.combineHashString(this.rating, HashUtil.combineHashString(this.episode, HashUtil.combineHashString(this.time, HashUtil.combineHashString(this.content, ((this.reason.hashCode() + (Long.hashCode(this.id) * 31)) * 31 + 27755005) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoExcerpt(id=");
        sb.append(this.id);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", category=");
        sb.append("\u6bcf\u96c6\u8bf4");
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", ep=");
        sb.append(this.episode);
        sb.append(", rating=");
        sb.append(this.rating);
        return sb.append(", images=").append(this.images).append(")").toString();
    }
}
