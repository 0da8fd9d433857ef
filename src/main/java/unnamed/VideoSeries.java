/*
 * Value object for a video series with an id, text fields, a type and a creation instant. equals
 * compares every field, hashCode folds them with factor 31, and toString lists them in declaration
 * order. getSeriesTitle appends a fixed suffix to the name.
 */
package unnamed;

import java.time.Instant;

public final class VideoSeries {
    public final long id;
    public final String name;
    public final String cover;
    public final String backdrop;
    public final String desc;
    public final VideoType type;
    public final Instant created;

    public VideoSeries(long id, String name, String cover, String backdrop, String desc, VideoType videoType, Instant created) {
        // The getClass calls throw on null for name, cover, backdrop, desc and type. created is
        // not checked here, but equals and hashCode call methods on it, so they need it non-null.
        name.getClass();
        cover.getClass();
        backdrop.getClass();
        desc.getClass();
        videoType.getClass();
        this.id = id;
        this.name = name;
        this.cover = cover;
        this.backdrop = backdrop;
        this.desc = desc;
        this.type = videoType;
        this.created = created;
    }

    public final String getSeriesTitle() {
        // Appends a fixed suffix directly to the name, with no separator.
        return StringBuilderUtil.concat(this.name, "(系列)");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoSeries)) {
            return false;
        }
        VideoSeries videoSeries = (VideoSeries) other;
        // The id and the type enum are compared by value or reference, the strings null-safely,
        // and created through Instant.equals.
        return this.id == videoSeries.id && ObjectsUtil.safeEquals(this.name, videoSeries.name) && ObjectsUtil.safeEquals(this.cover, videoSeries.cover) && ObjectsUtil.safeEquals(this.backdrop, videoSeries.backdrop) && ObjectsUtil.safeEquals(this.desc, videoSeries.desc) && this.type == videoSeries.type && this.created.equals(videoSeries.created);
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(id) * 31 and folds in name, cover, backdrop and desc with
        // factor 31. Then it multiplies in the type's hash and adds created's hash last.
        return this.created.hashCode() + ((this.type.hashCode() + HashUtil.combineHash(this.desc, HashUtil.combineHash(this.backdrop, HashUtil.combineHash(this.cover, HashUtil.combineHash(this.name, Long.hashCode(this.id) * 31, 31), 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        long seriesId = this.id;
        String seriesName = this.name;
        String seriesCover = this.cover;
        String seriesBackdrop = this.backdrop;
        String seriesDesc = this.desc;
        VideoType videoType = this.type;
        Instant instant = this.created;
        // The builder starts with the id and name, and the helper call below adds the cover and
        // backdrop labels with their values.
        StringBuilder newBuilder = StringBuilderUtil.newBuilder(seriesId, "VideoSeries(id=", ", name=", seriesName);
        BundleFactory.appendFourStrings(newBuilder, ", cover=", seriesCover, ", backdrop=", seriesBackdrop);
        newBuilder.append(", desc=");
        newBuilder.append(seriesDesc);
        newBuilder.append(", type=");
        newBuilder.append(videoType);
        newBuilder.append(", created=");
        newBuilder.append(instant);
        newBuilder.append(")");
        return newBuilder.toString();
    }
}
