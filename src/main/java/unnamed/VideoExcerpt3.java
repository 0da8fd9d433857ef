/*
 * Immutable record of one video review entry: video id, creation instant, title, rating, review
 * text, episode and images. It exposes its instant through DatedEntry, and equals, hashCode and
 * toString cover all seven fields.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;

public final class VideoExcerpt3 implements DatedEntry {
    public final long videoId;
    public final Instant created;
    public final String title;
    public final int rating;
    public final String review;
    public final int episode;
    /**
     * images is stored without copying, so equality and hash follow later changes to the caller's
     * list.
     */
    public final ArrayList images;

    public VideoExcerpt3(long videoId, Instant created, String title, int rating, String review, int episode, ArrayList images) {
        // created.getClass() fails fast with NullPointerException on a null instant before any
        // field is set.
        created.getClass();
        this.videoId = videoId;
        this.created = created;
        this.title = title;
        this.rating = rating;
        this.review = review;
        this.episode = episode;
        this.images = images;
    }

    @Override // unnamed.DatedEntry
    public final Instant getCreated() {
        return this.created;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VideoExcerpt3) {
                VideoExcerpt3 otherExcerpt = (VideoExcerpt3) other;
                // title, review and images are dereferenced directly, so a null in any of them on
                // this side throws instead of comparing unequal.
                if (this.videoId == otherExcerpt.videoId && ComposeUtils.safeEquals(this.created, otherExcerpt.created) && this.title.equals(otherExcerpt.title) && this.rating == otherExcerpt.rating && this.review.equals(otherExcerpt.review) && this.episode == otherExcerpt.episode && this.images.equals(otherExcerpt.images)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash starts from Long.hashCode of the id times 31, folds each later field in
        // declaration order with multiplier 31, and finally adds the images' hash.
        int recomputeHash = Long.hashCode(this.videoId) * 31;
        int recomputeHash2 = StringUtils.combineHashInstant(this.created, recomputeHash, 31);
        int recomputeHash3 = HashUtil.combineStringHash(this.title, recomputeHash2, 31);
        int recomputeHash4 = IntHashUtil.combineIntHash(this.rating, recomputeHash3, 31);
        int recomputeHash5 = HashUtil.combineStringHash(this.review, recomputeHash4, 31);
        int recomputeHash6 = IntHashUtil.combineIntHash(this.episode, recomputeHash5, 31);
        return this.images.hashCode() + recomputeHash6;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The string labels videoId as id and names the class VideoExcerpt.
        StringBuilder sb = new StringBuilder("VideoExcerpt(id=");
        sb.append(this.videoId);
        sb.append(", created=");
        sb.append(this.created);
        SdkHelpers.appendStringsThenInt(sb, ", title=", this.title, ", rating=", this.rating);
        SdkHelpers.appendStringsThenInt(sb, ", review=", this.review, ", episode=", this.episode);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(")");
        return sb.toString();
    }
}
