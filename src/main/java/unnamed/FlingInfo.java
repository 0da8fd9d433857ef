/*
 * Immutable record of a fling's initial velocity, distance and duration, with value equality, a
 * combined hash and a string form.
 */
package unnamed;

public final class FlingInfo {
  public final float initialVelocity;
  public final float distance;
  public final long duration;

  public FlingInfo(float initialVelocity, float distance, long duration) {
    this.initialVelocity = initialVelocity;
    this.distance = distance;
    this.duration = duration;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FlingInfo)) return false;
    FlingInfo that = (FlingInfo) o;
    // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==, which keeps
    // equals consistent with Float.hashCode.
    if (Float.compare(initialVelocity, that.initialVelocity) != 0) return false;
    if (Float.compare(distance, that.distance) != 0) return false;
    if (duration != that.duration) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = HashCombiner.combine(Float.hashCode(initialVelocity) * 31, distance, 31);
    // The duration's hash is added last, on top of the combined hash of the two floats.
    return Long.hashCode(duration) + result;
  }

  @Override
  public String toString() {
    return "FlingInfo(initialVelocity=" + initialVelocity + ", distance=" + distance + ", duration=" + duration + ")";
  }
}
