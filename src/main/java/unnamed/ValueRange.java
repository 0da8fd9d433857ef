/*
 * Plain holder for a start value, an end value and a closed flag. The constructor does not check
 * that start comes before end.
 */
package unnamed;

public final class ValueRange {
    public final long endValue;
    public final boolean isClosed;
    public final long startValue;

    public ValueRange(long startValue, long endValue, boolean isClosed) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.isClosed = isClosed;
    }
}
