/*
 * Wraps a monotonic clock reading in nanoseconds and orders marks by the saturated difference of
 * their readings; Long.MAX_VALUE and Long.MIN_VALUE serve as infinite readings and are handled
 * apart from ordinary subtraction.
 */
package unnamed;

public final class ValueTimeMark implements Comparable {
    public final long reading;

    public ValueTimeMark(long j) {
        this.reading = j;
    }

    /**
     * Returns the current MonotonicClock reading minus j using saturating subtraction; an infinite
     * j instead yields getSignum(j) negated by Durations.negate.
     */
    public static long elapsedSince(long j) {
        long read = MonotonicClock.read();
        DurationUnit durationUnit = DurationUnit.NANOSECONDS;
        durationUnit.getClass();
        // a reading of +/- infinity saturates the result
        if (((j - 1) | 1) == Long.MAX_VALUE) {
            return Durations.negate(AppUiUtils.getSignum(j));
        }
        return AppUiUtils.subtractSaturated(read, j, durationUnit);
    }

    public static final long minus(long j, long j2) {
        int initMarker = MonotonicClock.initMarker;
        DurationUnit durationUnit = DurationUnit.NANOSECONDS;
        durationUnit.getClass();
        // ((x - 1) | 1) equals Long.MAX_VALUE only for the two extremes: Long.MIN_VALUE - 1 wraps
        // to Long.MAX_VALUE, and Long.MAX_VALUE - 1 returns to Long.MAX_VALUE once the low bit is
        // set.
        long j3 = (j2 - 1) | 1;
        // Two equal infinite readings give zero, an infinite j2 otherwise gives its sign value
        // negated, and an infinite j alone gives its own sign value.
        if (j3 == Long.MAX_VALUE) {
            if (j == j2) {
                ApiMappers companion = Durations.companion;
                return 0L;
            }
            return Durations.negate(AppUiUtils.getSignum(j2));
        }
        if (((j - 1) | 1) == Long.MAX_VALUE) {
            return AppUiUtils.getSignum(j);
        }
        return AppUiUtils.subtractSaturated(j, j2, durationUnit);
    }

    @Override
    public final int compareTo(Object obj) {
        ValueTimeMark other = (ValueTimeMark) obj;
        other.getClass();
        // A mark sorts before another when the difference of their readings is negative.
        return Durations.compare(minus(this.reading, other.reading), 0L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ValueTimeMark) || this.reading != ((ValueTimeMark) obj).reading) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.reading);
    }

    @Override
    public final String toString() {
        return "ValueTimeMark(reading=" + this.reading + ")";
    }
}
