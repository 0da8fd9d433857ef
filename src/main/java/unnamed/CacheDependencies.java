/*
 * Bundles the cache database, a collection DAO and a genre statistics repository so they can be
 * passed around together as one object.
 */
package unnamed;

import com.tornevia.android.bookbox.common.data.cache.BookBoxDatabase;

public final class CacheDependencies {
    public final BookBoxDatabase database;
    public final CollectionDao collectionDao;
    public final GenreStatsRepository genreStatsRepository;

    public CacheDependencies(BookBoxDatabase bookBoxDatabase, CollectionDao collectionDao, GenreStatsRepository genreStatsRepository) {
        // Only the database is null-checked here (getClass throws on null); the DAO and repository
        // are stored as given.
        bookBoxDatabase.getClass();
        this.database = bookBoxDatabase;
        this.collectionDao = collectionDao;
        this.genreStatsRepository = genreStatsRepository;
    }
}
