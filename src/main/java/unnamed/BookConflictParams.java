/*
 * Immutable value holder pairing a source item id and an optional new book detail with two
 * non-null lists, compared, hashed and printed by all four fields. A second constructor takes a
 * bit mask that swaps chosen arguments for defaults, then delegates to the constructor that
 * rejects null lists.
 */
package unnamed;

import java.util.List;

public final class BookConflictParams {
    public final long sourceItemId;
    public final BookDetail newItem;
    public final List conflictItems;
    public final List collectionIds;

    public BookConflictParams(long sourceItemId, BookDetail newItem, List conflictItems, List collectionIds, int mask) {
        // Each mask bit replaces one argument: 1 gives id 0, 2 gives a null newItem, and 4 and 8
        // give CollectionIdList.EMPTY for the two lists. For example, mask 6 keeps sourceItemId
        // and collectionIds but drops newItem and conflictItems.
        this((mask & 1) != 0 ? 0L : sourceItemId, (mask & 2) != 0 ? null : newItem, (mask & 4) != 0 ? CollectionIdList.EMPTY : conflictItems, (mask & 8) != 0 ? CollectionIdList.EMPTY : collectionIds);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookConflictParams)) {
            return false;
        }
        BookConflictParams bookConflictParams = (BookConflictParams) obj;
        if (this.sourceItemId != bookConflictParams.sourceItemId) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.newItem, bookConflictParams.newItem)) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.conflictItems, bookConflictParams.conflictItems)) {
            return false;
        }
        return ObjectsUtil.safeEquals(this.collectionIds, bookConflictParams.collectionIds);
    }

    public final int hashCode() {
        int result = Long.hashCode(this.sourceItemId) * 31;
        BookDetail bookDetail = this.newItem;
        // Fields are folded in declaration order with multiplier 31, and a null newItem counts as
        // 0, so objects that equals treats as equal get equal hashes.
        return this.collectionIds.hashCode() + HashUtil.mixHash(this.conflictItems, (result + (bookDetail == null ? 0 : bookDetail.hashCode())) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BookConflictParams(sourceItemId=");
        sb.append(this.sourceItemId);
        sb.append(", newItem=");
        sb.append(this.newItem);
        StringUtils.appendStringsAndLists(sb, ", conflictItems=", this.conflictItems, ", collectionIds=", this.collectionIds);
        return sb.append(")").toString();
    }

    public BookConflictParams(long sourceItemId, BookDetail newItem, List conflictItems, List collectionIds) {
        // getClass() throws NullPointerException on a null list, so both list fields are never
        // null, while newItem may be.
        conflictItems.getClass();
        collectionIds.getClass();
        this.sourceItemId = sourceItemId;
        this.newItem = newItem;
        this.conflictItems = conflictItems;
        this.collectionIds = collectionIds;
    }
}
