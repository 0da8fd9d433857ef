/*
 * Key holding a non-null query string: equality compares the queries through
 * ComposeUtils.safeEquals, and the hash is the query's own hash.
 */
package unnamed;

public final class SearchQuery2 implements FollowButtonKey {

    public final String query;

    public SearchQuery2(String str) {
        // Rejecting null here lets hashCode call query.hashCode() without a check.
        str.getClass();
        this.query = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchQuery2)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.query, ((SearchQuery2) obj).query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concatThreeWithBuilder("Search(query=", this.query, ")");
    }
}
