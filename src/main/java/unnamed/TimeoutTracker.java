/*
 * Reports the nanoseconds left before deadlineNanos, clamped to 0 once it has passed, or
 * Long.MAX_VALUE when noDeadline is set.
 */
package unnamed;

public final class TimeoutTracker {
    public boolean noDeadline;
    public long deadlineNanos;

    public long remainingNanos() {
        if (this.noDeadline) {
            return Long.MAX_VALUE;
        }
        return Math.max(0L, this.deadlineNanos - System.nanoTime());
    }
}
