/*
 * Passes the query string to SearchQuery and also keeps the same string in its own query field.
 */
package unnamed;

public final class SearchQuery3 extends SearchQuery {
  public final String query;

  public SearchQuery3(String query) {
    super(query);
    this.query = query;
  }
}
