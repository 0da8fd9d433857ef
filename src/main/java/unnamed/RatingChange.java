/*
 * Intent carrying one float rating. equals uses Float.compare, so a NaN rating equals another NaN
 * and 0.0f is not equal to -0.0f, which matches the Float.hashCode used for hashing.
 */
package unnamed;

public final class RatingChange implements CelebrityReviewIntent {
    public final float rating;

    public RatingChange(float rating) {
        this.rating = rating;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            if (obj instanceof RatingChange) {
                // A compare result of zero is the only case that makes two different instances
                // equal.
                if (Float.compare(this.rating, ((RatingChange) obj).rating) == 0) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.rating);
    }

    @Override
    public final String toString() {
        return "RatingChange(rating=" + this.rating + ")";
    }
}
