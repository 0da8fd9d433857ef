/*
 * Immutable TitleAction that carries one non-null BookType. Equality compares that value by
 * reference and hashing delegates to it, so equal instances hash alike.
 */
package unnamed;

public final class ChangeType implements TitleAction {
  public final BookType value;

  public ChangeType(BookType value) {
    // Throws NullPointerException for a null value.
    value.getClass();
    this.value = value;
  }

  @Override
  public final boolean equals(Object other) {
      return this == other ||
              (other instanceof ChangeType &&
                       value == ((ChangeType) other).value);
  }

  @Override
  public final String toString() {
      return "ChangeType(value=" + value +
                     ")";
  }

  @Override
  public final int hashCode() {
      return value.hashCode();
  }
}
