/*
 * Value type wrapping a packed long point. Equality is decided by ImageContent.equalsPacked and
 * hashing by Long.hashCode of the raw bits. toString formats the point with
 * ImageContent.pointToString inside Zoom(point=...).
 */
package unnamed;

public final class ZoomPoint extends PointValue {
    /**
     * The packed point bits that getPoint returns.
     */
    public final long point;

    public ZoomPoint(long point) {
        this.point = point;
    }

    @Override
    public long getPoint() {
        return this.point;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZoomPoint)) {
            return false;
        }
        ZoomPoint zoomPoint = (ZoomPoint) other;
        return ImageContent.equalsPacked(this.point, zoomPoint.point);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.point);
    }

    @Override
    public String toString() {
        return StringUtils.concatThreeWithBuilder("Zoom(point=", ImageContent.pointToString(this.point), ")");
    }
}
