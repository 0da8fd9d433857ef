/*
 * Bundles a VideoInfo with an optional Tag mark and crew, genre and image lists as one value.
 * Equality, hashing and text output cover all five fields. copy$default rebuilds the value with
 * another video or mark while reusing the same list objects, and toSummary reduces it to a
 * VideoWithMark.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VideoWithDetails {
    public final List crew;
    public final List genre;
    public final List images;
    public final Tag mark;
    public final VideoInfo video;

    // Default-arguments constructor: bit 2 drops the mark, images start empty.
    public VideoWithDetails(VideoInfo video, Tag mark, List crew, ArrayList genre, int mask) {
        // Only the bit valued 2 is tested, so a mask of 3 drops the mark and a mask of 1 keeps it.
        this(video, (mask & 2) != 0 ? null : mark, crew, genre, wh3.a);
    }

    public VideoWithDetails(VideoInfo video, Tag mark, List crew, List genre, List images) {
        this.video = video;
        this.mark = mark;
        this.crew = crew;
        this.genre = genre;
        this.images = images;
    }

    public static VideoWithDetails copy$default(VideoWithDetails copy, VideoInfo video, Tag mark, int i) {
        // A set bit 1 or 2 keeps the original video or mark instead of the passed one; e.g. i = 2
        // takes the new video with the old mark. The three lists are shared with the original, not
        // duplicated.
        if ((i & 1) != 0) {
            video = copy.video;
        }
        if ((i & 2) != 0) {
            mark = copy.mark;
        }
        List crew = copy.crew;
        List genre = copy.genre;
        List images = copy.images;

        return new VideoWithDetails(video, mark, crew, genre, images);
    }

    /**
     * Keeps only video and mark; crew, genre and images are left out.
     */
    public final VideoWithMark toSummary() {
        return new VideoWithMark(video, mark);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoWithDetails)) {
            return false;
        }

        VideoWithDetails video2 = (VideoWithDetails) other;
        return a95.y(video, video2.video) && a95.y(mark, video2.mark) && a95.y(crew, video2.crew) && a95.y(genre, video2.genre) && a95.y(images, video2.images);
    }

    @Override
    public final int hashCode() {
        int result = video.hashCode() * 31;
        // A null mark contributes 0, but video has no such guard and must be non-null for
        // hashCode.
        int withMark = (result + (mark == null ? 0 : mark.hashCode())) * 31;
        int withCrew = HashCodes.mix(crew, withMark, 31);
        int withGenre = HashCodes.mix(genre, withCrew, 31);
        return images.hashCode() + withGenre;
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("VideoWithDetails(video=").append(video).append(", mark=").append(mark)
                .append(", crew=").append(crew).append(", genre=").append(genre).append(", images="), images, ")");
    }
}
