/*
 * A path node that carries only an x coordinate and passes the constant 3 to its base constructor.
 */
package unnamed;

public final class HorizontalTo extends PathNodeBase {
    public final float x;

    public HorizontalTo(float f) {
        super(3);
        this.x = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalTo)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.x, ((HorizontalTo) obj).x) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.x);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HorizontalTo(x=");
        return BundleFactory2.appendFloatChar(sb, this.x, ')');
    }
}
