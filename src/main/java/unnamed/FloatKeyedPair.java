/*
 * Value pair of a Float and a brush, compared field by field.
 */
package unnamed;

public final class FloatKeyedPair {
    public final Float value;
    public FloatTransform2 brush;

    public FloatKeyedPair(Float f, FloatTransform2 animatableBrush) {
        value = f;
        brush = animatableBrush;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FloatKeyedPair)) {
            return false;
        }
        FloatKeyedPair that = (FloatKeyedPair) o;
        // value must be non-null here, while brush is compared in a null-tolerant way.
        return that.value.equals(value) && ComposeUtils.safeEquals(that.brush, brush);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences both fields, and because brush is mutable the hash
        // changes if brush is reassigned.
        int result = HashUtils.mix(0, value.hashCode() * 31, 31);
        return brush.hashCode() + result;
    }
}
