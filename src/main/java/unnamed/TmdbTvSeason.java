/*
 * Immutable value describing one TV season: ids, text, poster path, release date, numbers and vote
 * average. equals, hashCode and toString all cover the same fields. A bit in the constructor's
 * defaults mask can force the vote average to zero.
 */
package unnamed;

import java.time.LocalDate;

public final class TmdbTvSeason {

    public final long tmdbId;

    public final String title;

    public final String overview;

    public final String posterPath;

    public final LocalDate releaseDate;

    public final int seasonNumber;

    public final int episodeCount;

    public final float voteAverage;

    public TmdbTvSeason(long tmdbId, String title, String overview, String posterPath, LocalDate releaseDate, int seasonNumber, int episodeCount, float voteAverage, int defaults) {
        // When bit 256 of defaults is set, the passed vote average is discarded; for example,
        // voteAverage 7.5 with defaults 256 stores 0.0.
        if ((defaults & 256) != 0) {
            voteAverage = 0.0F;
        }

        this.tmdbId = tmdbId;
        this.title = title;
        this.overview = overview;
        this.posterPath = posterPath;
        this.releaseDate = releaseDate;
        this.seasonNumber = seasonNumber;
        this.episodeCount = episodeCount;
        this.voteAverage = voteAverage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof TmdbTvSeason) {
            TmdbTvSeason season = (TmdbTvSeason) other;
            // Strings and the date are compared through this instance's own fields, so a null
            // there throws NullPointerException. Float.compare treats NaN as equal to NaN but 0.0
            // and -0.0 as different.
            if (this.tmdbId == season.tmdbId && this.title.equals(season.title) && this.overview.equals(season.overview) && this.posterPath.equals(season.posterPath) && this.releaseDate.equals(season.releaseDate) && this.seasonNumber == season.seasonNumber && this.episodeCount == season.episodeCount && Float.compare(this.voteAverage, season.voteAverage) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        byte multiplier = 31;
        // Hashes the same fields that equals compares, in a fixed order, so equal seasons produce
        // equal hashes.
        int result = Long.hashCode(this.tmdbId) * multiplier;
        result = HashUtil.combineString(this.title, result, multiplier);
        result = HashUtil.combineString(this.overview, result, multiplier);
        result = HashUtil.combineString(this.posterPath, result, multiplier);
        result = HashUtil.combineObject(this.releaseDate, result, multiplier);
        result = IntHashUtil.combineInt(this.seasonNumber, result, multiplier);
        result = IntHashUtil.combineInt(this.episodeCount, result, multiplier);
        return HashUtil.combineLong(result, multiplier, 0L) + Float.hashCode(this.voteAverage);
    }

    @Override
    public final String toString() {
        StringBuilder builder = IntHashUtil.startLongFields(this.tmdbId, "TmdbTvSeason(id=", ", title=", this.title);
        StringUtils.appendFourStrings(builder, ", overview=", this.overview, ", posterPath=", this.posterPath);
        // The lejiId entry is printed as the constant 0 because no field backs it, and the tmdbId
        // is labelled id.
        builder.append(", releaseDate=").append(this.releaseDate).append(", seasonNumber=").append(this.seasonNumber).append(", episodeCount=").append(this.episodeCount).append(", lejiId=").append(0).append(", voteAverage=").append(this.voteAverage).append(")");
        return builder.toString();
    }
}
