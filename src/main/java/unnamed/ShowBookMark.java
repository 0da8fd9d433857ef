/*
 * Event asking to show the bookmarks of a book's contents, carrying the book id and the related
 * collection ids; equality, hash and text form cover both.
 */
package unnamed;

import java.util.List;

/**
 * 显示目录书签
 */
public final class ShowBookMark implements BookEvent {

    public final long bookId;

    public final List collectionIds;

    public ShowBookMark(long j, List list) {
        this.bookId = j;
        this.collectionIds = list;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowBookMark)) {
            return false;
        }
        ShowBookMark showBookMark = (ShowBookMark) other;
        // The primitive id is compared before the list.
        if (this.bookId != showBookMark.bookId) {
            return false;
        }
        
        if (!FhirUtilities.safeEquals(this.collectionIds, showBookMark.collectionIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // List.hashCode depends on element order, so the same ids in another order give another
        // hash; a null collectionIds throws here.
        return Long.hashCode(this.bookId) * 31 + this.collectionIds.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowBookMark(bookId=" + this.bookId + ", collectionIds=" + this.collectionIds + ")";
    }
}
