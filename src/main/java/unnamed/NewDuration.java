/*
 * Immutable wrapper of a long value with value equality and Long-based hashing; its string form
 * comes from HashUtil.format with a NewDuration(value= prefix.
 */
package unnamed;

public final class NewDuration implements SyncValue {
  public final long value;

  public NewDuration(long value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NewDuration)) return false;
    NewDuration that = (NewDuration) o;
    if (value != that.value) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(value);
  }

  @Override
  public String toString() {
    return HashUtil.format(value, "NewDuration(value=", ")");
  }
}
