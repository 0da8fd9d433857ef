/*
 * Value type that pairs a cached book milestone with an optional color scheme. Equality, hashing
 * and text form are all built from those two fields.
 */
package unnamed;

public final class CachedBookMilestoneAggregate {
    public final CachedBookMilestone book;
    public final CachedImageColorScheme colorScheme;

    public CachedBookMilestoneAggregate(CachedBookMilestone book, CachedImageColorScheme colorScheme) {
        this.book = book;
        this.colorScheme = colorScheme;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedBookMilestoneAggregate)) {
            return false;
        }
        CachedBookMilestoneAggregate cachedBookMilestoneAggregate = (CachedBookMilestoneAggregate) obj;
        // book must be non-null, since equals is called on it directly, while colorScheme goes
        // through ComposeUtils.safeEquals.
        if (this.book.equals(cachedBookMilestoneAggregate.book) && ComposeUtils.safeEquals(this.colorScheme, cachedBookMilestoneAggregate.colorScheme)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int bookHash = this.book.hashCode() * 31;
        CachedImageColorScheme cachedImageColorScheme = this.colorScheme;
        // A null colorScheme adds 0, so an aggregate with no scheme hashes to 31 times its book's
        // hash.
        return bookHash + (cachedImageColorScheme == null ? 0 : cachedImageColorScheme.hashCode());
    }

    public final String toString() {
        return "CachedBookMilestoneAggregate(book=" + this.book + ", colorScheme=" + this.colorScheme + ")";
    }
}
