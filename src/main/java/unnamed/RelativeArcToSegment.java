/*
 * Immutable path segment for a relative arc, holding two ellipse radii, theta, two arc flags and
 * the offsets arcStartDx and arcStartDy. Equality, hashing and printing cover all seven fields.
 */
package unnamed;

public final class RelativeArcToSegment extends PathSegment {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;

    public final float theta;
    public final float arcStartDx;
    public final float arcStartDy;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;

    /**
     * The arguments put the two flags before the two offsets, so callers must pass them in this
     * order even though the fields are declared differently.
     */
    public RelativeArcToSegment(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeArcToSegment)) {
            return false;
        }
        RelativeArcToSegment relativeArcToSegment = (RelativeArcToSegment) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. This
        // matches the bit-based Float.hashCode used for the first and last fields in hashCode.
        return Float.compare(this.horizontalEllipseRadius, relativeArcToSegment.horizontalEllipseRadius) == 0 && Float.compare(this.verticalEllipseRadius, relativeArcToSegment.verticalEllipseRadius) == 0 && Float.compare(this.theta, relativeArcToSegment.theta) == 0 && this.isMoreThanHalf == relativeArcToSegment.isMoreThanHalf && this.isPositiveArc == relativeArcToSegment.isPositiveArc && Float.compare(this.arcStartDx, relativeArcToSegment.arcStartDx) == 0 && Float.compare(this.arcStartDy, relativeArcToSegment.arcStartDy) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the fields in one fixed order, from horizontalEllipseRadius first to arcStartDy
        // last, with each helper step using multiplier 31.
        return Float.hashCode(this.arcStartDy) + IntHashUtil.a(HashUtil.b(HashUtil.b(IntHashUtil.a(IntHashUtil.a(Float.hashCode(this.horizontalEllipseRadius) * 31, this.verticalEllipseRadius, 31), this.theta, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), this.arcStartDx, 31);
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=").append(this.horizontalEllipseRadius).append(", verticalEllipseRadius=").append(this.verticalEllipseRadius).append(", theta=").append(this.theta).append(", isMoreThanHalf=").append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc).append(", arcStartDx=").append(this.arcStartDx).append(", arcStartDy=");
        // The last value is appended together with the closing ')' by SdkHelpers.appendFloatChar.
        return SdkHelpers.appendFloatChar(append, this.arcStartDy, ')');
    }
}
