/*
 * Span with start, end and center; length defaults to end minus start.
 */
package unnamed;

public interface Interval {
    double getCenter();

    double getEnd();

    default double getLength() {
        return getEnd() - getStart();
    }

    double getStart();

    IntervalResult transformTo(Scale scale);
}
