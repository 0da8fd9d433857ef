/*
 * Immutable status change that carries one boolean and is compared and hashed by that value; its
 * string form starts with ChangePublic, not the class name.
 */
package unnamed;

public final class ChangePublic2 implements StatusChange2 {
  public final boolean value;

  public ChangePublic2(boolean value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ChangePublic2)) return false;
    ChangePublic2 that = (ChangePublic2) o;
    if (value != that.value) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return Boolean.hashCode(value);
  }

  @Override
  public String toString() {
    return "ChangePublic(value=" + value + ")";
  }
}
