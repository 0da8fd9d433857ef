/*
 * Immutable editor state for a video excerpt: an image list, a rating, total and current episode
 * numbers, and review text. It has value equality, a matching hashCode and a readable toString.
 * copy builds a new state in which each set bit of the mask keeps the old field instead of the
 * supplied argument.
 */
package unnamed;

import java.util.List;

public final class VideoExcerptEditorUiState {
    public final List images;
    public final float rating;
    public final int totalEp;
    public final int ep;
    public final String review;

    public VideoExcerptEditorUiState(List images, float rating, int totalEp, int ep, String review) {
        // Fails fast with NullPointerException on a null image list; review is not checked here,
        // although equals and hashCode dereference it.
        images.getClass();
        this.images = images;
        this.rating = rating;
        this.totalEp = totalEp;
        this.ep = ep;
        this.review = review;
    }

    /**
     * Mask bits map as follows: 1 images, 2 rating, 4 totalEp, 8 ep, 16 review. For example, n = 5
     * keeps the old images and totalEp and takes rating, ep and review from the arguments. Unused
     * arguments may be placeholders.
     */
    public static VideoExcerptEditorUiState copy(VideoExcerptEditorUiState state, List images, float rating, int totalEp, int ep, String review, int n) {
        List images2 = (n & 1) != 0 ? state.images : images;
        float rating2 = (n & 2) != 0 ? state.rating : rating;
        int totalEp2 = (n & 4) != 0 ? state.totalEp : totalEp;
        int ep2 = (n & 8) != 0 ? state.ep : ep;
        String review2 = (n & 16) != 0 ? state.review : review;
        // After the mask is applied, a null state, a null chosen image list or a null chosen
        // review throws NullPointerException.
        state.getClass();
        images2.getClass();
        review2.getClass();
        return new VideoExcerptEditorUiState(images2, rating2, totalEp2, ep2, review2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VideoExcerptEditorUiState) {
                VideoExcerptEditorUiState other = (VideoExcerptEditorUiState) obj;
                // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, so
                // equality follows the float's bit-level ordering rather than ==.
                return ComposeUtils.safeEquals(this.images, other.images) && Float.compare(this.rating, other.rating) == 0 && this.totalEp == other.totalEp && this.ep == other.ep && this.review.equals(other.review);
            }
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in order (images, rating, totalEp, ep) with multiplier 31, and the
        // review's hash is added last, matching the fields equals compares.
        int combineHash = IntHashUtil.combineHash(this.images.hashCode() * 31, this.rating, 31);
        int combineInt = IntHashUtil.combineInt(this.totalEp, combineHash, 31);
        final int n = IntHashUtil.combineInt(this.ep, combineInt, 31);
        return this.review.hashCode() + n;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoExcerptEditorUiState(images=");
        sb.append(this.images);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", totalEp=");
        // Appends totalEp, the ep label, ep and the review label in one call; finish then adds the
        // review and the closing parenthesis.
        StringBuilders.appendInts(sb, this.totalEp, ", ep=", this.ep, ", review=");
        return StringBuilders.finish(sb, this.review, ")");
    }
}
