/*
 * Immutable pair of untyped lower and upper bounds with value equality, a matching hash and a
 * readable string form.
 */
package unnamed;

public final class ApproximationBounds {
  public final Object lower;
  public final Object upper;

  public ApproximationBounds(Object lower, Object upper) {
    this.lower = lower;
    this.upper = upper;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ApproximationBounds)) return false;
    ApproximationBounds that = (ApproximationBounds) o;
    if (!Equality.areEqual(lower, that.lower)) return false;
    if (!Equality.areEqual(upper, that.upper)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Null bounds hash as 0, and the 31 multiplier makes the order matter, so swapping lower and
    // upper usually changes the hash.
    int result = lower != null ? lower.hashCode() : 0;
    result = 31 * result + (upper != null ? upper.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ApproximationBounds(lower=" + lower + ", upper=" + upper + ")";
  }
}
