/*
 * Wrapper around a ZoomSpec whose equality, hash and string form all come from the delegate, so
 * wrappers of equal delegates behave as equal keys.
 */
package unnamed;

public final class RecommendedZoomSpec {
    public final ZoomSpec delegate;

    public RecommendedZoomSpec(ZoomSpec zoomSpec) {
        this.delegate = zoomSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without touching delegate.
        if (!(obj instanceof RecommendedZoomSpec)) {
            return false;
        }
        return this.delegate.equals(((RecommendedZoomSpec) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return "RecommendedDynamicZoomSpec(delegate=" + this.delegate + ")";
    }
}
