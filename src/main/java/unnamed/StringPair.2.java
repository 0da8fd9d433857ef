package unnamed;

/**
 * Holds two strings; equality is by reference, since equals is not overridden.
 */
public final class StringPair {
  public final String first;

  public final String second;

  public StringPair(String first, String second) {
    this.first = first;
    this.second = second;
  }
}
