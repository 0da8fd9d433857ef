/*
 * Immutable timeline item for a quoted excerpt of a resource. Its id, time and display time serve
 * TimelineItem, and the other fields carry metadata, the resource's id, title and cover, the
 * quote, the chapter, a review and a list of images. equals, hashCode and toString each use all
 * eleven fields in the same order.
 */
package unnamed;

import java.time.LocalTime;
import java.util.List;

public final class BookExcerpt2 extends TimelineItem {
    public final long id;
    public final LocalTime time;
    public final String timeDisplay;
    public final String metadata;
    public final long resourceId;
    public final String resourceTitle;
    public final String coverUrl;
    public final String quote;
    public final String chapter;
    public final String review;
    public final List images;

    public BookExcerpt2(long id, LocalTime time, String timeDisplay, String metadata, long resourceId,
            String resourceTitle, String coverUrl, String quote, String chapter, String review, List images) {
        super();
        this.id = id;
        this.time = time;
        this.timeDisplay = timeDisplay;
        this.metadata = metadata;
        this.resourceId = resourceId;
        this.resourceTitle = resourceTitle;
        this.coverUrl = coverUrl;
        this.quote = quote;
        this.chapter = chapter;
        this.review = review;
        this.images = images;
    }

    @Override
    public final long getId() {
        return id;
    }

    @Override
    public final LocalTime getTime() {
        return time;
    }

    @Override
    public final String getTimeDisplay() {
        return timeDisplay;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BookExcerpt2) {
                BookExcerpt2 excerpt = (BookExcerpt2) other;
                // time, timeDisplay, metadata and chapter have equals called on them directly, so
                // they must be non-null on this side. resourceTitle, coverUrl, quote, review and
                // images go through ComposeUtils.areEqual.
                if (id == excerpt.id && time.equals(excerpt.time) && timeDisplay.equals(excerpt.timeDisplay)
                        && metadata.equals(excerpt.metadata) && resourceId == excerpt.resourceId
                        && ComposeUtils.areEqual(resourceTitle, excerpt.resourceTitle)
                        && ComposeUtils.areEqual(coverUrl, excerpt.coverUrl)
                        && ComposeUtils.areEqual(quote, excerpt.quote) && chapter.equals(excerpt.chapter)
                        && ComposeUtils.areEqual(review, excerpt.review)
                        && ComposeUtils.areEqual(images, excerpt.images)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id's hash times 31. Each helper then folds in one more field with
        // multiplier 31, following the order in which equals checks them.
        int result = Long.hashCode(this.id) * 31;
        result = HashHelpers.hashValue(time, result, 31);
        result = HashHelpers.hashString(timeDisplay, result, 31);
        // The inner call folds in metadata, and the outer call folds resourceId into that result.
        result = HashHelpers.hashLong(HashHelpers.hashString(this.metadata, result, 31), 31, resourceId);
        result = HashHelpers.hashString(this.resourceTitle, result, 31);
        result = HashHelpers.hashString(coverUrl, result, 31);
        result = HashHelpers.hashString(quote, result, 31);
        result = HashHelpers.hashString(this.chapter, result, 31);
        result = HashHelpers.hashString(review, result, 31);
        // A null images list hashes as 0, since equals tolerates a null list.
        return (images == null ? 0 : images.hashCode()) + result;
    }

    @Override
    public final String toString() {
        // The printed label is UiBookExcerpt, not the class name.
        StringBuilder builder = new StringBuilder("UiBookExcerpt(id=");
        builder.append(id);
        builder.append(", time=");
        builder.append(time);
        StringUtils.appendAll(builder, ", timeDisplay=", timeDisplay, ", metadata=", metadata);
        TextHelpers.appendLong(resourceId, ", resourceId=", ", resourceTitle=", builder);
        // Labels and values interleave across calls: each call ends on a label whose value opens
        // the next call, as ", quote=" here leads to quote below.
        StringUtils.appendAll(builder, resourceTitle, ", coverUrl=", coverUrl, ", quote=");
        StringUtils.appendAll(builder, quote, ", chapter=", chapter, ", review=");
        return builder.append(review).append(", images=").append(images).append(")").toString();
    }
}
