/*
 * Immutable detail record for a video with id, text fields, three lists and two ChapterList
 * values. It has value equality, a hash built from every field in declaration order, and a
 * toString that lists all of them. The static copy method builds a changed record, with a bit mask
 * choosing which fields keep their old values.
 */
package unnamed;

import java.util.List;

public final class VideoDetailState {
   public final long id;
   public final String title;
   public final String cover;
    public final String backdrop;
   public final String desc;
   public final List platformRating;
   public final List crew;
    public final List genre;
   public final ChapterList metadata;
   public final ChapterList fullMetadata;

    /**
     * References are stored as given, so lists passed in are shared with the caller, not copied
     * here.
     */
    public VideoDetailState(long id, String title, String cover, String backdrop, String desc, List platformRating, List crew, List genre, ChapterList metadata, ChapterList fullMetadata) {
        this.title = title;
        this.cover = cover;
        this.backdrop = backdrop;
        this.desc = desc;
        this.platformRating = platformRating;
        this.crew = crew;
        this.genre = genre;
        this.metadata = metadata;
        this.fullMetadata = fullMetadata;
        this.id = id;
    }

   /**
    * A set bit in mask keeps the old field and a clear bit takes the new argument, while id is
    * always kept; for example, mask 6 keeps title and cover and takes the other eight fields from
    * the arguments.
    */
   public static VideoDetailState copy(VideoDetailState videoDetailState, String newTitle, String newCover, String newBackdrop, String newDesc, List newPlatformRating, List newCrew, List newGenre, ChapterList newMetadata, ChapterList newFullMetadata, int mask) {
        long id = videoDetailState.id;
        String title = (mask & 2) != 0 ? videoDetailState.title : newTitle;
        String cover = (mask & 4) != 0 ? videoDetailState.cover : newCover;
        String backdrop = (mask & 8) != 0 ? videoDetailState.backdrop : newBackdrop;
        String desc = (mask & 16) != 0 ? videoDetailState.desc : newDesc;
        List platformRating = (mask & 32) != 0 ? videoDetailState.platformRating : newPlatformRating;
        List crew = (mask & 64) != 0 ? videoDetailState.crew : newCrew;
        List genre = (mask & 128) != 0 ? videoDetailState.genre : newGenre;
        ChapterList metadata = (mask & 256) != 0 ? videoDetailState.metadata : newMetadata;
        ChapterList fullMetadata = (mask & 512) != 0 ? videoDetailState.fullMetadata : newFullMetadata;

        return new VideoDetailState(id, title, cover, backdrop, desc, platformRating, crew, genre, metadata, fullMetadata);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof VideoDetailState)) {
            return false;
        } else {
            VideoDetailState another = (VideoDetailState) that;
            // Checks fields in declaration order and stops at the first mismatch; the strings use
            // equals, so a null title, cover, backdrop or desc here throws, while the lists and
            // ChapterLists go through areEqual.
            return this.id != another.id ? false : (!this.title.equals(another.title) ? false : (!this.cover.equals(another.cover) ? false : (!this.backdrop.equals(another.backdrop) ? false : (!this.desc.equals(another.desc) ? false : (!CoreUtils.areEqual(this.platformRating, another.platformRating) ? false : (!CoreUtils.areEqual(this.crew, another.crew) ? false : (!CoreUtils.areEqual(this.genre, another.genre) ? false : (!CoreUtils.areEqual(this.metadata, another.metadata) ? false : CoreUtils.areEqual(this.fullMetadata, another.fullMetadata)))))))));
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31 and folds in each field in order with factor 31;
        // fullMetadata's hash is added last without a multiply, and a null metadata or
        // fullMetadata throws NullPointerException.
        int idHash = Long.hashCode(this.id) * 31;
        int titleHash = DataClassHelpers.hashString(this.title, idHash, 31);
        int coverHash = DataClassHelpers.hashString(this.cover, titleHash, 31);
        int backdropHash = DataClassHelpers.hashString(this.backdrop, coverHash, 31);
        int descHash = DataClassHelpers.hashString(this.desc, backdropHash, 31);
        int ratingHash = DataClassHelpers.hashList(this.platformRating, descHash, 31);
        int crewHash = DataClassHelpers.hashList(this.crew, ratingHash, 31);
        int genreHash = DataClassHelpers.hashList(this.genre, crewHash, 31);
        int metadataHash = (this.metadata.hashCode() + genreHash) * 31;
        return this.fullMetadata.hashCode() + metadataHash;
    }

    @Override
    public final String toString() {
        // Every field appears by its own name, in declaration order, with the lists and
        // ChapterLists shown through their own toString.
        return "VideoDetailState(id=" + this.id + ", title=" + this.title + ", cover=" + this.cover + ", backdrop=" + this.backdrop + ", desc=" + this.desc + ", platformRating=" + this.platformRating + ", crew=" + this.crew + ", genre=" + this.genre + ", metadata=" + this.metadata + ", fullMetadata=" + this.fullMetadata + ')';
    }
}
