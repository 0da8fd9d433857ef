/*
 * Immutable value pairing a TV id with a season number, with equals, hashCode and toString over
 * both fields.
 */
package unnamed;

public final class SearchTmdbSuccess implements GestureParams {
    public final long tvId;
    public final int seasonNum;

    /**
     * The arguments come season first, then id, which is the reverse of the field order and of the
     * order toString prints.
     */
    public SearchTmdbSuccess(int seasonNum, long tvId) {
        this.tvId = tvId;
        this.seasonNum = seasonNum;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchTmdbSuccess)) {
            return false;
        }
        SearchTmdbSuccess other2 = (SearchTmdbSuccess) other;
        if (this.tvId != other2.tvId) {
            return false;
        }
        if (this.seasonNum != other2.seasonNum) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id's hash is multiplied by 31 and the season's hash is added. Example: tvId 2 and
        // seasonNum 3 give 2*31+3 = 65.
        return Integer.hashCode(this.seasonNum) + (Long.hashCode(this.tvId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchTmdbSuccess(tvId=");
        sb.append(this.tvId);
        sb.append(", seasonNum=");
        sb.append(this.seasonNum);
        sb.append(')');
        return sb.toString();
    }
}
