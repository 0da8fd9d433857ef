/*
 * Immutable UI state of the review editor: a bar title, a review title, body content and a session
 * loading state. copy builds an updated instance, using a bitmask to choose which texts to keep.
 * equals, hashCode and toString cover all four fields.
 */
package unnamed;

public final class ReviewEditorUiState {

    public final String barTitle;

    public final String title;

    public final String content;

    public final SessionState loadingState;

    public ReviewEditorUiState(String barTitle, String title, String content, SessionState loadingState) {
        this.barTitle = barTitle;
        this.title = title;
        this.content = content;
        this.loadingState = loadingState;
    }

    // Bits in mask select which of barTitle, title and content are taken from the source state.
    public static ReviewEditorUiState copy(ReviewEditorUiState reviewEditorUiState, String barTitle, String title, String content, SessionState loadingState, int mask) {
        // For example, mask 5 (bits 1 and 4) keeps barTitle and content from the existing state
        // and takes title from the argument, while mask 0 uses all the arguments. loadingState
        // always comes from the argument and is never copied.
        if ((mask & 1) != 0) {
            barTitle = reviewEditorUiState.barTitle;
        }
        if ((mask & 2) != 0) {
            title = reviewEditorUiState.title;
        }
        if ((mask & 4) != 0) {
            content = reviewEditorUiState.content;
        }
        return new ReviewEditorUiState(barTitle, title, content, loadingState);
    }

    @Override
    public final boolean equals(Object equals) {
        if (this != equals) {
            if (equals instanceof ReviewEditorUiState) {
                final ReviewEditorUiState reviewEditorUiState = (ReviewEditorUiState) equals;
                // The three texts are compared with String.equals, so a null barTitle, title or
                // content in this object throws; only loadingState goes through
                // FhirUtilities.safeEquals.
                if (this.barTitle.equals(reviewEditorUiState.barTitle)
                        && this.title.equals(reviewEditorUiState.title)
                        && this.content.equals(reviewEditorUiState.content)
                        && FhirUtilities.safeEquals(this.loadingState, reviewEditorUiState.loadingState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes with 31, so every field, loadingState included, must be non-null
        // here or a NullPointerException is thrown.
        return (((this.barTitle.hashCode() * 31 + this.title.hashCode()) * 31 + this.content.hashCode()) * 31 + this.loadingState.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ReviewEditorUiState(barTitle=");
        sb.append(this.barTitle);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", loadingState=");
        sb.append(this.loadingState);
        sb.append(")");
        return sb.toString();
    }
}
