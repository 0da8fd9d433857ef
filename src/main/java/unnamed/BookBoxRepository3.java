/*
 * Stores only the item DAO, after null-checking the database through getClass(), which throws
 * NullPointerException when it is null.
 */
package unnamed;

import com.tornevia.android.bookbox.common.data.cache.BookBoxDatabase;

public final class BookBoxRepository3 {
    public final ItemDao dao;

    public BookBoxRepository3(BookBoxDatabase bookBoxDatabase, ItemDao itemDao, BookDao bookDao, VideoRelationDao videoRelationDao) {
        bookBoxDatabase.getClass();
        this.dao = itemDao;
    }
}
