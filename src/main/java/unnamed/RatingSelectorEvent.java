/*
 * Event asking for a rating selector bounded by minRating and maxRating, with value equality on
 * both bounds.
 */
package unnamed;

public final class RatingSelectorEvent implements SelectorEvent {
    public final float minRating;
    public final float maxRating;

    public RatingSelectorEvent(float minRating, float maxRating) {
        this.minRating = minRating;
        this.maxRating = maxRating;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingSelectorEvent)) {
            return false;
        }
        RatingSelectorEvent widgetRatingState = (RatingSelectorEvent) obj;
        // Float.compare makes a NaN bound equal to itself and treats 0.0 and -0.0 as different,
        // which matches Float.hashCode.
        if (Float.compare(this.minRating, widgetRatingState.minRating) != 0) {
            return false;
        }
        return Float.compare(this.maxRating, widgetRatingState.maxRating) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the bounds as hash(min) * 31 + hash(max), so swapping the bounds normally
        // changes the hash.
        return Float.hashCode(this.maxRating) + (Float.hashCode(this.minRating) * 31);
    }

    @Override
    public final String toString() {
        return "ShowRatingSelector(minRating=" + this.minRating + ", maxRating=" + this.maxRating + ")";
    }
}
