/*
 * Immutable row pairing a collection entry, its video and an optional mark, with value equality
 * over all three.
 */
package unnamed;

public final class CachedVideolistVideo {
    public final CollectionVideoEntity collectionVideo;
    public final VideoEntity video;
    public final ReviewDraftText mark;

    public CachedVideolistVideo(CollectionVideoEntity collectionVideo, VideoEntity video, ReviewDraftText mark) {
        this.collectionVideo = collectionVideo;
        this.video = video;
        this.mark = mark;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedVideolistVideo)) {
            return false;
        }
        CachedVideolistVideo other = (CachedVideolistVideo) obj;
        // collectionVideo and video must be non-null here; only mark goes through a95.y, matching
        // hashCode's allowance for a null mark.
        return this.collectionVideo.equals(other.collectionVideo) && this.video.equals(other.video) && a95.y(this.mark, other.mark);
    }

    @Override
    public final int hashCode() {
        // Example: a collectionVideo hash of 1, a video hash of 2 and a null mark give (2 + 1 *
        // 31) * 31 + 0 = 1023.
        int hash = (this.video.hashCode() + (this.collectionVideo.hashCode() * 31)) * 31;
        ReviewDraftText mark = this.mark;
        return hash + (mark == null ? 0 : mark.hashCode());
    }

    @Override
    public final String toString() {
        return "CachedVideolistVideo(collectionVideo=" + this.collectionVideo + ", video=" + this.video + ", mark=" + this.mark + ")";
    }
}
