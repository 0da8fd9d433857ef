package unnamed;

/**
 * Plays the wrapped {@link Timeline} five times, starting at a fixed offset and
 * mirroring odd iterations unless the play mode is {@code Restart}.
 */
public final class LoopingTimeline implements BooleanFlagSource {

    public final Timeline inner;
    public final PlayMode playMode;
    public final long period;
    public final long offset;

    public LoopingTimeline(Timeline inner, PlayMode playMode) {
        this.inner = inner;
        this.playMode = playMode;
        int iterations = inner.getIterations();
        // Period is start delay plus iteration count, times one million.
        this.period = (inner.getStartDelay() + iterations) * 1_000_000L;
        this.offset = -600000000L;
    }

    @Override
    public final long getDurationMillis(AnimationVector v0, AnimationVector v1, AnimationVector v2) {
        // Five periods plus the lead-in. offset is negative, so subtracting it makes the total
        // longer.
        return 5L * period - offset;
    }

    /**
     * Maps play time to a position inside one period. Example with period 1000 and offset -600:
     * play time 1800 gives adjusted 1200 and segment 1, which is odd, so the result mirrors to
     * 2000 - 1200 = 800. Under Restart it is 200.
     */
    public final long wrapPosition(long playTime) {
        long adjusted = playTime + offset;
        // Any time before the offset has run out maps to the start.
        if (adjusted <= 0L) return 0L;
        long segment = adjusted / period;
        // Segments past the fifth stay on the last one.
        long wrapped = Math.min(segment, 4L);
        boolean isOddSegment = wrapped % 2L != 0L;
        if (playMode != PlayMode.Restart && isOddSegment) {
            return (wrapped + 1L) * period - adjusted;
        }
        return adjusted - wrapped * period;
    }

    public final AnimationVector selectSegment(long playTime, AnimationVector v0, AnimationVector v1, AnimationVector v2) {
        // Past the first iteration, the velocity at the end of the first iteration is used
        if (playTime + offset > period) {
            // The nested getVelocity sees adjusted time equal to period, so it takes the v1 branch
            // and does not recurse again.
            return getVelocity(period - offset, v0, v2, v1);
        }
        return v1;
    }

    @Override
    public final AnimationVector getValue(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long wrappedTime = wrapPosition(playTime);
        AnimationVector effectiveLow = selectSegment(playTime, initialValue, initialVelocity, targetValue);
        return inner.getValue(wrappedTime, initialValue, targetValue, effectiveLow);
    }

    @Override
    public final AnimationVector getVelocity(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long wrappedTime = wrapPosition(playTime);
        AnimationVector effectiveLow = selectSegment(playTime, initialValue, initialVelocity, targetValue);
        return inner.getVelocity(wrappedTime, initialValue, targetValue, effectiveLow);
    }
}
