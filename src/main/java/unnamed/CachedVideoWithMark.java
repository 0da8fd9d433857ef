/*
 * Pairs a cached video entity with an optional mark and converts the pair into a VideoWithMark,
 * keeping a null mark null throughout.
 */
package unnamed;

public final class CachedVideoWithMark {
    public final VideoEntity video;
    public final VideoMark mark;

    public CachedVideoWithMark(VideoEntity videoEntity, VideoMark videoMark) {
        this.video = videoEntity;
        this.mark = videoMark;
    }

    public final VideoWithMark toVideoWithMark() {
        VideoMark videoMark = this.mark;
        // Only a present mark is converted; toMark is always given a null argument here.
        return new VideoWithMark(this.video.toVideo(), videoMark != null ? videoMark.toMark(null) : null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedVideoWithMark)) {
            return false;
        }
        CachedVideoWithMark cachedVideoWithMark = (CachedVideoWithMark) obj;
        // The mark goes through ComposeUtils.areEqual because it may be null, while the video is
        // compared with its own equals.
        return this.video.equals(cachedVideoWithMark.video) && ComposeUtils.areEqual(this.mark, cachedVideoWithMark.mark);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.video.hashCode() * 31;
        VideoMark videoMark = this.mark;
        // A null mark adds 0, so the hash is then just the video hash times 31.
        return hashCode + (videoMark == null ? 0 : videoMark.hashCode());
    }

    @Override
    public final String toString() {
        return "CachedVideoWithMark(video=" + this.video + ", mark=" + this.mark + ")";
    }
}
