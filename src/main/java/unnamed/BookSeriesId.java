/*
 * Wraps a long as a book series identity: two instances are equal exactly when their ids match,
 * hashing uses Long.hashCode, and toString hands the id to HashUtil.format with a prefix and
 * closing parenthesis.
 */
package unnamed;

public final class BookSeriesId implements BookSeriesIdentity
{
    public final long id;

    public BookSeriesId(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BookSeriesId)) {
            return false;
        } else {
            BookSeriesId series = (BookSeriesId)other;
            return this.id == series.id;
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return HashUtil.format(this.id, "BookSeries(id=", ")");
    }
}
