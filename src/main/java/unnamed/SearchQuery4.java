/*
 * Search request carrying one query string, with equality and hashing by that string.
 */
package unnamed;

public final class SearchQuery4 implements SearchRequest {
    public final String query;

    public SearchQuery4(String str) {
        this.query = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchQuery4)) {
            return false;
        }
        return ComposeUtils.safeEquals(this.query, ((SearchQuery4) obj).query);
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences query, so query must be non-null here.
        return this.query.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as Search(query=cats).
        return StringUtils.concatThreeWithBuilder("Search(query=", this.query, ")");
    }
}
