/*
 * Wraps a search string as a SearchInput that equals another SearchQuery exactly when their query
 * strings are equal, and prints as Search(query=...).
 */
package unnamed;

public final class SearchQuery implements SearchInput {
  public final String query;

  public SearchQuery(String query) {
    this.query = query;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SearchQuery)) {
      return false;
    } else {
      if (!ObjectsUtil.safeEquals(this.query, ((SearchQuery) other).query)) {
        return false;
      }

      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Equal queries are equal strings, so they give equal hashes, as equals requires.
    return this.query.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("Search(query=");
    builder.append(this.query);
    builder.append(")");
    return builder.toString();
  }
}
