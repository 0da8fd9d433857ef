/*
 * Holds a closed interval of two primitive doubles, exposes the bounds boxed through the
 * ClosedFloatingPointRange contract, and compares values by their double form.
 */
package unnamed;

public final class ClosedDoubleRange implements ClosedFloatingPointRange {
    public final double start;
    public final double endInclusive;

    public ClosedDoubleRange(double d, double d2) {
        this.start = d;
        this.endInclusive = d2;
    }

    @Override
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).doubleValue() <= ((Number) comparable2).doubleValue();
    }

    @Override
    public final Comparable getStart() {
        return Double.valueOf(this.start);
    }

    @Override
    public final Comparable getEndInclusive() {
        return Double.valueOf(this.endInclusive);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ClosedDoubleRange)) {
            return false;
        }
        // Any two empty ranges count as equal whatever their bounds, so 3.0..1.0 equals 5.0..2.0;
        // when either range is non-empty, both bounds must match exactly.
        if (!isEmpty() || !((ClosedDoubleRange) obj).isEmpty()) {
            double d = this.start;
            if (d != ((ClosedDoubleRange) obj).start || this.endInclusive != ((ClosedDoubleRange) obj).endInclusive) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // Every empty range hashes to -1, which keeps hashCode consistent with equals treating
            // all empty ranges alike.
            return -1;
        }
        return Double.hashCode(this.endInclusive) + (Double.hashCode(this.start) * 31);
    }

    @Override
    public final boolean isEmpty() {
        // Written as a negation so that a NaN bound also makes the range empty, because any
        // comparison involving NaN is false.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
