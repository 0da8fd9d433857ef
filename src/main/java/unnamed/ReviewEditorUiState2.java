/*
 * An immutable value holding a review id, review text, an error string and a loading flag, with
 * field-wise equals and hashCode and a labelled toString.
 */
package unnamed;

public final class ReviewEditorUiState2 {
    public final long reviewId;
    public final String review;
    public final String error;
    public final boolean loading;

    /**
     * Starts with an empty error and loading set to false.
     */
    public ReviewEditorUiState2(String review, long reviewId) {
        this(reviewId, review, "", false);
    }

    public ReviewEditorUiState2(long reviewId, String review, String error, boolean loading) {
        // Only review is null-checked here, so this constructor accepts a null error.
        review.getClass();
        this.reviewId = reviewId;
        this.review = review;
        this.error = error;
        this.loading = loading;
    }

    /**
     * Set bits in mask keep old values. Bit 4 keeps error, otherwise newError replaces it; bit 8
     * keeps loading, otherwise it becomes true. id and review are always copied. With mask 8 the
     * error changes and loading stays; with mask 0 both change.
     */
    public static ReviewEditorUiState2 copy(ReviewEditorUiState2 state, String newError, int mask) {
        long id = state.reviewId;
        String str = state.review;
        String error = (mask & 4) != 0 ? state.error : newError;
        boolean loading = (mask & 8) != 0 ? state.loading : true;
        str.getClass();
        // A null newError with bit 4 clear throws NullPointerException here.
        error.getClass();
        return new ReviewEditorUiState2(id, str, error, loading);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReviewEditorUiState2)) {
            return false;
        }
        if (reviewId != ((ReviewEditorUiState2)object).reviewId) {
            return false;
        }
        if (!a95.y(review, ((ReviewEditorUiState2)object).review)) {
            return false;
        }
        if (!a95.y(error, ((ReviewEditorUiState2)object).error)) {
            return false;
        }
        return loading == ((ReviewEditorUiState2)object).loading;
    }

    @Override
    public final int hashCode() {
        // Folds reviewId, review, error and loading in that order, using multiplier 31 through
        // HashUtil.combine and adding the boolean hash last.
        int hash = Long.hashCode(reviewId) * 31;
        return Boolean.hashCode(loading) + HashUtil.combine(error, HashUtil.combine(review, hash, 31), 31);
    }

    @Override
    public final String toString() {
        // Prints with the label ReviewEditorUiState( followed by id, review, error and loading.
        StringBuilder sb = StringBuilderUtil.startWithLong(reviewId, "ReviewEditorUiState(id=", ", review=", review);
        sb.append(", error=");
        sb.append(error);
        sb.append(", loading=");
        sb.append(loading);
        sb.append(")");
        return sb.toString();
    }
}
