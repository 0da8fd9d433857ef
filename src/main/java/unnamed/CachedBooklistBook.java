/*
 * Value holder joining a booklist entry, its cached book and an optional review draft, with
 * equality, hashing and a text form built from all three fields.
 */
package unnamed;

public final class CachedBooklistBook {
    public final BooklistBook collectionBook;
    public final CachedBook book;
    public final ReviewDraftRecord mark;

    public CachedBooklistBook(BooklistBook booklistBook, CachedBook cachedBook, ReviewDraftRecord reviewDraftRecord) {
        this.collectionBook = booklistBook;
        this.book = cachedBook;
        this.mark = reviewDraftRecord;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Only mark is compared through ComposeUtils.safeEquals; collectionBook and book are
        // called directly and so are expected to be non-null.
        if (this != obj) {
            if (obj instanceof CachedBooklistBook) {
                CachedBooklistBook cachedBooklistBook = (CachedBooklistBook) obj;
                if (this.collectionBook.equals(cachedBooklistBook.collectionBook) && this.book.equals(cachedBooklistBook.book) && ComposeUtils.safeEquals(this.mark, cachedBooklistBook.mark)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: hashes 1 and 2 with a null mark give (1 * 31 + 2) * 31 + 0 = 1023.
        int iHashCode = ((this.collectionBook.hashCode() * 31) + this.book.hashCode()) * 31;
        ReviewDraftRecord reviewDraftRecord = this.mark;
        // A null mark adds 0 instead of calling hashCode on it.
        return iHashCode + (reviewDraftRecord == null ? 0 : reviewDraftRecord.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CachedBooklistBook(collectionBook=" + this.collectionBook + ", book=" + this.book + ", mark=" + this.mark + ")";
    }
}
