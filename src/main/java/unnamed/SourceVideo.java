/*
 * Immutable video record holding ids, display text, a rating, source name and link, platform
 * rating, TMDB data and a mark that may be null. copySourceVideo derives a new record from an
 * existing one, mixing replacement arguments with kept fields under a bit mask. equals compares
 * all thirteen fields, allowing null for mark and TMDB type, and hashCode folds the same fields in
 * the same order.
 */
package unnamed;

public final class SourceVideo {
    public final String avatar;
    public final String caption;
    public final long id;
    public final long lejiId;
    public final PlatformRating platformRating;
    public final int rating;
    public final String sourceName;
    public final String sourceUrl;
    public final String title;
    public final VideoMark2 mark;
    public final long tmdbId;
    public final int tmdbSeasonNumber;
    public final TmdbType tmdbType;

    public SourceVideo(long id, long lejiId, String avatar, String title, String caption, int rating,
                   String sourceName, String sourceUrl, PlatformRating platformRating, VideoMark2 mark,
                   long tmdbId, int tmdbSeasonNumber, TmdbType tmdbType) {
        this.id = id;
        this.lejiId = lejiId;
        this.avatar = avatar;
        this.title = title;
        this.caption = caption;
        this.rating = rating;
        this.sourceName = sourceName;
        this.sourceUrl = sourceUrl;
        this.platformRating = platformRating;
        this.mark = mark;
        this.tmdbId = tmdbId;
        this.tmdbSeasonNumber = tmdbSeasonNumber;
        this.tmdbType = tmdbType;
    }

    // Copies the video; a set bit in flags keeps the original's value instead of the argument
    public static SourceVideo copySourceVideo(SourceVideo copy, long id, String avatar, String title,
                                            String caption, String sourceName, String sourceUrl,
                                            VideoMark2 mark, int flags) {
        // The result's id is always the original's id; no argument replaces it.
        long newId = copy.id;

        // The id argument becomes the result's lejiId, and bit 2 swaps in copy.lejiId instead.
        // Example: flags 2|8 = 10 keeps lejiId and title from copy, while avatar, caption,
        // sourceName and sourceUrl come from the arguments.
        if ((flags & 2) != 0) {
            id = copy.lejiId;
        }

        String newAvatar = copy.avatar;
        if ((flags & 4) != 0) {
            avatar = newAvatar;
        }

        String newTitle = copy.title;
        if ((flags & 8) != 0) {
            title = newTitle;
        }

        String newCaption = copy.caption;
        if ((flags & 16) != 0) {
            caption = newCaption;
        }

        // Rating has no flag bit and is always copied; bits 1 and 32 are never tested.
        int newRating = copy.rating;
        String newSourceName = copy.sourceName;
        if ((flags & 64) != 0) {
            sourceName = newSourceName;
        }

        String newSourceUrl = copy.sourceUrl;
        if ((flags & 128) != 0) {
            sourceUrl = newSourceUrl;
        }

        // Platform rating and all TMDB fields are always taken from the original.
        PlatformRating newPlatformRating = copy.platformRating;
        long newTmdbId = copy.tmdbId;
        int newTmdbSeasonNumber = copy.tmdbSeasonNumber;
        TmdbType newTmdbType = copy.tmdbType;

        // For newMark parameter, use the passed value instead of copy.mark
        return new SourceVideo(
                newId, id, avatar, title, caption, newRating, sourceName, sourceUrl,
                newPlatformRating, mark, newTmdbId, newTmdbSeasonNumber, newTmdbType
        );
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits first; after that each field is checked in constructor order,
        // and the first mismatch returns false.
        if (this != obj) {
            if (obj instanceof SourceVideo) {
                SourceVideo av = (SourceVideo) obj;
                if (this.id != av.id)
                    return false;
                if (this.lejiId != av.lejiId)
                    return false;
                // The string fields and platformRating call equals on this instance's value, so
                // they must be non-null here.
                if (!this.avatar.equals(av.avatar))
                    return false;
                if (!this.title.equals(av.title))
                    return false;
                if (!this.caption.equals(av.caption))
                    return false;
                if (this.rating != av.rating)
                    return false;
                if (!this.sourceName.equals(av.sourceName))
                    return false;
                if (!this.sourceUrl.equals(av.sourceUrl))
                    return false;
                if (!this.platformRating.equals(av.platformRating))
                    return false;
                // mark goes through ObjectsUtil.areEqual and tmdbType through ==, so either may be
                // null on both sides.
                if (!ObjectsUtil.areEqual(this.mark, av.mark))
                    return false;
                if (this.tmdbId != av.tmdbId)
                    return false;
                if (this.tmdbSeasonNumber != av.tmdbSeasonNumber)
                    return false;
                return this.tmdbType == av.tmdbType;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same field order as equals with multiplier 31; a null mark or tmdbType contributes 0,
        // while the other reference fields must be non-null.
        int result = Long.hashCode(this.id);
        result = result * 31 + Long.hashCode(this.lejiId);
        result = result * 31 + this.avatar.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.caption.hashCode();
        result = result * 31 + Integer.hashCode(this.rating);
        result = result * 31 + this.sourceName.hashCode();
        result = result * 31 + this.sourceUrl.hashCode();
        result = result * 31 + this.platformRating.hashCode();

        result = result * 31 + (this.mark != null ? this.mark.hashCode() : 0);

        result = result * 31 + Long.hashCode(this.tmdbId);
        result = result * 31 + Integer.hashCode(this.tmdbSeasonNumber);
        result = result * 31 + (this.tmdbType != null ? this.tmdbType.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "SourceVideo(id=" + this.id + ", lejiId=" + this.lejiId +
                ", avatar=" + this.avatar + ", title=" + this.title +
                ", caption=" + this.caption + ", rating=" + this.rating +
                ", sourceName=" + this.sourceName + ", sourceUrl=" + this.sourceUrl +
                ", platformRating=" + this.platformRating + ", mark=" + this.mark +
                ", tmdbId=" + this.tmdbId + ", tmdbSeasonNumber=" + this.tmdbSeasonNumber +
                ", tmdbType=" + this.tmdbType + ")";
    }
}
