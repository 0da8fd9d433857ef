/*
 * Geometry for rounding the corner between two neighbouring points; points and vectors are packed
 * two-float longs handled through GraphicsUtils. The constructor derives unit directions from the
 * corner toward each neighbour, plus the distance from the corner at which a circular rounding
 * starts. actualSmoothing and expectedCut scale that cut to an allowed length. The static
 * buildCurve makes a cubic from a point along one edge to a point on a circle around a pivot.
 */
package unnamed;

public final class CurveSegment {
    public final long previousPoint;
    public final long cornerPoint;
    public final long nextPoint;
    public final long previousDirection;
    public final long nextDirection;
    public final float radius;
    public final float smoothing;
    public final float expectedRoundCut;
    public long center;

    public CurveSegment(long previousPoint, long cornerPoint, long nextPoint, AlphaHolder alphaHolder) {
        this.previousPoint = previousPoint;
        this.cornerPoint = cornerPoint;
        this.nextPoint = nextPoint;
        long toPrevious = GraphicsUtils.minus(previousPoint, cornerPoint);
        long toNext = GraphicsUtils.minus(nextPoint, cornerPoint);
        float previousLength = GraphicsUtils.length(toPrevious);
        float nextLength = GraphicsUtils.length(toNext);
        // A neighbour that coincides with the corner gives no direction, so every derived value
        // falls back to zero, including the expected cut.
        if (previousLength > 0.0f && nextLength > 0.0f) {
            long previousUnit = this.previousDirection = GraphicsUtils.divide(previousLength, toPrevious);
            long nextUnit = this.nextDirection = GraphicsUtils.divide(nextLength, toNext);
            float value = this.radius = alphaHolder.value;
            this.smoothing = 0.0f;
            float cos = GraphicsUtils.dot(previousUnit, nextUnit);
            float tolerance = GeometryMath.TOLERANCE;
            // cos is the dot of two unit vectors, and sin is never negative. The cut equals
            // radius*(1+cos)/sin: a right angle (cos 0, sin 1) with radius 10 gives 10. Nearly
            // parallel edges (sin at most 0.001) give 0 instead of dividing by almost zero.
            float sin = (float) Math.sqrt(1.0f - (cos * cos));
            // Distance from the corner at which the rounding starts on each side.
            this.expectedRoundCut = sin > 0.001d ? ((cos + 1.0f) * value) / sin : 0.0f;
        } else {
            this.previousDirection = PointValue.of(0.0f, 0.0f);
            this.nextDirection = PointValue.of(0.0f, 0.0f);
            this.radius = 0.0f;
            this.smoothing = 0.0f;
            this.expectedRoundCut = 0.0f;
        }
        this.center = PointValue.of(0.0f, 0.0f);
    }

    public static CubicCurve buildCurve(float distance, float blend, long origin, long target, long control, long partner, long pivot, float reach) {
        long delta = GraphicsUtils.minus(target, origin);
        float deltaLength = GraphicsUtils.length(delta);
        PointValue intersection = null;
        if (deltaLength > 0.0f) {
            long direction = GraphicsUtils.divide(deltaLength, delta);
            long curveStart = GraphicsUtils.plus(origin, GraphicsUtils.scale(1.0f + blend, GraphicsUtils.scale(distance, direction)));
            long midpoint = GraphicsUtils.divide(2.0f, GraphicsUtils.plus(control, partner));
            long blended = PointValue.of(GeometryMath.lerp(GraphicsUtils.x(control), GraphicsUtils.x(midpoint), blend), GeometryMath.lerp(GraphicsUtils.y(control), GraphicsUtils.y(midpoint), blend));
            // curveEnd lies at distance reach from pivot, in the direction of blended, which is a
            // lerp between control and the midpoint of control and partner.
            long curveEnd = GraphicsUtils.plus(pivot, GraphicsUtils.scale(reach, GeometryMath.directionOf(GraphicsUtils.x(blended) - GraphicsUtils.x(pivot), GraphicsUtils.y(blended) - GraphicsUtils.y(pivot))));
            long radial = GraphicsUtils.minus(curveEnd, pivot);
            long tangent = PointValue.of(-GraphicsUtils.y(radial), GraphicsUtils.x(radial));
            // tangent is radial turned a quarter turn, and normal turns it once more, so normal
            // points opposite to radial.
            long normal = PointValue.of(-GraphicsUtils.y(tangent), GraphicsUtils.x(tangent));
            float denominator = GraphicsUtils.dot(direction, normal);
            // Lines that are (almost) parallel have no usable intersection.
            if (!(Math.abs(denominator) < 0.0001f)) {
                float numerator = GraphicsUtils.dot(GraphicsUtils.minus(curveEnd, target), normal);
                // Solving dot(target + t*direction - curveEnd, normal) = 0 gives t =
                // numerator/denominator. This test also skips any t above 10000: for example,
                // numerator 5 with denominator 0.0003 passes the first test but fails here.
                if (!(Math.abs(denominator) < Math.abs(numerator) * 0.0001f)) {
                    intersection = new PointValue(GraphicsUtils.plus(target, GraphicsUtils.scale(numerator / denominator, direction)));
                }
            }
            if (intersection != null) {
                control = intersection.packed;
            }
            // anchor lies two thirds of the way from curveStart to control, at (curveStart +
            // 2*control)/3.
            long anchor = GraphicsUtils.divide(3.0f, GraphicsUtils.plus(curveStart, GraphicsUtils.scale(2.0f, control)));
            float[] points = {GraphicsUtils.x(curveStart), GraphicsUtils.y(curveStart), GraphicsUtils.x(anchor), GraphicsUtils.y(anchor), GraphicsUtils.x(control), GraphicsUtils.y(control), GraphicsUtils.x(curveEnd), GraphicsUtils.y(curveEnd)};
            return new CubicCurve(points);
        }
        // A zero-length origin-to-target vector goes to the error reporter; null is returned only
        // if that call returns.
        ErrorReporter.fail("Can't get the direction of a 0-length vector");
        return null;
    }

    public final float actualSmoothing(float allowedCut) {
        float expected = expectedCut();
        float smoothing = this.smoothing;
        if (allowedCut > expected) {
            return smoothing;
        }
        float roundCut = this.expectedRoundCut;
        if (allowedCut > roundCut) {
            // Linear ramp between the round cut and the full cut. For example, round cut 10 and
            // smoothing 0.5 (full cut 15) with allowedCut 12 give 2*0.5/5 = 0.2. The denominator
            // is positive here, because allowedCut lies strictly above the round cut and no higher
            // than the full cut.
            return ((allowedCut - roundCut) * smoothing) / (expectedCut() - roundCut);
        }
        return 0.0f;
    }

    public final float expectedCut() {
        return (1.0f + this.smoothing) * this.expectedRoundCut;
    }
}
