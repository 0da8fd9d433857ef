/*
 * Immutable scroll settings: a direction, a speed multiplier, a provider of the maximum scroll
 * distance and a scroll callback, compared by value over all four. DEFAULT moves forward at speed
 * 0 with the default distance provider.
 */
package unnamed;

public final class ScrollInfo {
    public static final ScrollInfo DEFAULT;
    public final ComposeAction maxScrollDistanceProvider;
    public final Callback onScroll;
    public final Direction2 direction;
    public final float speedMultiplier;

    public ScrollInfo(Direction2 direction, float speedMultiplier, ComposeAction maxScrollDistanceProvider, Callback onScroll) {
        super();
        // Only direction is checked here, yet equals and hashCode call methods on the provider and
        // the callback, so they must be non-null too.
        direction.getClass();
        this.direction = direction;
        this.speedMultiplier = speedMultiplier;
        this.maxScrollDistanceProvider = maxScrollDistanceProvider;
        this.onScroll = onScroll;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike
            // ==.
            return other instanceof ScrollInfo && this.direction == ((ScrollInfo) other).direction && Float.compare(this.speedMultiplier, ((ScrollInfo) other).speedMultiplier) == 0 && this.maxScrollDistanceProvider.equals(((ScrollInfo) other).maxScrollDistanceProvider) && this.onScroll.equals(((ScrollInfo) other).onScroll);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Fields fold in the same order as equals with multiplier 31, so equal settings give equal
        // hashes.
        return this.onScroll.hashCode() + ((this.maxScrollDistanceProvider.hashCode() + IntHashUtil.combineHashFloat(this.direction.hashCode() * 31, this.speedMultiplier, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ScrollInfo(direction=" + this.direction + ", speedMultiplier=" + this.speedMultiplier + ", maxScrollDistanceProvider=" + this.maxScrollDistanceProvider + ", onScroll=" + this.onScroll + ")";
    }

    static {
        DEFAULT = new ScrollInfo(Direction2.FORWARD, 0.0F, TypeKey.DEFAULT_MAX_DISTANCE, new SuspendWrapper2(1, null));
    }
}
