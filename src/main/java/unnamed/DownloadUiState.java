/*
 * Immutable UI state of a loading flag, an error message and an optional PosterType, with value
 * equality and a mask-based copy.
 */
package unnamed;

public final class DownloadUiState {
    public final boolean loading;
    public final String error;
    public final PosterType posterType;

    /**
     * Starts idle: not loading, empty error text and no poster type.
     */
    public DownloadUiState() {
        this(false, "", null);
    }

    public DownloadUiState(boolean loading, String error, PosterType posterType) {
        // Throws NullPointerException for a null error; posterType may be null.
        error.getClass();
        this.loading = loading;
        this.error = error;
        this.posterType = posterType;
    }

    // A set bit in the mask keeps the field of the given state instead of the new value.
    public static DownloadUiState copy(DownloadUiState log, String error, int i) {
        boolean loading = log.loading;
        // There is no loading parameter: with bit 1 clear, loading becomes true. E.g. copy(s, "x",
        // 0) gives (true, "x", s.posterType), and mask 3 reproduces s.
        if ((i & 1) == 0) {
            loading = true;
        }
        if ((i & 2) != 0) {
            error = log.error;
        }
        // posterType is always carried over from the given state.
        PosterType posterType = log.posterType;
        log.getClass();
        error.getClass();
        return new DownloadUiState(loading, error, posterType);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadUiState)) {
            return false;
        }
        DownloadUiState other = (DownloadUiState) obj;
        if (this.loading != other.loading || !ComposeUtils.safeEquals(this.error, other.error) || this.posterType != other.posterType) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = HashUtil.combineString(this.error, Boolean.hashCode(this.loading) * 31, 31);
        PosterType posterType = this.posterType;
        // A null posterType contributes 0 to the hash.
        return hashCode + (posterType == null ? 0 : posterType.hashCode());
    }

    public final String toString() {
        return "DownloadUiState(loading=" + this.loading + ", error=" + this.error + ", posterType=" + this.posterType + ")";
    }
}
