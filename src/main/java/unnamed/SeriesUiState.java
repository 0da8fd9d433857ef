/*
 * An immutable value holding a series' id, name and cover. equals and hashCode both use all three
 * fields.
 */
package unnamed;

public final class SeriesUiState {
    public final long seriesId;
    public final String seriesName;
    public final String seriesCover;

    public SeriesUiState(long j, String str, String str2) {
        this.seriesId = j;
        this.seriesName = str;
        this.seriesCover = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesUiState)) {
            return false;
        }
        SeriesUiState seriesUiState = (SeriesUiState) obj;
        if (this.seriesId != seriesUiState.seriesId) {
            return false;
        }
        // Names and covers are compared with safeEquals, and only after the ids match.
        if (!ComposeUtils.safeEquals(this.seriesName, seriesUiState.seriesName) || !ComposeUtils.safeEquals(this.seriesCover, seriesUiState.seriesCover)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from the id's hash times 31, mixes in the name, then adds the cover's
        // hash. For example, two states that differ only in cover can hash differently.
        int hashCode = Long.hashCode(this.seriesId) * 31;
        int nameHash = HashUtil.mixHash(this.seriesName, hashCode, 31);
        return this.seriesCover.hashCode() + nameHash;
    }

    public final String toString() {
        // Produces text such as "SeriesUiState(seriesId=5, seriesName=..., seriesCover=...)".
        return IntHashUtil.closeBuilder(IntHashUtil.builderOf(this.seriesId, "SeriesUiState(seriesId=", ", seriesName=", this.seriesName), ", seriesCover=", this.seriesCover, ")");
    }

    public SeriesUiState() {
        // The no-argument form uses id 0 and empty strings for the name and cover.
        this(0L, "", "");
    }
}
