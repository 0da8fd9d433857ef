package unnamed;

/**
 * A BookSeriesIdentity value built from one long id; equals and hashCode use only that id, and
 * toString wraps it in a VideoSeries label.
 */
public final class VideoSeriesId implements BookSeriesIdentity {
    public final long id;

    public VideoSeriesId(long id) {
        this.id = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSeriesId)) {
            return false;
        }
        VideoSeriesId videoSeriesId = (VideoSeriesId) obj;
        return this.id == videoSeriesId.id;
    }

    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    public final String toString() {
        return HashUtil.wrap(this.id, "VideoSeries(id=", ")");
    }
}
