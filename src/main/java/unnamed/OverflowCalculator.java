/*
 * Returns 0 when a non-negative delta ends at or below maxValue or a negative one ends above it,
 * otherwise the smaller-magnitude of delta and overshoot.
 */
package unnamed;

public interface OverflowCalculator {

  Defaults4 defaults = Defaults4.INSTANCE;

  default float computeOverflow(float delta, float currentValue, float maxValue) {
    defaults.getClass();
    float absoluteScroll = currentValue + delta;
    if (delta >= 0f && absoluteScroll <= maxValue || delta < 0f && absoluteScroll > maxValue) {
      return 0f;
    }
    float absoluteDelta = Math.abs(delta);
    float overshoot = absoluteScroll - maxValue;
    // E.g. delta 5, current 8, max 10: overshoot 3 is smaller than 5, so 3 is returned.
    if (absoluteDelta < Math.abs(overshoot)) {
      return delta;
    }
    return overshoot;
  }
}
