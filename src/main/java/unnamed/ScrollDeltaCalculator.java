/*
 * Pulls a target back either by 30 percent of the size or by whatever part of the size the delta
 * leaves unused.
 */
package unnamed;

public final class ScrollDeltaCalculator implements OverflowCalculator {

    @Override
    public final float computeOverflow(float target, float delta, float size) {
        float distance = Math.abs((target + delta) - target);
        float threshold = (0.3f * size) - (0.0f * distance);
        // Example: target 100, delta 20 and size 100 give a distance of 20 and a threshold of 30.
        // Since 70 < 20 is false, the threshold is subtracted and the result is 70.
        return target - (distance <= size && size - threshold < distance ? size - distance : threshold);
    }

    public ScrollDeltaCalculator() {
    }
}
