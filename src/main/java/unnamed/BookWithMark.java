/*
 * A value that pairs a book config with an optional mark, with equality, hashing and text built
 * from both fields.
 */
package unnamed;

public final class BookWithMark {
    public final TermConfig book;
    public final su0 mark;

    public BookWithMark(TermConfig book, su0 mark) {
        this.book = book;
        this.mark = mark;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookWithMark)) {
            return false;
        }
        BookWithMark bookWithMark = (BookWithMark) obj;
        return a95.y(this.book, bookWithMark.book) && a95.y(this.mark, bookWithMark.mark);
    }

    /**
     * book must be non-null because its hashCode is called directly, while a null mark hashes as
     * 0; for example, a book hash of 2 with a null mark gives 62.
     */
    public final int hashCode() {
        int hash = this.book.hashCode() * 31;
        su0 mark = this.mark;
        return hash + (mark == null ? 0 : mark.hashCode());
    }

    public final String toString() {
        return "BookWithMark(book=" + this.book + ", mark=" + this.mark + ")";
    }
}
