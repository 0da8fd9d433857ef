/*
 * Press at one point packed into a long. equals compares points with ImageContent.samePoint, while
 * hashCode hashes the raw long.
 */
package unnamed;

public final class PressAction extends PointSource {
    public final long point;

    public PressAction(long point) {
        this.point = point;
    }

    @Override
    public final long getPoint() {
        return this.point;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PressAction)) {
            return false;
        }
        // Point comparison is delegated to ImageContent.samePoint rather than to raw ==.
        return ImageContent.samePoint(this.point, ((PressAction) obj).point);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.point);
    }

    @Override
    public final String toString() {
        String pointStr = ImageContent.formatPoint(this.point);
        // The formatted point is wrapped as Press(point=...).
        return StringUtils.concat("Press(point=", pointStr, ")");
    }
}
