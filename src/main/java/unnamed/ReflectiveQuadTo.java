/*
 * Immutable path node that holds the end point of a reflective quadratic curve.
 */
package unnamed;

/**
 * Path node for a reflective quadratic curve to ([x], [y]).
 */
public final class ReflectiveQuadTo extends PathNodeBase {
    public final float x;
    public final float y;

    public ReflectiveQuadTo(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveQuadTo)) {
            return false;
        }
        ReflectiveQuadTo reflectiveQuadTo = (ReflectiveQuadTo) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, in
        // line with Float.hashCode below.
        return Float.compare(this.x, reflectiveQuadTo.x) == 0 && Float.compare(this.y, reflectiveQuadTo.y) == 0;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier mix of x's hash times 31 plus y's hash, so swapping x and y
        // usually changes the hash.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ReflectiveQuadTo(x=");
        sb.append(this.x);
        sb.append(", y=");
        return BundleFactory2.appendAndClose(sb, this.y, ')');
    }
}
