/*
 * Holds a BookBoxDatabase and an ImageColorSchemeLoader together; database.getClass() makes a null
 * database fail at construction with NullPointerException, while cacheDao is stored unchecked.
 */
package unnamed;

import com.tornevia.android.bookbox.common.data.cache.BookBoxDatabase;

public final class BookBoxCacheSource {
    public final BookBoxDatabase database;
    public final ImageColorSchemeLoader cacheDao;

    public BookBoxCacheSource(BookBoxDatabase database, ImageColorSchemeLoader cacheDao) {
        database.getClass();
        this.database = database;
        this.cacheDao = cacheDao;
    }
}
