/*
 * Value holding one packed long point. Equality is delegated to ImageContent.isSamePoint, the hash
 * is taken from the raw long, and toString formats the point through ImageContent.
 */
package unnamed;

public final class Move extends PointValue {
    public final long point;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Move)) {
            return false;
        }
        Move move = (Move) obj;
        return ImageContent.isSamePoint(this.point, move.point);
    }

    @Override
    public final long getPoint() {
        return this.point;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.point);
    }

    @Override
    public final String toString() {
        return StringUtils.concatThreeWithBuilder("Move(point=", ImageContent.formatPoint(this.point), ")");
    }

    public Move(long j) {
        this.point = j;
    }
}
