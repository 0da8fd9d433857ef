package unnamed;

/**
 * Immutable UI state holding a single flag. Its equality, hash and text all come from that flag.
 */
public final class VideoExcerptListUiState {
    public final boolean actionLoading;

    public VideoExcerptListUiState(boolean actionLoading) {
        this.actionLoading = actionLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoExcerptListUiState)) {
            return false;
        }
        // Two states are equal exactly when their actionLoading flags match, whatever the identity
        // of the objects.
        return this.actionLoading == ((VideoExcerptListUiState) other).actionLoading;
    }

    @Override
    public final int hashCode() {
        // The hash is Boolean's own hash of the flag, which is consistent with equals.
        int result = Boolean.hashCode(this.actionLoading);
        return result;
    }

    @Override
    public final String toString() {
        return "VideoExcerptListUiState(actionLoading=" + this.actionLoading + ")";
    }
}
