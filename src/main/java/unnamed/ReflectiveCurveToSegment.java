/*
 * Path segment value with control points (x1, y1) and (x2, y2), passing 2 to PathSegment. equals,
 * hashCode and toString cover all four floats.
 */
package unnamed;

public final class ReflectiveCurveToSegment extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveToSegment(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReflectiveCurveToSegment)) {
            return false;
        } else {
            ReflectiveCurveToSegment segment = (ReflectiveCurveToSegment) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
            // Float.hashCode, so equal segments hash alike.
            if (Float.compare(this.x1, segment.x1) != 0) {
                return false;
            } else if (Float.compare(this.y1, segment.y1) != 0) {
                return false;
            } else if (Float.compare(this.x2, segment.x2) != 0) {
                return false;
            } else {
                return Float.compare(this.y2, segment.y2) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // x1's hash times 31 is folded with y1 and then with x2 through IntHashUtil.a using
        // multiplier 31, and y2's hash is added last.
        int partial = IntHashUtil.a(IntHashUtil.a(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31);
        return Float.hashCode(this.y2) + partial;
    }

    @Override
    public final String toString() {
        return SdkHelpers.o(new StringBuilder("ReflectiveCurveTo(x1=").append(this.x1).append("").append(this.y1).append("")
                .append(this.x2).append(""), this.y2, ')');
    }
}
