/*
 * Value object that carries a book id; equality, hash and text form all come from that long.
 */
package unnamed;

public final class ShowBatchInsertEditor implements DeleteResult {
    public final long bookId;

    public ShowBatchInsertEditor(long bookId) {
        this.bookId = bookId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowBatchInsertEditor)) {
            return false;
        }
        ShowBatchInsertEditor batchInsertEditor = (ShowBatchInsertEditor) obj;
        // Two instances are equal exactly when their ids match, and Long.hashCode gives equal ids
        // equal hashes.
        if (bookId != batchInsertEditor.bookId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(bookId);
    }

    @Override
    public final String toString() {
        return DataClassSupport.toStringWithLong(bookId, "ShowBatchInsertEditor(bookId=", ")");
    }
}
