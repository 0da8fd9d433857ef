/*
 * Wraps a count that must be above zero, failing through Preconditions otherwise.
 */
package unnamed;

public final class PositiveCount {
    public final int count;

    public PositiveCount(int i2) {
        this.count = i2;
        boolean z5 = false;
        // Zero and negatives, such as 0 or -3, fail; the field is assigned before the check runs.
        if (i2 > 0) {
            z5 = true;
        }
        if (!z5) {
            Preconditions.fail("Provided count should be larger than zero");
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PositiveCount && this.count == ((PositiveCount) obj).count;
    }

    @Override
    public int hashCode() {
        // Negated count, so 5 hashes to -5 and equal counts give equal hashes.
        return -this.count;
    }
}
