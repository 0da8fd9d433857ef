/*
 * Holds one string value, and equality, hashing and the string form all depend on that value
 * alone.
 */
package unnamed;

public final class ChangeVenueAddress implements VenueChangeEvent {
  public final String value;

  public ChangeVenueAddress(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ChangeVenueAddress)) return false;
    ChangeVenueAddress that = (ChangeVenueAddress) o;
    if (!EqualityUtils.areEqual(this.value, that.value)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Requires value to be non-null; a null value makes this throw NullPointerException.
    return this.value.hashCode();
  }

  @Override
  public String toString() {
    return StringHelper.concat("ChangeVenueAddress(value=", this.value, ")");
  }
}
