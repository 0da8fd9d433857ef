/*
 * Value holder pairing a book id with its chapter list, with equality, hashing and the string form
 * all built from these two fields.
 */
package unnamed;

import java.util.ArrayList;

public final class BookChapterEditorData {
    public final long bookId;
    public final ArrayList chapters;

    public BookChapterEditorData(long bookId, ArrayList chapters) {
        this.bookId = bookId;
        this.chapters = chapters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookChapterEditorData)) {
            return false;
        }
        BookChapterEditorData bookChapterEditorData = (BookChapterEditorData) obj;
        // Chapters are compared through the list's own equals, element by element in order, so
        // equal ids with the same chapter sequence make two instances equal.
        return this.bookId == bookChapterEditorData.bookId && this.chapters.equals(bookChapterEditorData.chapters);
    }

    @Override
    public final int hashCode() {
        return this.chapters.hashCode() + (Long.hashCode(this.bookId) * 31);
    }

    @Override
    public final String toString() {
        return "BookChapterEditorData(bookId=" + this.bookId + ", chapters=" + this.chapters + ")";
    }
}
