/*
 * Display model for one watching-time entry: the time and its display text, metadata, the resource
 * with its title and cover, progress, reading status and review. Equality covers all ten fields.
 * hashCode folds them in the same order, so equal entries hash equally.
 */
package unnamed;

import java.time.LocalTime;

public final class UiWatchingTime extends KeyedItem {
    public final long id;
    public final LocalTime time;
    public final String timeDisplay;
    public final String metadata;
    public final long resourceId;
    public final String resourceTitle;
    public final String coverUrl;
    public final String progress;
    public final ReadingStatus status;
    public final String review;

    public UiWatchingTime(long id, LocalTime time, String timeDisplay, String metadata, long resourceId, String resourceTitle, String coverUrl, String progress, ReadingStatus status, String review) {
        // Title, cover, status and review are rejected when null; time, display text, metadata and
        // progress are not checked here.
        resourceTitle.getClass();
        coverUrl.getClass();
        status.getClass();
        review.getClass();
        // These checks run before the superclass constructor, so a null argument fails before any
        // state is set.
        super();
        this.id = id;
        this.time = time;
        this.timeDisplay = timeDisplay;
        this.metadata = metadata;
        this.resourceId = resourceId;
        this.resourceTitle = resourceTitle;
        this.coverUrl = coverUrl;
        this.progress = progress;
        this.status = status;
        this.review = review;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final LocalTime getTime() {
        return this.time;
    }

    @Override
    public final String getTimeDisplay() {
        return this.timeDisplay;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UiWatchingTime) {
                UiWatchingTime item = (UiWatchingTime) other;
                // Time, display text, metadata and progress are compared by calling equals on this
                // side, so they must be non-null even though the constructor does not check them.
                if (id == item.id && time.equals(item.time) && timeDisplay.equals(item.timeDisplay) && metadata.equals(item.metadata) && resourceId == item.resourceId
                        && ComposeUtils.safeEquals(resourceTitle, item.resourceTitle) && ComposeUtils.safeEquals(coverUrl, item.coverUrl) && progress.equals(item.progress) && status == item.status && ComposeUtils.safeEquals(review, item.review)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.id) * 31;
        int timeHash = HashUtil.combineHashObject(time, hash, 31);
        int displayHash = HashUtil.combineHashString(timeDisplay, timeHash, 31);
        int resourceHash = HashUtil.combineHashLong(HashUtil.combineHashString(metadata, displayHash, 31), 31, resourceId);
        int titleHash = HashUtil.combineHashString(resourceTitle, resourceHash, 31);
        int coverHash = HashUtil.combineHashString(coverUrl, titleHash, 31);
        int progressHash = HashUtil.combineHashString(progress, coverHash, 31);
        // Status and review skip the helper: the status hash joins the running value and the sum
        // is multiplied by 31, then the review hash is added last.
        int statusHash = (status.hashCode() + progressHash) * 31;
        return review.hashCode() + statusHash;
    }

    @Override
    public final String toString() {
        // The text form lists the fields in declaration order inside UiWatchingTime( and ).
        StringBuilder builder = new StringBuilder("UiWatchingTime(id=");
        builder.append(id);
        builder.append(", time=");
        builder.append(time);
        StringUtils.appendAll(builder, ", timeDisplay=", timeDisplay, ", metadata=", metadata);
        IntHashUtil.appendLongField(resourceId, ", resourceId=", ", resourceTitle=", builder);
        // resourceTitle goes right after the label that the previous call appended.
        StringUtils.appendAll(builder, resourceTitle, ", coverUrl=", coverUrl, ", progress=");
        return StringUtils.appendAndBuild(builder.append(progress).append(", status=").append(status).append(", review="), review, ")");
    }
}
