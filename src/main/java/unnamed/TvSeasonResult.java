/*
 * Value holding a TV id and season number, with equality on both fields and a toString that labels
 * it Success.
 */
package unnamed;

public final class TvSeasonResult {
    public final int seasonNumber;
    public final long tvId;

    public TvSeasonResult(int i, long j) {
        this.tvId = j;
        this.seasonNumber = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TvSeasonResult)) {
            return false;
        }
        TvSeasonResult tvSeasonResult = (TvSeasonResult) obj;
        if (this.tvId != tvSeasonResult.tvId) {
            return false;
        }
        return this.seasonNumber == tvSeasonResult.seasonNumber;
    }

    public final int hashCode() {
        // For tvId 1 and season 2 this gives 1 * 31 + 2 = 33.
        return Integer.hashCode(this.seasonNumber) + (Long.hashCode(this.tvId) * 31);
    }

    public final String toString() {
        return "Success(tvId=" + this.tvId + ", seasonNumber=" + this.seasonNumber + ")";
    }
}
