/*
 * Mutable pair of a time and a float sample; equality and hashing use both.
 */
package unnamed;

public final class TimedDataPoint {
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimedDataPoint)) {
            return false;
        }
        TimedDataPoint point = (TimedDataPoint) other;
        if (time != point.time) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, consistent with
        // Float.hashCode.
        return Float.compare(dataPoint, point.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(time) * 31;
        return Float.hashCode(dataPoint) + result;
    }

    @Override
    public final String toString() {
        // The printed label is DataPointAtTime, not the class name.
        return SdkHelpers.appendAndClose(new StringBuilder("DataPointAtTime(time=").append(time).append(", dataPoint="), dataPoint, ')');
    }
}
