/*
 * Pairs a cached book with an optional draft mark record and converts both to the domain
 * BookWithMark. Equality and hashing treat a missing mark as an ordinary value.
 */
package unnamed;

public final class CachedBookWithMark {
    public final CachedBook book;
    public final ReviewDraftRecord mark;

    public CachedBookWithMark(CachedBook cachedBook, ReviewDraftRecord reviewDraftRecord) {
        this.book = cachedBook;
        this.mark = reviewDraftRecord;
    }

    public final BookWithMark toBookWithMark() {
        CachedBook cachedBook = this.book;
        ReviewDraftRecord markRecord = this.mark;
        // book must be non-null. A null mark stays null in the result; otherwise it is converted
        // with toMark, given null.
        return new BookWithMark(cachedBook.toBook(), markRecord != null ? markRecord.toMark(null) : null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedBookWithMark)) {
            return false;
        }
        CachedBookWithMark other = (CachedBookWithMark) obj;
        // book is compared with equals directly, while mark goes through the null-tolerant
        // ObjectEquality.areEqual. Two pairs without a mark therefore compare equal when their
        // books do.
        if (!this.book.equals(other.book)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.mark, other.mark)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode1 = this.book.hashCode();
        int hashCode3 = hashCode1 * 31;
        ReviewDraftRecord markRecord = this.mark;
        // A missing mark adds 0: a book hashing to 7 with no mark gives 7 * 31 = 217.
        return hashCode3 + (markRecord == null ? 0 : markRecord.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CachedBookWithMark(book=");
        sb.append(this.book);
        sb.append(", mark=");
        sb.append(this.mark);
        sb.append(')');
        return sb.toString();
    }
}
