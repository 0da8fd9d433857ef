/*
 * Immutable review screen state made of a title, content, time and loading state, with a copy
 * helper that replaces only the loading state.
 */
package unnamed;

public final class ReviewUiState {
    public final String content;
    public final SessionState loadingState;
    public final String time;
    public final String title;

    public ReviewUiState(String title, String content, String time, SessionState loadingState) {
        // Only title and loadingState are checked for null, while content and time are stored as
        // given.
        title.getClass();
        loadingState.getClass();
        this.title = title;
        this.content = content;
        this.time = time;
        this.loadingState = loadingState;
    }

    /**
     * Copies title, content and time from state into a new instance with newState. A null newState
     * throws in the constructor.
     */
    public static ReviewUiState withLoadingState(ReviewUiState state, SessionState newState) {
        String title = state.title;
        String content = state.content;
        String time = state.time;
        state.getClass();
        title.getClass();
        return new ReviewUiState(title, content, time, newState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewUiState)) {
            return false;
        }
        ReviewUiState reviewUiState = (ReviewUiState) obj;
        return ComposeUtils.safeEquals(this.title, reviewUiState.title) && this.content.equals(reviewUiState.content) && this.time.equals(reviewUiState.time) && ComposeUtils.safeEquals(this.loadingState, reviewUiState.loadingState);
    }

    public final int hashCode() {
        // Folds title, content and time in that order through HashUtil.combine with multiplier 31,
        // then adds the loadingState hash.
        return this.loadingState.hashCode() + HashUtil.combine(this.time, HashUtil.combine(this.content, this.title.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "ReviewUiState(title=" + this.title + ", content=" + this.content + ", time=" + this.time + ", loadingState=" + this.loadingState + ")";
    }
}
