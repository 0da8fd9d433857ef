/*
 * Value type pairing one rank entity with its list of items, compared and hashed by both.
 */
package unnamed;

import java.util.List;

public final class CachedBookRankAggregate {
    public final BookRankEntity rank;

    public final List items;

    public CachedBookRankAggregate(BookRankEntity bookRankEntity, List list) {
        this.rank = bookRankEntity;
        this.items = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedBookRankAggregate)) {
            return false;
        }
        CachedBookRankAggregate cachedBookRankAggregate = (CachedBookRankAggregate) obj;
        // Both fields are dereferenced, so a null rank or items list throws here instead of
        // comparing.
        return this.rank.equals(cachedBookRankAggregate.rank) && this.items.equals(cachedBookRankAggregate.items);
    }

    @Override
    public int hashCode() {
        // Rank's hash times 31 plus the list hash, which depends on element order.
        return (this.rank.hashCode() * 31) + this.items.hashCode();
    }

    @Override
    public String toString() {
        return "CachedBookRankAggregate(rank=" + this.rank + ", items=" + this.items + ")";
    }
}
