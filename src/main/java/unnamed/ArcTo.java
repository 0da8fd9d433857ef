/*
 * Immutable value object for an elliptical arc path segment, holding two radii, an angle theta,
 * two booleans and a start point. It passes 3 to the PathSegment constructor. Its equals, hashCode
 * and toString all cover the same seven fields.
 */
package unnamed;

public final class ArcTo extends PathSegment {
    public final float arcStartX;
    public final float arcStartY;
    public final float horizontalEllipseRadius;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float theta;
    public final float verticalEllipseRadius;

    /**
     * Stores every argument as given with no checks, so NaN, negative or zero radii are kept as
     * they are.
     */
    public ArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArcTo)) {
            return false;
        }
        ArcTo arcTo = (ArcTo) obj;
        if (Float.compare(this.horizontalEllipseRadius, arcTo.horizontalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.verticalEllipseRadius, arcTo.verticalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.theta, arcTo.theta) != 0) {
            return false;
        }
        if (this.isMoreThanHalf != arcTo.isMoreThanHalf) {
            return false;
        }
        if (this.isPositiveArc != arcTo.isPositiveArc) {
            return false;
        }
        return Float.compare(this.arcStartX, arcTo.arcStartX) == 0 && Float.compare(this.arcStartY, arcTo.arcStartY) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the horizontal radius hash times 31 and passes the remaining fields
        // through the IntHashUtil and HashUtil helpers in the same order as equals, adding
        // Float.hashCode(arcStartY) last. A field added to equals needs to be added here too, or
        // equal arcs could hash differently.
        return Float.hashCode(this.arcStartY) + IntHashUtil.combine(HashUtil.combineBoolean(HashUtil.combineBoolean(IntHashUtil.combine(IntHashUtil.combine(Float.hashCode(this.horizontalEllipseRadius) * 31, this.verticalEllipseRadius, 31), this.theta, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), this.arcStartX, 31);
    }

    @Override
    public final String toString() {
        return TextBuilders.appendAndClose(new StringBuilder("ArcTo(horizontalEllipseRadius=").append(this.horizontalEllipseRadius).append(", verticalEllipseRadius=")
                .append(this.verticalEllipseRadius).append(", theta=").append(this.theta).append(", isMoreThanHalf=").append(this.isMoreThanHalf).append(", isPositiveArc=")
                .append(this.isPositiveArc).append(", arcStartX=").append(this.arcStartX).append(", arcStartY="), this.arcStartY, ')');
    }
}
