/*
 * A ReviewAction that carries new review text. It requires non-null text, and equality and hashing
 * depend only on that text.
 */
package unnamed;

public final class UpdateReview implements ReviewAction {
    public final String review;

    public UpdateReview(String review) {
        // getClass throws NullPointerException for a null review, so construction fails early.
        review.getClass();
        this.review = review;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateReview)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.review, ((UpdateReview) obj).review)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.review.hashCode();
    }

    public final String toString() {
        // Produces text in the form "UpdateReview(review=...)".
        return StringUtils.concatThreeWithBuilder("UpdateReview(review=", this.review, ")");
    }
}
