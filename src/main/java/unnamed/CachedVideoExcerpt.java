/*
 * Holds one cached video excerpt as flat immutable values, with its images packed into one string,
 * and turns it into the domain VideoExcerpt on demand. The constructor fixes every field, and
 * toVideoExcerpt is the only place the image string is split back into a list. equals, hashCode
 * and toString work on the stored string unchanged, so two instances are equal only when all
 * eleven fields match.
 */
package unnamed;

import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Objects;

/**
 * @param images its splitter is ### .
 */
public final class CachedVideoExcerpt {
    public final long id;
    public final long uid;
    public final long videoId;
    public final String videoTitle;
    public final String videoAvatar;
    public final String videoCaption;
    public final String review;
    public final int rating;
    public final int episode;
    /**
     * All image entries sit in one string with ### between them, and toVideoExcerpt splits them
     * back apart, so an entry that itself contains ### comes back as two entries.
     */
    public final String images;
    public final Instant created;

    public CachedVideoExcerpt(long id, long uid, long videoId, String videoTitle, String videoAvatar, String videoCaption, String review, int rating, int episode, String images, Instant created) {
        // Each reference argument is checked before any field is assigned, so a null in any of
        // these six throws NullPointerException and no object is built.
        Objects.requireNonNull(videoTitle);
        Objects.requireNonNull(videoAvatar);
        Objects.requireNonNull(videoCaption);
        Objects.requireNonNull(review);
        Objects.requireNonNull(images);
        Objects.requireNonNull(created);
        this.id = id;
        this.uid = uid;
        this.videoId = videoId;
        this.videoTitle = videoTitle;
        this.videoAvatar = videoAvatar;
        this.videoCaption = videoCaption;
        this.review = review;
        this.rating = rating;
        this.episode = episode;
        this.images = images;
        this.created = created;
    }

    public final VideoExcerpt toVideoExcerpt() {
        // Splits at the ### separator and keeps only the pieces that are not blank; pieces
        // "a.jpg", " " and "b.jpg" give the list [a.jpg, b.jpg], so empty slots never reach the
        // domain model.
        Iterable parts = StringHelpers.split(this.images, new String[]{"###"});
        ArrayList list = new ArrayList<>();
        for (Object part : parts) {
            if (!StringHelpers.isBlank((String) part)) {
                list.add(part);
            }
        }
        return new VideoExcerpt(this.id, this.uid, this.videoId, this.videoTitle, this.videoAvatar, this.videoCaption, this.review, this.rating, this.episode, list, this.created);
    }

    @Override
    public final boolean equals(Object $obj) {
        if (this == $obj) return true;
        if (!($obj instanceof CachedVideoExcerpt)) return false;
        final CachedVideoExcerpt other = (CachedVideoExcerpt) $obj;
        // Primitive fields compare with != and reference fields through Objects.equals, in
        // declaration order.
        if (this.id != other.id) return false;
        if (this.uid != other.uid) return false;
        if (this.videoId != other.videoId) return false;
        if (!Objects.equals(this.videoTitle, other.videoTitle)) return false;
        if (!Objects.equals(this.videoAvatar, other.videoAvatar)) return false;
        if (!Objects.equals(this.videoCaption, other.videoCaption)) return false;
        if (!Objects.equals(this.review, other.review)) return false;
        if (this.rating != other.rating) return false;
        if (this.episode != other.episode) return false;
        if (!Objects.equals(this.images, other.images)) return false;
        if (!Objects.equals(this.created, other.created)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, so equal objects hash
        // alike; the constructor rejects null reference fields, so for these instances the 0
        // fallback is never taken.
        int result = 0;
        result = 31 * result + Long.hashCode(this.id);
        result = 31 * result + Long.hashCode(this.uid);
        result = 31 * result + Long.hashCode(this.videoId);
        result = 31 * result + (this.videoTitle != null ? this.videoTitle.hashCode() : 0);
        result = 31 * result + (this.videoAvatar != null ? this.videoAvatar.hashCode() : 0);
        result = 31 * result + (this.videoCaption != null ? this.videoCaption.hashCode() : 0);
        result = 31 * result + (this.review != null ? this.review.hashCode() : 0);
        result = 31 * result + Integer.hashCode(this.rating);
        result = 31 * result + Integer.hashCode(this.episode);
        result = 31 * result + (this.images != null ? this.images.hashCode() : 0);
        result = 31 * result + (this.created != null ? this.created.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints images as the raw joined string, not the split list.
        return "CachedVideoExcerpt(id=" + this.id + ", uid=" + this.uid + ", videoId=" + this.videoId + ", videoTitle=" + this.videoTitle + ", videoAvatar=" + this.videoAvatar + ", videoCaption=" + this.videoCaption + ", review=" + this.review + ", rating=" + this.rating + ", episode=" + this.episode + ", images=" + this.images + ", created=" + this.created + ")";
    }
}
