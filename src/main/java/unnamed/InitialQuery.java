/*
 * Search origin built from a video type, a query string and an id. Equality checks type by
 * reference, query through ObjectsUtil.areEqual and id by value; hashCode mixes the same three in
 * that order with multiplier 31.
 */
package unnamed;

public final class InitialQuery implements SearchOrigin {
    public final long id;
    public final String query;

    public final VideoType type;

    public InitialQuery(VideoType type, String query, long id) {
        this.type = type;
        this.query = query;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InitialQuery)) return false;
        InitialQuery that = (InitialQuery) other;
        if (type != that.type)
            return false;

        if (!ObjectsUtil.areEqual(this.query, that.query)) return false;
        return this.id == that.id;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences type and query directly, so both must be non-null before an
        // instance is hashed.
        int result = this.type.hashCode();
        result = result * 31 + this.query.hashCode();
        result = result * 31 + Long.hashCode(this.id);
        return result;
    }

    @Override
    public final String toString() {
        return "Initial(type=" + this.type + ", query=" + this.query + ", id=" + id + ")";
    }
}
