/*
 * Immutable pair of a packed long offset and an AlphaHolder. The offset is compared through
 * MediaId.areEqual and printed through MediaId.format, and round goes through
 * ComposeUtils.safeEquals.
 */
package unnamed;

public final class PointNRound {

    public final long offset;
    public final AlphaHolder round;

    public PointNRound(long offset, AlphaHolder round) {
        this.offset = offset;
        this.round = round;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        return (obj instanceof PointNRound) && MediaId.areEqual(this.offset, ((PointNRound) obj).offset)
                && ComposeUtils.safeEquals(this.round, ((PointNRound) obj).round);
    }

    @Override
    public final int hashCode() {
        // Hash is round's hash plus 31 times the offset's hash. For offset 1 that is
        // round.hashCode() + 31. A null round throws NullPointerException here.
        return this.round.hashCode() + Long.hashCode(this.offset) * 31;
    }

    @Override
    public final String toString() {
        return "PointNRound(o=" + MediaId.format(this.offset) + ", r=" + this.round + ')';
    }
}
