/*
 * Immutable record of a mark flag, a rating with its display text, a status time and a review,
 * compared and hashed by value.
 */
package unnamed;

public final class MarkState {
    public final boolean marked;
    public final float rating;
    public final String ratingText;
    public final String review;
    public final String statusTime;

    public MarkState() {
        // The default is unmarked, with rating 0 and three empty strings.
        this(false, 0.0f, "", "", "");
    }

    /**
     * Parameter order differs from field order because statusTime comes before review; only review
     * is null-checked here.
     */
    public MarkState(boolean marked, float rating, String ratingText, String statusTime, String review) {
        review.getClass();
        this.marked = marked;
        this.rating = rating;
        this.ratingText = ratingText;
        this.statusTime = statusTime;
        this.review = review;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkState)) {
            return false;
        }
        MarkState markState = (MarkState) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        return this.marked == markState.marked && Float.compare(this.rating, markState.rating) == 0 && ObjectsUtil.areEqual(this.ratingText, markState.ratingText) && ObjectsUtil.areEqual(this.statusTime, markState.statusTime) && ObjectsUtil.areEqual(this.review, markState.review);
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31, starting from the mark flag, then rating,
        // ratingText and statusTime, and adds review last.
        return this.review.hashCode() + HashUtil.mixHash(this.statusTime, HashUtil.mixHash(this.ratingText, StringBuilderUtil.hashFloat(Boolean.hashCode(this.marked) * 31, this.rating, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MarkState(marked=");
        sb.append(this.marked);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", ratingText=");
        BundleFactory.appendFourStrings(sb, this.ratingText, ", statusTime=", this.statusTime, ", review=");
        return BundleFactory.appendTwoToString(sb, this.review, ")");
    }
}
