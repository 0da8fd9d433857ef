/*
 * Float animation spec that computes values and velocities from explicit play times;
 * createAnimation wraps it in a FloatVectorAnimation.
 */
package unnamed;

public interface FloatInterpolator extends AnimationTarget {
    /**
     * Returns what getValueAt gives at a play time equal to getDurationNanos for the same inputs.
     */
    default float interpolate(float startValue, float endValue, float durationFraction) {
        return getValueAt(startValue, endValue, durationFraction,
                getDurationNanos(startValue, endValue, durationFraction));
    }

    long getDurationNanos(float startValue, float endValue, float durationFraction);

    @Override
    default VectorAnimation createAnimation(ValueConverter converter) {
        return new FloatVectorAnimation(this);
    }

    float getValueAt(float startValue, float endValue, float durationFraction,
            long playTimeNanos);

    float getVelocityAt(float startValue, float endValue, float durationFraction,
            long playTimeNanos);
}
